package com.example.cash_book.activity;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

/**
 * OK button of the restore-confirm dialog shown after a Drive backup was downloaded
 * (DialogRunnable type 1): closes the dialog and restores the downloaded (plain) database.
 */
class Backup_Activity$26 implements View.OnClickListener {
    public final Backup_Activity activity;
    public final AlertDialog dialog;
    public final File file;

    public Backup_Activity$26(Backup_Activity activity, AlertDialog dialog, File file) {
        this.activity = activity;
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        Log.d("#MainActivity", "restore confirmed: " + this.file.getAbsolutePath());
        this.activity.restoreDatabase(this.file, "KEY_FOR_LAST_RESTORE_TIME_DRIVE");
    }
}
