/*
 * Closes the restart dialog, finishes the purchase screen and the activities below it that share
 * its affinity, then starts SpalshActivity so the app begins again from that screen.
 */
package com.example.cash_book.purchacefrg;

import android.content.Intent;
import android.view.View;

import com.example.cash_book.activity.PurchaseActivity;
import com.example.cash_book.addataplace.ad.SpalshActivity;

class RestartClickListener implements View.OnClickListener {
    public final BillingManager manager;
    public final PurchaseActivity activity;

    public RestartClickListener(BillingManager manager, PurchaseActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first so it does not stay attached to a finishing activity.
        manager.restartDialog.dismiss();
        activity.finish();
        activity.finishAffinity();
        activity.startActivity(new Intent(activity, SpalshActivity.class));
    }
}
