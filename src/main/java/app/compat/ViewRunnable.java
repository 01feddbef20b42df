/*
 * Runs one of four view actions picked by mode when posted: showing the soft keyboard in two
 * variants, requesting a layout pass, or hiding the view.
 */
package app.compat;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;


public final class ViewRunnable implements Runnable {
  public final int mode;
  public final View target;

  public ViewRunnable(int mode, View target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void run() {
    View target = this.target;
    switch (mode) {
      case 0:
        {
          InputMethodManager imm =
              (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.showSoftInput(target, 0);
          break;
        }
      case 1:
        {
          // Schedules a new measure and layout pass for this view without any other change.
          target.requestLayout();
          break;
        }
      case 2:
        {
          // Mode 0 and mode 2 differ only in how the InputMethodManager is obtained and in passing
          // flags 0 versus 1.
          InputMethodManager imm =
              ContextCompat.getSystemService(target.getContext(), InputMethodManager.class);
          imm.showSoftInput(target, 1);
          break;
        }
      default:
        // GONE, so the view also gives up its layout space.
        target.setVisibility(View.GONE);
        break;
    }
  }
}
