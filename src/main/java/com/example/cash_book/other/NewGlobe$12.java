/*
 * Handler for the second option row of the save-format dialog: it dismisses the AlertDialog, then
 * reports format position 2 to the SelSaveFormat callback.
 */
package com.example.cash_book.other;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class NewGlobe$12 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final NewGlobe.SelSaveFormat format;

    public NewGlobe$12(AlertDialog alertDialog, NewGlobe.SelSaveFormat selSaveFormat) {
        this.dialog = alertDialog;
        this.format = selSaveFormat;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.format.onFormatSelected(2);
    }
}
