/*
 * Menu click handler that dismisses the popup before starting the saved reports screen. The Intent
 * carries no extras, so nothing about the current book is passed.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

class OnlyBook_Activity$31 implements View.OnClickListener
{
    public final OnlyBook_Activity activity;
    public final PopupWindow popupWindow;
    
    public OnlyBook_Activity$31(final OnlyBook_Activity activity, final PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }
    
    @Override
    public void onClick(final View view) {
        this.popupWindow.dismiss();
        this.activity.startActivity(new Intent(this.activity, SavedReportActivity.class));
    }
}
