/*
 * Handles both ways a sign-in can finish for MainActivity: as an activity-result callback and as a
 * LoginUtil success listener. Either path that succeeds runs the same MainActivity$13 runnable on
 * the UI thread, while an authorization result other than OK only logs.
 */
package com.example.cash_book.activity;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.cash_book.backuputils.LoginUtil;

public final class MainLoginResultHandler implements ActivityResultCallback, LoginUtil.OnSuccess {
    public final MainActivity activity;

    public MainLoginResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The result object comes from an activity-result launcher and is cast to ActivityResult
        // to read its result code.
        ActivityResult result = (ActivityResult) obj;
        MainActivity mainActivity = this.activity;
        // Any other code, including cancel, only logs.
        if (result.getResultCode() == Activity.RESULT_OK) {
            mainActivity.runOnUiThread(new MainActivity$13(mainActivity));
        } else {
            Log.e("#DriveAPI", "Authorization failed or was canceled");
        }
    }

    @Override // com.example.cash_book.backuputils.LoginUtil.OnSuccess
    public void onSuccess(String str) {
        MainActivity mainActivity = this.activity;
        Log.i("#MainActivity", "logged in as " + str);
        // runOnUiThread runs the step at once when already on the UI thread and otherwise posts it
        // there, so this is correct whichever thread LoginUtil calls back on.
        mainActivity.runOnUiThread(new MainActivity$13(mainActivity));
    }
}
