package com.example.cash_book.activity;

import app.callbacks.BackgroundTaskRunnable;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import com.example.cash_book.backuputils.LoginUtil;

/**
 * Like DriveBackupAction, but its success step only shows the restore progress dialog, always on
 * the UI thread.
 */
class DriveRestoreAction implements Backup_Activity.PermissionAction {

    private final Backup_Activity activity;

    DriveRestoreAction(Backup_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Log.i("#MainActivity", "retrieveFileFromDrive-call");
        String email = activity.getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE).getString("KEY_STORE_EMAIL", "");
        ActivityResultLauncher<Intent> launcher = activity.driveRestoreLauncher;
        if (email != null && !email.isEmpty()) {
            if (LoginUtil.driveService == null) {
                Log.i("#MainActivity", "driveService.isNullOrEmpty");
                // The callback may run on a LoginUtil worker thread, so showRestoreProgress is
                // sent to the UI thread.
                BackgroundTaskRunnable task = new BackgroundTaskRunnable(activity, email, signedIn -> activity.runOnUiThread(activity::showRestoreProgress), launcher, error -> {
                });
                LoginUtil.executor.submit(task);
                return;
            }
            activity.runOnUiThread(activity::showRestoreProgress);
            return;
        }
        Log.i("#MainActivity", "email.isNullOrEmpty");
        // On a failed sign-in the restore dialog is dismissed, not the backup progress dialog.
        LoginUtil.signIn(activity, launcher, signedIn -> activity.runOnUiThread(activity::showRestoreProgress), error -> activity.dismissRestoreDialog());
    }

}
