/*
 * Runs one of two actions on a CallPermissionActivity, chosen by constructor: the one-argument
 * form opens PermisionAct on top of it, and the two-argument form calls its
 * finishWithPermissionState.
 */
package app.permission;

import android.content.Intent;

import com.example.cash_book.callingScreen.CallPermissionActivity;
import com.lannofen.alarmclock.overlay.PermisionAct;

public final class PermissionRunnable implements Runnable {
    public final int mode; // 0=open PermisionAct, 1=finishWithPermissionState()
    public final CallPermissionActivity activity;


    public PermissionRunnable(CallPermissionActivity activity) {
        mode = 0;
        this.activity = activity;
    }

    public PermissionRunnable(CallPermissionActivity activity, CallPermissionActivity activity2) {
        mode = 1;
        this.activity = activity;
    }

    @Override
    public final void run() {
        CallPermissionActivity activity = this.activity;
        switch (mode) {
            case 0 -> {
                // The activity itself serves as the Intent's context, so PermisionAct can be
                // started without FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(activity, PermisionAct.class);
                activity.startActivity(intent);
            }
            default -> {
                activity.finishWithPermissionState();
            }
        }
    }
}
