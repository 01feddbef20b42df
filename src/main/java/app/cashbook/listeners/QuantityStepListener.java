/*
 * Steps the number in a cash calculator row's count field up or down by one on each click, with
 * kind choosing the direction. The field's text is parsed on every click, so blank or non-numeric
 * text counts as 0. A click never raises the count above 99999 or lowers it below 0.
 */
package app.cashbook.listeners;

import android.view.View;

import com.example.cash_book.adapter.CashCalculatorAdapter;

import kotlin.text.StringsKt;

public final class QuantityStepListener implements View.OnClickListener {
    public final CashCalculatorAdapter.BookViewHolder holder;
    // 0 increments the count, any other value decrements it.
    public final int kind;

    public QuantityStepListener(CashCalculatorAdapter.BookViewHolder bookViewHolder, int kind) {
        this.kind = kind;
        this.holder = bookViewHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                CashCalculatorAdapter.BookViewHolder holder = this.holder;
                Integer parsed = StringsKt.toIntOrNull(holder.countText.getText().toString());
                int intValue = parsed != null ? parsed.intValue() : 0;
                // At 99999 the click does nothing, and 99998 goes to 99999.
                if (intValue < 99999) {
                    // Unparsable or empty text is read as 0 and becomes 1.
                    holder.countText.setText(String.valueOf(intValue != 0 ? intValue + 1 : 1));
                    return;
                }
                return;
            default:
                CashCalculatorAdapter.BookViewHolder holder2 = this.holder;
                Integer parsed2 = StringsKt.toIntOrNull(holder2.countText.getText().toString());
                int intValue2 = parsed2 != null ? parsed2.intValue() : 0;
                // Decrementing stops at 0. "1" becomes "0", while "0" and unparsable text are left
                // as they are.
                if (intValue2 > 0) {
                    intValue2--;
                    holder2.countText.setText(String.valueOf(intValue2));
                    return;
                }
                return;
        }
    }
}
