/*
 * Click handler for a dialog's settings button. It dismisses the dialog first and then asks
 * NewGlobe to open the app's settings from this activity.
 */
package com.example.cash_book.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.cash_book.other.NewGlobe;

class OnlyBook_Activity$43 implements View.OnClickListener
{
    public final AlertDialog dialog;
    public final OnlyBook_Activity activity;
    
    public OnlyBook_Activity$43(final OnlyBook_Activity activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        NewGlobe.openAppSettings(this.activity);
    }
}
