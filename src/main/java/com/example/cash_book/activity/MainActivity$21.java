/*
 * All-transactions item of the main overflow menu: closes the popup first, then opens
 * AllTransactionActivity. It stays available with no business, unlike rename, delete and note in
 * MainActivity$4.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

class MainActivity$21 implements View.OnClickListener {
    public final MainActivity activity;
    public final PopupWindow popupWindow;

    public MainActivity$21(MainActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        popupWindow.dismiss();

        MainActivity mainActivity = activity;
        Intent intent = new Intent(mainActivity, AllTransactionActivity.class);

        mainActivity.startActivity(intent);
    }
}
