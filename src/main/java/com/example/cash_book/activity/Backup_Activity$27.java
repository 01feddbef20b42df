package com.example.cash_book.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Cancel button of the restore-confirm dialog: only closes it.
 */
class Backup_Activity$27 implements View.OnClickListener {
    public final AlertDialog dialog;

    public Backup_Activity$27(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
