/*
 * Reports a Drive failure to a BackupAccessCallback when run: kind 0 passes the no-file message,
 * and any other kind passes the service-unavailable message. The callback's onFailure runs on
 * whatever thread runs this task.
 */
package app.drive.callback;

import com.example.cash_book.backuputils.LoginUtil;
import com.google.api.services.drive.Drive;

import app.clicks.BackupAccessCallback;

public final class DriveFailureTask implements Runnable {

    public final BackupAccessCallback callback;
    public final int kind;

    public DriveFailureTask(BackupAccessCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Reads the shared Drive service before reporting the failure
                Drive drive = LoginUtil.driveService;
                callback.onFailure("No file available in Drive.");
                break;
            }
            // Every kind but 0 lands here, including negative ones.
            default: {
                Drive drive = LoginUtil.driveService;
                callback.onFailure("Drive service not available.");
                break;
            }
        }
    }
}
