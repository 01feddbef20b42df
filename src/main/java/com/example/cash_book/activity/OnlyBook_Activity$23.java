/*
 * Close-icon handler for the add-book sheet built in OnlyBook_Activity$10; it only dismisses that
 * sheet, so nothing typed is saved.
 */
package com.example.cash_book.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class OnlyBook_Activity$23 implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public OnlyBook_Activity$23(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
