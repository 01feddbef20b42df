/*
 * Keeps a shared AtomicBoolean in step with whether the IME bit appears in the controllable-insets
 * mask the platform reports.
 */
package app.compat;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementation of {@link WindowInsetsController.OnControllableInsetsChangedListener} that
 * records whether the IME insets are currently controllable.
 */
public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
  public final AtomicBoolean imeVisible;

  public ImeVisibilityListener(AtomicBoolean imeVisible) {
    this.imeVisible = imeVisible;
  }

  @Override
  public final void onControllableInsetsChanged(WindowInsetsController controller,
      int typeMask) {
    // Tests only the IME bit: a mask holding ime() plus other types yields true, and a mask of
    // zero yields false.
    imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
  }
}
