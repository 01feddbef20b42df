/*
 * Handles results from two activity launches made by MainActivity and login failures reported by
 * LoginUtil. Type 0 follows an in-app update request: any result other than RESULT_OK is logged
 * and, when MyApplication allows the update check, the update is started again with
 * mainActivity.ath. Any other type acts only on RESULT_OK, then calls askOverlayPermission when
 * the ad data marks that permission compulsory and continueAfterPermission otherwise.
 */
package app.clicks;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.tasks2.ActionRunnable;

import com.example.cash_book.MyApplication;
import com.example.cash_book.activity.MainActivity;
import com.example.cash_book.backuputils.LoginUtil;
import com.example.cash_book.other.GlobalHer;

public final class MainUpdateCallback implements ActivityResultCallback, LoginUtil.OnFailure {
    public final int type;
    public final MainActivity activity;

    public MainUpdateCallback(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        int i = this.type;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                mainActivity.getClass();
                // -1 is Activity.RESULT_OK, so this branch runs on cancel and on errors alike. A
                // user who declines sees the update prompt again whenever shouldShowUpdateCheck
                // returns true.
                if (activityResult.getResultCode() != -1) {
                    Log.d("@VVV", "Update appUpdateLauncher : RESULT_NOT_OK");
                    if (MyApplication.getInstance().shouldShowUpdateCheck()) {
                        GlobalHer.startAppUpdate(mainActivity, mainActivity.ath);
                        return;
                    }
                    return;
                }
                Log.d("@VVV", "Update appUpdateLauncher : RESULT_OK");
                return;
            default:
                mainActivity.getClass();
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    if (MyApplication.getInstance().getAdData().getOverlayPermissionCompulsory()) {
                        mainActivity.askOverlayPermission();
                        return;
                    } else {
                        mainActivity.continueAfterPermission();
                        return;
                    }
                }
                // A result other than RESULT_OK is ignored for this type.
                return;
        }
    }

    @Override // com.example.cash_book.backuputils.LoginUtil.OnFailure
    public void onFailure(String str) {
        Activity mainActivity = this.activity;
        Log.e("#MainActivity", "Login failed=" + str);
        // The message is shown through ActionRunnable type 7; runOnUiThread lets this callback be
        // invoked from any thread.
        mainActivity.runOnUiThread(new ActionRunnable(mainActivity, str, 7));
    }
}
