/*
 * Close icon of the add-book sheet from MainActivity$6; it only dismisses the sheet and discards
 * any typed name.
 */
package com.example.cash_book.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class MainActivity$6$2 implements View.OnClickListener {
    public final BottomSheetDialog bookaddDialog;

    public MainActivity$6$2(BottomSheetDialog bookaddDialog) {
        this.bookaddDialog = bookaddDialog;
    }

    @Override
    public final void onClick(View view) {
        bookaddDialog.dismiss();
    }
}
