/*
 * Closes the given PermisionAct when any view is clicked and suppresses its exit animation.
 */
package app.permission;

import android.app.Activity;
import android.view.View;

import com.lannofen.alarmclock.overlay.PermisionAct;

public final class FinishOnClickListener implements View.OnClickListener {
    public final int mode; // every mode finishes without a transition
    public final PermisionAct activity;

    public FinishOnClickListener(PermisionAct activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // finish() runs first, then overridePendingTransition(0, 0) with zero resource ids, so
        // neither an enter nor an exit animation plays for this close.
        Activity activity = this.activity;
        switch (mode) {
            case 0 -> {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
            default -> {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}
