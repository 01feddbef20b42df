package com.example.cash_book.activity;

import app.callbacks.BackgroundTaskRunnable;
import app.clicks.BackupDialogRunnable;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import com.example.cash_book.backuputils.LoginUtil;

/**
 * Like DriveBackupAction, but its success step shows the restore progress dialog on the UI thread
 * and fetches the Drive backup.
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
                // The callback may run on a LoginUtil worker thread, so fetch is sent to the UI
                // thread.
                BackgroundTaskRunnable task = new BackgroundTaskRunnable(activity, email, signedIn -> activity.runOnUiThread(this::fetch), launcher, error -> {
                });
                LoginUtil.executor.submit(task);
                return;
            }
            activity.runOnUiThread(this::fetch);
            return;
        }
        Log.i("#MainActivity", "email.isNullOrEmpty");
        // On a failed sign-in the restore dialog is dismissed, not the backup progress dialog.
        LoginUtil.signIn(activity, launcher, signedIn -> activity.runOnUiThread(this::fetch), error -> activity.dismissRestoreDialog());
    }

    /**
     * Shows the restore progress, then finds and downloads the Drive backup on a new thread
     * (BackupDialogRunnable type 1, BackgroundTask kind 5).
     */
    private void fetch() {
        activity.showRestoreProgress();
        new Thread(new BackupDialogRunnable(activity, 1)).start();
    }
}
