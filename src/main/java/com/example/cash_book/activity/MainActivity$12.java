/*
 * Click handler for the backup card's skip button; it only shows the skip dialog, and
 * MainActivity$12$1 acts on the answer.
 */
package com.example.cash_book.activity;

import android.view.View;

import com.example.cash_book.other.NewGlobe;

class MainActivity$12 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$12(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewGlobe.showSkipBackupDialog(activity, new MainActivity$12$1(this));
    }
}
