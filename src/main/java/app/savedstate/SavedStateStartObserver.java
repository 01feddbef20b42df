/*
 * Lifecycle observer that keeps a boolean on a SavedStateRegistryImpl in step with whether the
 * owner is started.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

public final class SavedStateStartObserver implements LifecycleEventObserver {
    public final SavedStateRegistryImpl registry;

    public SavedStateStartObserver(SavedStateRegistryImpl savedStateRegistryImpl) {
        this.registry = savedStateRegistryImpl;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The value becomes true on ON_START and false on ON_STOP; ON_CREATE, ON_RESUME, ON_PAUSE
        // and ON_DESTROY leave it unchanged.
        if (event == Lifecycle.Event.ON_START) {
            this.registry.h = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.registry.h = false;
        }
    }
}
