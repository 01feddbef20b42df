/*
 * Menu click handler that dismisses the popup before starting the cash calculator screen. No
 * extras are attached, so the calculator opens without any of this book's entries or totals.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.activity.cash.CashCalculatorActivity;

class OnlyBook_Activity$34 implements View.OnClickListener
{
    public final OnlyBook_Activity activity;
    public final PopupWindow popupWindow;
    
    public OnlyBook_Activity$34(final OnlyBook_Activity activity, final PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }
    
    @Override
    public void onClick(final View view) {
        this.popupWindow.dismiss();
        this.activity.startActivity(new Intent(this.activity, CashCalculatorActivity.class));
    }
}
