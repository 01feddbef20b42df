/*
 * Cancel button of the URL dialog built in onCreate. It dismisses the dialog and opens the ad
 * data's getOnAppRemoveUrl address in a new task, first limited to one browser package. If that
 * fails, it retries with any app that can view the URL. If that also fails, it shows an "unable to
 * open" toast.
 */
package com.example.cash_book.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;

class MainActivity$27 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$27(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity self = activity;

        self.alertDialog.dismiss();

        Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(MyApplication.getInstance().getAdData().getOnAppRemoveUrl())
        );

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With a package set, startActivity throws ActivityNotFoundException when that package is
        // absent, which leads to the fallback below.
        intent.setPackage("com.android.chrome");

        try {
            self.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(MyApplication.getInstance().getAdData().getOnAppRemoveUrl())
            );

            // The retry intent has no package, so the system resolves it to any app that handles
            // ACTION_VIEW for the URL.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                self.startActivity(intent);
            } catch (ActivityNotFoundException ex2) {
                Toast.makeText(
                        self,
                        self.getResources().getString(R.string.unable_to_open),
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }
}
