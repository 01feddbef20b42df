/*
 * Does the same work as MainUpdateCallback but for OnlyBook_Activity, with the type numbers
 * swapped. Type 0 handles the overlay-related result, and any other type handles the in-app update
 * result. onFailure shows the login error as a Toast.
 */
package app.clicks;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.cash_book.MyApplication;
import com.example.cash_book.activity.OnlyBook_Activity;
import com.example.cash_book.backuputils.LoginUtil;
import com.example.cash_book.other.GlobalHer;

public final class OnlyBookUpdateCallback implements ActivityResultCallback, LoginUtil.OnFailure {
    public final int type;
    public final OnlyBook_Activity activity;

    public OnlyBookUpdateCallback(OnlyBook_Activity onlyBook_Activity, int i) {
        this.type = i;
        this.activity = onlyBook_Activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        OnlyBook_Activity onlyBook_Activity = this.activity;
        int i = this.type;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                onlyBook_Activity.getClass();
                // Only RESULT_OK acts: checkOverlayPermission runs when the ad data marks the
                // permission compulsory, otherwise onOverlayGranted; other results are ignored.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    if (MyApplication.getInstance().getAdData().getOverlayPermissionCompulsory()) {
                        onlyBook_Activity.checkOverlayPermission();
                        return;
                    } else {
                        onlyBook_Activity.onOverlayGranted();
                        return;
                    }
                }
                return;
            default:
                onlyBook_Activity.getClass();
                // Any code other than -1 (RESULT_OK), including a cancel, restarts the update
                // through intentSenderLauncher while shouldShowUpdateCheck returns true, so
                // declining can bring the prompt back.
                if (activityResult.getResultCode() != -1) {
                    Log.d("@VVV", "Update appUpdateLauncher : RESULT_NOT_OK");
                    if (MyApplication.getInstance().shouldShowUpdateCheck()) {
                        GlobalHer.startAppUpdate(onlyBook_Activity, onlyBook_Activity.intentSenderLauncher);
                        return;
                    }
                    return;
                }
                Log.d("@VVV", "Update appUpdateLauncher : RESULT_OK");
                return;
        }
    }

    @Override // com.example.cash_book.backuputils.LoginUtil.OnFailure
    public void onFailure(String str) {
        OnlyBook_Activity onlyBook_Activity = this.activity;
        Log.e("#MainActivity", "Login failed=" + str);
        // The failure text is shown through OnlyBookResultRunnable type 0; runOnUiThread makes
        // that work from any calling thread.
        onlyBook_Activity.runOnUiThread(new OnlyBookResultRunnable(onlyBook_Activity, str, 0));
    }
}
