/*
 * Adapts a compat unhandled-key listener to the platform interface so it can be registered on a
 * View directly.
 */
package app.compat;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Implementation of {@link View.OnUnhandledKeyEventListener} that calls the supplied listener.
 */
public final class UnhandledKeyEventDelegate implements View.OnUnhandledKeyEventListener {
  public final ViewCompat.OnUnhandledKeyEventListenerCompat listener;

  public UnhandledKeyEventDelegate(ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
    this.listener = listener;
  }

  @Override
  public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
    // The boolean is returned unchanged, so whatever the compat listener reports decides the
    // platform's outcome.
    return listener.onUnhandledKeyEvent(v, event);
  }
}
