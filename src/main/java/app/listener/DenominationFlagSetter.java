/*
 * Forwards banner status callbacks to a CashDenominationActivity by writing the reported boolean
 * into its adLoaded field. The kind code set in the constructor selects one of three branches.
 */
package app.listener;

import com.example.cash_book.activity.cash.CashDenominationActivity;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;

public final class DenominationFlagSetter implements BannrStatus {
    public final CashDenominationActivity activity;
    public final int kind;

    public DenominationFlagSetter(CashDenominationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.example.cash_book.addataplace.otherd.interfacep.BannrStatus
    public final void onBannerStatusChanged(boolean adLoaded) {
        // Kind 0, kind 1 and any other value each reach an identical assignment, so the kind value
        // chosen by a caller does not change the outcome.
        switch (kind) {
            case 0:
                this.activity.adLoaded = adLoaded;
                return;
            case 1:
                this.activity.adLoaded = adLoaded;
                return;
            default:
                this.activity.adLoaded = adLoaded;
                return;
        }
    }
}
