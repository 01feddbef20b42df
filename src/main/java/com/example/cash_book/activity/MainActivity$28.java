/*
 * Ok button of the URL dialog shown in onCreate. It dismisses the dialog, then closes this
 * activity and, through finishAffinity, every activity below it in the task.
 */
package com.example.cash_book.activity;

import android.view.View;

class MainActivity$28 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$28(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;

        mainActivity.alertDialog.dismiss();
        mainActivity.finish();
        mainActivity.finishAffinity();
    }
}
