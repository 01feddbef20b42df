/*
 * Click listener that hands the click to the activity's onBackPressed, so it behaves like the
 * system back action.
 */
package com.example.cash_book.activity;

import android.view.View;

class OnlyBook_Activity$1 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$1(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
