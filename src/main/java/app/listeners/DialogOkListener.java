/*
 * Handles the OK button of a reminder-screen alert dialog in one of two ways, picked by which
 * constructor built the listener.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.tasks2.ActionRunnable;

import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderCreateActivity;
import com.example.cash_book.other.NewGlobe;

public final class DialogOkListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public final ReminderCreateActivity activity;
    /**
     * Activity-first argument order sets mode 0.
     */
    public DialogOkListener( ReminderCreateActivity activity, AlertDialog dialog) {
        this.mode =0;
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Dialog-first argument order sets mode 1.
     */
    public DialogOkListener( AlertDialog dialog, ReminderCreateActivity activity) {
        this.mode =1;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            default:

                // Mode 1, and any other mode, dismisses the dialog and then opens the app settings
                // through NewGlobe.
                dialog.dismiss();
                NewGlobe.openAppSettings(activity);

                break;
            case 0:
                AlertDialog finalAlertDialog = dialog;
                // Mode 0 leaves the dialog open here and hands it, with selector 14, to an
                // ActionRunnable that runs on the UI thread.
                activity.runOnUiThread(new ActionRunnable(activity, (AppCompatDialog) finalAlertDialog,14));
                break;
        }
    }
}
