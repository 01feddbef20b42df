/*
 * Exit-dialog click handler that dismisses the dialog and opens the remotely configured removal
 * URL, falling back through less specific intents.
 */
package com.example.cash_book.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.other.GlobalHer;

class OnlyBook_Activity$61 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$61(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The dialog is dismissed first, so it closes even when no activity can open the URL.
            GlobalHer.exitDialog.dismiss();
            // The first try limits the VIEW intent to one browser package; FLAG_ACTIVITY_NEW_TASK
            // starts it as a separate task.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MyApplication.getInstance().getAdData().getOnAppRemoveUrl())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setPackage("com.android.chrome"));
        } catch (ActivityNotFoundException e) {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MyApplication.getInstance().getAdData().getOnAppRemoveUrl())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e2) {
                OnlyBook_Activity activity = this.activity;
                Toast.makeText(activity, activity.getResources().getString(R.string.unable_to_open), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
