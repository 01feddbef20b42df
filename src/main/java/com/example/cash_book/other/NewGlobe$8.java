/*
 * Close handler for the rename bottom sheet: it only dismisses the BottomSheetDialog, without
 * touching the database or calling a rename callback.
 */
package com.example.cash_book.other;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class NewGlobe$8 implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public NewGlobe$8(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
