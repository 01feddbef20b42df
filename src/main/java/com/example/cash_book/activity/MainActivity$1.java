/*
 * Starts the launch permission step that runs before the overlay check, feedback and ads. It
 * builds the list of runtime permissions to ask for and keeps those not yet granted. If none are
 * left it calls the completion callback at once; otherwise it asks the shared permission helper to
 * request them. Every outcome ends in the same MainActivity$20 callback, either directly or
 * through MainActivity$15.
 */
package com.example.cash_book.activity;

import android.content.Context;
import android.os.Build;

import androidx.activity.result.ActivityResultRegistry;
import androidx.core.content.ContextCompat;

import com.example.cash_book.other.PermissionCallback;
import com.example.cash_book.other.PermissionCheck;

import java.util.ArrayList;

class MainActivity$1 implements Runnable {
    public final MainActivity activity;

    public MainActivity$1(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = activity;
        MainActivity$20 onCompleteCallback = new MainActivity$20(mainActivity);
        
        String[] permissions;
        int sdk = Build.VERSION.SDK_INT;
        
        // Notification posting is a runtime permission only from API 33; on older devices the
        // array is empty, pendingList stays empty and the flow completes at once.
        if (sdk >= 33) {
            permissions = new String[] {"android.permission.POST_NOTIFICATIONS"};
        } else {
            permissions = new String[0];
        }
        
        ArrayList<String> pendingList = new ArrayList<>();
        Context checkContext = mainActivity;
        
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(checkContext, permission) != 0) {
                pendingList.add(permission);
            }
        }
        
        if (pendingList.isEmpty()) {
            onCompleteCallback.onPermissionFlowDone();
        } else {
            ActivityResultRegistry registry = mainActivity.getActivityResultRegistry();
            PermissionCallback permCallback = new MainActivity$15(mainActivity, onCompleteCallback);
            
            PermissionCheck.requestPermissions(
                    mainActivity, permissions, registry, permCallback
            );
        }
    }
}
