package keypad;

import android.view.View;
import android.widget.TextView;

import com.example.cash_book.extraclass.CalculatorBottomSheetUtil;

/**
 * Click listener of the calculator sheet's keys (CalculatorBottomSheetUtil.showCalculator). The
 * kind is the key: 0 to 8 the digits 1 to 9, 9 the digit 0, 10 "00", 11 the dot, 12 to 15 the
 * operators +, -, × and /, 16 delete (drops the last character).
 */
public final class KeypadClickListener implements View.OnClickListener {
    /**
     * Indexed by kind, so this order must match the kinds in the class comment. Delete (16) has no
     * entry here.
     */
    public static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "00", ".", "+", "-", "×", "/"};
    public final TextView editText;
    public final int kind;

    public KeypadClickListener(TextView editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Kinds 0 to 11 append an operand and 12 to 15 an operator; 16 or more deletes.
        if (kind < 12) {
            CalculatorBottomSheetUtil.appendInput(editText, KEYS[kind]);
        } else if (kind < 16) {
            CalculatorBottomSheetUtil.appendOperator(editText, KEYS[kind]);
        } else {
            String expression = CalculatorBottomSheetUtil.expression;
            // Delete on an empty expression does nothing.
            if (!expression.isEmpty()) {
                CalculatorBottomSheetUtil.expression = expression.substring(0, expression.length() - 1);
                editText.setText(CalculatorBottomSheetUtil.expression);
            }
        }
    }
}
