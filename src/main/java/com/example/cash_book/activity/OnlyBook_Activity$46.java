/*
 * Click handler that starts a backup sign-in. With a network connection it calls LoginUtil.signIn
 * with the activity's login launcher, a login result handler and an update callback built with the
 * value 2. Without a connection it shows a short toast asking the user to turn on the internet.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import app.clicks.OnlyBookUpdateCallback;
import com.example.cash_book.MyApplication;
import com.example.cash_book.backuputils.LoginUtil;

class OnlyBook_Activity$46 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$46(OnlyBook_Activity onlyBook_Activity) {
        this.activity = onlyBook_Activity;
    }

    @Override
    public void onClick(View v) {
        OnlyBook_Activity onlyBook_Activity = this.activity;
        if (MyApplication.isNetworkAvailable(onlyBook_Activity)) {
            LoginUtil.signIn(onlyBook_Activity, onlyBook_Activity.loginLauncher, new OnlyBookLoginResultHandler(onlyBook_Activity), new OnlyBookUpdateCallback(onlyBook_Activity, 2));
            return;
        }
        Toast.makeText(onlyBook_Activity, onlyBook_Activity.getResources().getString(R.string.please_turn_on_internet), Toast.LENGTH_SHORT).show();
    }
}
