/*
 * Click handler that only dismisses the given dialog, for a button that closes it with no other
 * action.
 */
package com.example.cash_book.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class OnlyBook_Activity$44 implements View.OnClickListener
{
    public final AlertDialog dialog;
    
    public OnlyBook_Activity$44(final AlertDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
