/*
 * Click handler for the backup card's enable button. With a network connection it starts sign-in
 * through the activity's loginLauncher, sending the result to MainLoginResultHandler and passing a
 * MainUpdateCallback built with 2. Without a connection it only shows a toast asking for internet.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import app.clicks.MainUpdateCallback;

import com.example.cash_book.MyApplication;
import com.example.cash_book.backuputils.LoginUtil;

class MainActivity$11 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$11(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;

        // Nothing is attempted offline; the card stays as it is until the user taps again.
        if (MyApplication.isNetworkAvailable(mainActivity)) {
            LoginUtil.signIn(
                    mainActivity,
                    mainActivity.loginLauncher,
                    new MainLoginResultHandler(mainActivity),
                    new MainUpdateCallback(mainActivity, 2)
            );
        } else {
            Toast.makeText(
                    mainActivity,
                    mainActivity.getResources().getString(R.string.please_turn_on_internet),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
