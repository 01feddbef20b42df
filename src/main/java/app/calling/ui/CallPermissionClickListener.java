/*
 * Handles clicks for a call permission screen, with kind choosing the behaviour: kind 0 checks the
 * phone permissions and either proceeds at once or asks for them, kind 1 hands off to the
 * activity's back handling, and any other kind opens the privacy policy at most once per 1300 ms.
 * The debounce time lives in the activity's savedTime field, so it is shared with any other code
 * on that activity that reads or writes it.
 */
package app.calling.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.cash_book.addataplace.otherd.common.AppUtilCommon;
import com.example.cash_book.callingScreen.CallPermissionActivity;
import com.example.cash_book.callingScreen.CheckCallPerAndGoListener;
import com.example.cash_book.callingScreen.CheckCallPerListener;
import com.example.cash_book.other.PermissionCheck;

import java.util.ArrayList;

public final class CallPermissionClickListener implements View.OnClickListener {

    public final CallPermissionActivity activity;
    public final int kind;

    public CallPermissionClickListener(CallPermissionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CallPermissionActivity act = activity;
                CheckCallPerAndGoListener action = new CheckCallPerAndGoListener(act);
                String[] phonePermissions;
                int sdkInt = Build.VERSION.SDK_INT;
                // Both branches ask for the same two permissions, and only the order differs:
                // READ_PHONE_STATE comes first from API level 33.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    phonePermissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
                } else {
                    phonePermissions = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};
                }
                String[] permissions = phonePermissions;
                ArrayList<String> deniedPermissions = new ArrayList<>();
                // Check each permission individually
                for (String permission : permissions) {
                    int phoneCheck = ContextCompat.checkSelfPermission(act, permission);
                    if (phoneCheck != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permission);
                    }
                }

                // Proceeds only when every permission is granted; otherwise the full list, not
                // just the denied ones, is passed to the request, and the callback decides how to
                // continue.
                if (deniedPermissions.isEmpty()) {
                    action.proceed();
                } else {
                    CheckCallPerListener onPermissionResultCallback = new CheckCallPerListener(action, act);
                    PermissionCheck.requestPermissions(act, permissions, act.getActivityResultRegistry(), onPermissionResultCallback);
                }
                break;
            }
            case 1: {
                activity.onBackPressed();
                break;
            }
            default: {
                Log.d("HHHHH", "click-----");
                long currentClickTime = System.currentTimeMillis();
                long elapsedTime = currentClickTime - activity.savedTime;

                // Example: savedTime 10000 and a click at 11000 gives 1000, so nothing happens; a
                // click at 11300 gives exactly 1300, which opens the policy and moves savedTime to
                // 11300.
                if (elapsedTime >= 1300L) {  // Call only if at least 1.3 seconds have passed
                    activity.savedTime = currentClickTime;
                    AppUtilCommon.openPrivacyPolicy(activity);
                }
                break;
            }
        }
    }
}
