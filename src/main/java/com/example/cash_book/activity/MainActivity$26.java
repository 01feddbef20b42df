/*
 * Cash-calculator item of the main overflow menu: closes the popup and opens
 * CashCalculatorActivity. Unlike the note item it stays visible with no business; its red dot is
 * hidden once KEY_CashCalculatorActivity_OPEN is set.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.activity.cash.CashCalculatorActivity;

class MainActivity$26 implements View.OnClickListener {
    public final MainActivity activity;
    public final PopupWindow popupWindow;

    public MainActivity$26(MainActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        popupWindow.dismiss();

        MainActivity mainActivity = activity;
        Intent intent = new Intent(
                mainActivity,
                CashCalculatorActivity.class
        );

        mainActivity.startActivity(intent);
    }
}
