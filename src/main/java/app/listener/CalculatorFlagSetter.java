/*
 * Forwards banner status callbacks to a CashCalculatorActivity by copying the reported boolean
 * into that activity's adLoaded field. The kind code fixed at construction picks a switch branch,
 * but kind 0 and every other value run the same assignment.
 */
package app.listener;

import com.example.cash_book.activity.cash.CashCalculatorActivity;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;

public final class CalculatorFlagSetter implements BannrStatus {
    public final CashCalculatorActivity activity;
    public final int kind;

    public CalculatorFlagSetter(CashCalculatorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.example.cash_book.addataplace.otherd.interfacep.BannrStatus
    public final void onBannerStatusChanged(boolean adLoaded) {
        switch (kind) {
            case 0:
                this.activity.adLoaded = adLoaded;
                return;
            default:
                this.activity.adLoaded = adLoaded;
                return;
        }
    }
}
