/*
 * Exit-dialog button that dismisses the shared exit dialog and finishes this activity together
 * with every activity below it that shares its task affinity.
 */
package com.example.cash_book.activity;

import android.view.View;

import com.example.cash_book.other.GlobalHer;

class OnlyBook_Activity$62 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$62(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GlobalHer.exitDialog.dismiss();
        this.activity.finish();
        this.activity.finishAffinity();
    }
}
