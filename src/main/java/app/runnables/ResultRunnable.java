/*
 * Carries totals computed in the background to the UI thread and applies them to the book screen's
 * summary views. The fields are fixed at construction and read once in run(). Only kind 13 does
 * anything; every other kind returns at once.
 */
package app.runnables;

import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.activity.OnlyBook_Activity;
import com.example.cash_book.other.GlobalHer;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Posted to the UI thread with up to three captured values; kind picks the branch. Kind 13 shows
 * the totals that ActionRunnable kind 8 computed for OnlyBook_Activity (cash in, cash out, net
 * balance), the same way the screen's own filter task does after it loads.
 */
public final class ResultRunnable implements Runnable {

    /**
     * For kind 13, first is the OnlyBook_Activity, and second, third and fourth are the in, out
     * and net BigDecimal totals.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ResultRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13: {
                OnlyBook_Activity activity = (OnlyBook_Activity) first;
                Log.d("#SET", "=onPostExecute=1=");
                if (activity.isFinishing() && activity.isDestroyed()) {
                    return;
                }
                BigDecimal inTotal = (BigDecimal) second;
                BigDecimal outTotal = (BigDecimal) third;
                BigDecimal pastTotal = (BigDecimal) fourth;
                // A null total leaves that summary view as it was. The amount is passed as plain
                // text, so a value of 1E+3 reaches the formatter as "1000".
                if (inTotal != null) {
                    activity.setTotalIn(GlobalHer.formatStoredAmount(activity, inTotal.toPlainString()));
                }
                if (outTotal != null) {
                    activity.setTotalOut(GlobalHer.formatStoredAmount(activity, outTotal.toPlainString()));
                }
                if (activity.entries != null) {
                    if (!activity.entries.isEmpty()) {
                        activity.hideLottie();
                        activity.recyclerView.setVisibility(View.VISIBLE);
                        activity.setNetBalance(GlobalHer.formatStoredAmount(activity, pastTotal.toPlainString()));
                        // The colour comes from the formatted text: if it contains a minus sign
                        // the net balance turns red, otherwise (zero or positive) green.
                        if (activity.netBalanceText.getText().toString().contains("-")) {
                            activity.netBalanceText.setTextColor(ContextCompat.getColor(activity, R.color.red));
                        } else {
                            activity.netBalanceText.setTextColor(ContextCompat.getColor(activity, R.color.green));
                        }
                    } else {
                        // With an empty list the screen shows zeros, replacing the in and out
                        // totals set just above.
                        activity.setTotalIn(String.valueOf(0));
                        activity.setTotalOut(String.valueOf(0));
                        activity.setNetBalance(String.valueOf(0));
                        activity.hideLottie();
                    }
                } else {
                    // A null list is replaced by an empty one, and the net balance and its colour
                    // are left unchanged in this case.
                    activity.entries = new ArrayList<>();
                }
                // These three calls run after every branch above, so the labels, list and book
                // visibility refresh once the totals are in place.
                activity.updateFilterLabels();
                activity.showEntries();
                activity.updateBookVisibility();
                return;
            }
            default:
                return;
        }
    }
}
