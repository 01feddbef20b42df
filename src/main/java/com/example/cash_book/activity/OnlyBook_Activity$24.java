/*
 * Click listener that holds one BottomSheetDialog; a click on the view it is attached to just
 * dismisses that dialog.
 */
package com.example.cash_book.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class OnlyBook_Activity$24 implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public OnlyBook_Activity$24(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
