/*
 * Closes the delete confirmation dialog without deleting anything, so the file and the list stay
 * unchanged.
 */
package com.example.cash_book.Fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class ExcelDeleteCancelClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public ExcelDeleteCancelClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
