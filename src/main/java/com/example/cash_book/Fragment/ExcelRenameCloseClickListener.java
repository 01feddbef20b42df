/*
 * Closes the rename bottom sheet from its close icon, leaving the file, its name and the list
 * untouched.
 */
package com.example.cash_book.Fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class ExcelRenameCloseClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public ExcelRenameCloseClickListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
