/*
 * Serves OnlyBook_Activity as both its activity-result callback and its LoginUtil success
 * listener, so either sign-in route ends in one place. An OK authorization result and a successful
 * login both run the same OnlyBook_Activity$48 runnable on the UI thread; any other result code is
 * only logged.
 */
package com.example.cash_book.activity;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.cash_book.backuputils.LoginUtil;

public final class OnlyBookLoginResultHandler implements ActivityResultCallback, LoginUtil.OnSuccess {
    public final OnlyBook_Activity activity;

    public OnlyBookLoginResultHandler(OnlyBook_Activity onlyBook_Activity) {
        this.activity = onlyBook_Activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The launcher's result is cast to ActivityResult; only its result code is read.
        ActivityResult result = (ActivityResult) obj;
        OnlyBook_Activity onlyBookActivity = this.activity;
        // A cancelled or failed authorization only logs and changes nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            onlyBookActivity.runOnUiThread(new OnlyBook_Activity$48(onlyBookActivity));
        } else {
            Log.e("#DriveAPI", "Authorization failed or was canceled");
        }
    }

    @Override // com.example.cash_book.backuputils.LoginUtil.OnSuccess
    public void onSuccess(String str) {
        OnlyBook_Activity onlyBookActivity = this.activity;
        Log.i("#MainActivity", "logged in as " + str);
        // Posted through runOnUiThread, so the step reaches the UI thread even when LoginUtil
        // reports success from a background thread.
        onlyBookActivity.runOnUiThread(new OnlyBook_Activity$48(onlyBookActivity));
    }
}
