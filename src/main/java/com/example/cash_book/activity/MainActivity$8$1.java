/*
 * Close icon of the business picker from MainActivity$8; it dismisses the sheet without changing
 * the current business.
 */
package com.example.cash_book.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class MainActivity$8$1 implements View.OnClickListener {
    public final BottomSheetDialog businessDialog;

    public MainActivity$8$1(BottomSheetDialog dialog) {
        this.businessDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.businessDialog.dismiss();
    }
}
