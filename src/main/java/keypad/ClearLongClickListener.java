/*
 * Resets the calculator in one long press: the shared static expression is emptied first, then the
 * result preview and the input field, so later key presses build from an empty string.
 */
package keypad;

import android.view.View;
import android.widget.TextView;

import com.example.cash_book.extraclass.CalculatorBottomSheetUtil;

/** Long press on the calculator's delete key: clears the expression and the preview. */
public final class ClearLongClickListener implements View.OnLongClickListener {
    public final TextView tvResult;
    public final TextView editText;

    public ClearLongClickListener(TextView tvResult, TextView editText) {
        this.tvResult = tvResult;
        this.editText = editText;
    }

    @Override
    public boolean onLongClick(View v) {
        CalculatorBottomSheetUtil.expression = "";
        tvResult.setText("");
        editText.setText("");
        // Returning true consumes the long press, so the view's click listener does not also run
        // when the finger lifts.
        return true;
    }
}
