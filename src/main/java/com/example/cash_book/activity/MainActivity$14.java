/*
 * Callback for the add-business dialog that reloads the main screen after a business is created,
 * so the new business and its books appear.
 */
package com.example.cash_book.activity;

import android.util.Log;

import com.example.cash_book.other.GlobalHer;

class MainActivity$14 implements GlobalHer.BusinessCratedStatus {
    public final MainActivity activity;

    public MainActivity$14(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBusinessChanged() {
        Log.d("#ACT", "-onResume-isCreatedFirst-true");
        activity.reloadData();
    }
}
