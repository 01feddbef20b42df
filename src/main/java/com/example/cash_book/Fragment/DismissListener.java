/*
 * Click handler that dismisses a BottomSheetDialog; RenameClickListener attaches it to the close
 * icon of the rename sheet.
 */
package com.example.cash_book.Fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DismissListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DismissListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
