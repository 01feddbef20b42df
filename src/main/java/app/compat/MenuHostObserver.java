/*
 * Ties one menu provider's place in a MenuHostHelper's provider list to lifecycle events relative
 * to a minimum state, and runs the helper's invalidation Runnable whenever this observer changes
 * the list.
 */
package app.compat;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

/** A custom LifecycleEventObserver that invalidates menus when the lifecycle state changes. */
public final class MenuHostObserver implements LifecycleEventObserver {
  public final MenuHostHelper menuHostHelper;
  public final Lifecycle.State minState;
  public final MenuProvider menuProvider;

  public MenuHostObserver(
      MenuHostHelper menuHostHelper, Lifecycle.State minState, MenuProvider menuProvider) {
    this.menuHostHelper = menuHostHelper;
    this.minState = minState;
    this.menuProvider = menuProvider;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    MenuHostHelper menuHostHelper = this.menuHostHelper;
    // Calling getClass() throws NullPointerException at once if the helper is null.
    menuHostHelper.getClass();
    Lifecycle.Event upEvent = Lifecycle.Event.Companion.b(minState);
    Runnable menuInvalidator = menuHostHelper.a;
    CopyOnWriteArrayList providers = menuHostHelper.b;
    MenuProvider provider = this.menuProvider;
    // Branches are checked in order and only the first match acts; the destroy case hands removal
    // to the helper's c method, and any other event is ignored.
    if (event == upEvent) {
      // CopyOnWriteArrayList.add appends without checking, so a repeated matching event would list
      // the provider twice.
      providers.add(provider);
      menuInvalidator.run();
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      menuHostHelper.c(provider);
    } else if (event == Lifecycle.Event.Companion.a(minState)) {
      providers.remove(provider);
      menuInvalidator.run();
    }
  }
}
