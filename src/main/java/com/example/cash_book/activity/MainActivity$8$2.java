/*
 * Add-business button of the business picker. It closes the picker first, then opens the shared
 * add-business dialog, whose completion reloads the main screen through MainActivity$14, as the
 * addbusiness button does.
 */
package com.example.cash_book.activity;

import android.view.View;

import com.example.cash_book.other.GlobalHer;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class MainActivity$8$2 implements View.OnClickListener {
    public final MainActivity$8 parent;
    public final BottomSheetDialog businessDialog;

    public MainActivity$8$2(MainActivity$8 parent, BottomSheetDialog dialog) {
        this.parent = parent;
        this.businessDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.businessDialog.dismiss();
        GlobalHer.showAddBusinessDialog(parent.activity, new MainActivity$14(parent.activity));
    }
}
