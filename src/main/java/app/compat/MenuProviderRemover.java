/*
 * Holds one helper and provider pair and acts on a single lifecycle event; every event other than
 * ON_DESTROY passes through with no effect.
 */
package app.compat;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** A custom LifecycleEventObserver that removes the menu provider when the lifecycle is destroyed. */
public final class MenuProviderRemover implements LifecycleEventObserver {
  public final MenuHostHelper menuHostHelper;
  public final MenuProvider menuProvider;

  public MenuProviderRemover(MenuHostHelper menuHostHelper, MenuProvider menuProvider) {
    this.menuHostHelper = menuHostHelper;
    this.menuProvider = menuProvider;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    MenuHostHelper menuHostHelper = this.menuHostHelper;
    // getClass() makes a null helper fail with NullPointerException on every event, before the
    // event is checked.
    menuHostHelper.getClass();
    if (event == Lifecycle.Event.ON_DESTROY) {
      menuHostHelper.removeMenuProvider(menuProvider);
    }
  }
}
