package com.example.cash_book.activity;

import app.clicks.BackupDialogRunnable;

/**
 * Local backup once storage access is settled: asks for the backup file's name (BackupDialogRunnable
 * type 2), whose OK button writes the backup.
 */
class BackupDialogAction implements Backup_Activity.PermissionAction {

    private final Backup_Activity activity;

    BackupDialogAction(Backup_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // runOnUiThread runs the dialog at once when already on the UI thread, otherwise posts it
        // there.
        activity.runOnUiThread(new BackupDialogRunnable(activity, 2));
    }
}
