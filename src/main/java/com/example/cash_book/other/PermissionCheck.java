/*
 * Checks a set of runtime permissions and then takes one of three paths: it reports them already
 * granted, asks the caller to show a rationale, or launches the system request dialog. When the
 * dialog is launched, PermissionResultCallback turns its answer into a granted or denied call.
 */
package com.example.cash_book.other;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionCheck {

    public static void requestPermissions(Activity activity, String[] permissions, ActivityResultRegistry registry, PermissionCallback callback) {
        // The launcher is registered on every call, before the checks, under the fixed key "102";
        // it is only used when a request actually has to be launched.
        ActivityResultLauncher<String[]> launcher = registry.register(
                "102",
                new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionResultCallback(callback)
        );

        // allGranted ends false if any single permission is missing; an empty array leaves it true
        // and goes straight to onPermissionGranted.
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }

        if (allGranted) {
            callback.onPermissionGranted();
            return;
        } else {
            // Both SDK branches run the same test: if any permission should show a rationale,
            // onShowRationale is called and the system dialog is not launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean shouldShowRational = false;
                for (String s : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, s)) {
                        shouldShowRational = true;
                    }
                }

                if (shouldShowRational) {
                    callback.onShowRationale();
                    return;
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                boolean shouldShowRational = false;
                for (String s : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, s)) {
                        shouldShowRational = true;
                    }
                }
                if (shouldShowRational) {
                    callback.onShowRationale();
                    return;
                }
            }
            // Reaching here means at least one permission is missing and none needs a rationale;
            // the answer comes back later through PermissionResultCallback.
            try {
                launcher.launch(permissions);
            } catch (Exception e) {
                // On a launch failure the error is reported and onShowRationale is still called
                // before the exception is rethrown, so the caller sees the exception after the
                // callback has already run.
                GlobalHer.reportException(e);
                callback.onShowRationale();
                e.printStackTrace();
                throw e;
            }
        }
    }
}
