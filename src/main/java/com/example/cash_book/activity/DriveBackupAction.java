/*
 * Backs up to Drive once the permission step has passed. With a stored email and an existing
 * LoginUtil.driveService, it calls startBackup at once. With an email but no service, it first
 * runs BackgroundTaskRunnable on LoginUtil.executor. With no email, it goes through
 * LoginUtil.signIn. The sign-in launcher re-runs this action after a successful result.
 */
package com.example.cash_book.activity;

import app.callbacks.BackgroundTaskRunnable;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import com.example.cash_book.backuputils.LoginUtil;

class DriveBackupAction implements Backup_Activity.PermissionAction {

    private final Backup_Activity activity;

    DriveBackupAction(Backup_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // An empty string stands for "never signed in" and sends the flow to LoginUtil.signIn.
        String email = activity.getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE).getString("KEY_STORE_EMAIL", "");
        ActivityResultLauncher<Intent> launcher = activity.driveSignInLauncher;
        if (email != null && !email.isEmpty()) {
            if (LoginUtil.driveService == null) {
                Log.i("#MainActivity", "driveService.isNullOrEmpty");
                // Submitted to LoginUtil.executor rather than run here. A success calls
                // startBackup, and the launcher is passed in for sign-in; errors are ignored.
                BackgroundTaskRunnable task = new BackgroundTaskRunnable(activity, email, signedIn -> activity.startBackup(), launcher, error -> {
                });
                LoginUtil.executor.submit(task);
                return;
            }
            activity.startBackup();
            return;
        }
        Log.i("#MainActivity", "email.isNullOrEmpty");
        // A sign-in error closes any progress dialog that is open.
        LoginUtil.signIn(activity, launcher, signedIn -> activity.startBackup(), error -> activity.dismissProgressDialog());
    }
}
