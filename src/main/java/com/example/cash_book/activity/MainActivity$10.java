/*
 * Click handler that opens the shared add-business dialog; once a business is created,
 * MainActivity$14 reloads the main screen's data.
 */
package com.example.cash_book.activity;

import android.view.View;

import com.example.cash_book.other.GlobalHer;

class MainActivity$10 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$10(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GlobalHer.showAddBusinessDialog(
                activity,
                new MainActivity$14(activity)
        );
    }
}
