package com.example.cash_book.activity;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

/**
 * OK button of the restore-confirm dialog shown after a Drive backup was downloaded
 * (DialogRunnable type 1). Backup_Activity has no restore-from-file step (its local
 * showRestoreConfirm OK also only closes), so this closes the dialog and logs the file.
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
    }
}
