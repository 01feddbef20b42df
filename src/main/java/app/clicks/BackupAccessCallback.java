/*
 * Routes results from the Drive authorization screen and LoginUtil success and failure callbacks
 * back to Backup_Activity, choosing the reaction by the type fixed at construction.
 * onActivityResult behaves the same for every type, while onFailure and onSuccess each switch on
 * their own codes and fall back to a default. UI work is handed to BackupDialogRunnable,
 * BackupMessageRunnable or DialogRunnable through runOnUiThread. runOnUiThread runs the step at
 * once when already on the main thread and posts it otherwise, so the same path works from any
 * thread.
 */
package app.clicks;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.cash_book.activity.Backup_Activity;
import com.example.cash_book.activity.DialogRunnable;
import com.example.cash_book.backuputils.LoginUtil;

public final class BackupAccessCallback implements ActivityResultCallback, LoginUtil.OnFailure, LoginUtil.OnSuccess {
    /**
     * Selects the branch in all three callbacks: 1, 3 and 6 are failure codes, and 2, 4 and 7 are
     * success codes. Any other value takes each method's default branch.
     */
    public final int type;
    public final Backup_Activity activity;

    public BackupAccessCallback(Backup_Activity backup_Activity, int i) {
        this.type = i;
        this.activity = backup_Activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        Backup_Activity backup_Activity = this.activity;
        int i = this.type;
        ActivityResult activityResult = (ActivityResult) obj;
        // Case 0 and the default branch are identical. On RESULT_OK they start the backup through
        // BackupDialogRunnable type 0, which shows progress and starts a worker thread.
        switch (i) {
            case 0:
                int accessAction = Backup_Activity.NO_ACTION;
                backup_Activity.getClass();
                // Any code other than RESULT_OK, including a cancel, is only logged.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Log.e("#DriveAPI", "handleDriveAccess call");
                    backup_Activity.runOnUiThread(new BackupDialogRunnable(backup_Activity, 0));
                    return;
                } else {
                    Log.e("#DriveAPI", "Authorization failed or was canceled");
                    return;
                }
            default:
                int uiAccessAction = Backup_Activity.NO_ACTION;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Log.e("#DriveAPI", "handleDriveAccess call");
                    backup_Activity.runOnUiThread(new BackupDialogRunnable(backup_Activity, 0));
                    return;
                } else {
                    Log.e("#DriveAPI", "Authorization failed or was canceled");
                    return;
                }
        }
    }

    @Override // com.example.cash_book.backuputils.LoginUtil.OnFailure
    public void onFailure(String str) {
        Backup_Activity backup_Activity = this.activity;
        // Types 1 and the default call showMessage directly on the calling thread instead of
        // posting it. Type 3 posts BackupDialogRunnable type 5, which closes the progress dialog,
        // reports the failure and clears the stored email. Type 6 posts BackupMessageRunnable type
        // 1, which closes the restore dialog and shows the error text.
        switch (this.type) {
            case 1:
                int loginAction = Backup_Activity.NO_ACTION;
                backup_Activity.getClass();
                Log.e("#MainActivity", "Login failed=" + str);
                backup_Activity.showMessage(str);
                return;
            case 3:
                int backupAction = Backup_Activity.NO_ACTION;
                backup_Activity.getClass();
                backup_Activity.runOnUiThread(new BackupDialogRunnable(backup_Activity, 5));
                return;
            case 6:
                int restoreAction = Backup_Activity.NO_ACTION;
                backup_Activity.getClass();
                backup_Activity.runOnUiThread(new BackupMessageRunnable(backup_Activity, str, 1));
                return;
            default:
                int defaultAction = Backup_Activity.NO_ACTION;
                backup_Activity.getClass();
                Log.e("#MainActivity", "Login failed=" + str);
                backup_Activity.showMessage(str);
                return;
        }
    }

    @Override // com.example.cash_book.backuputils.LoginUtil.OnSuccess
    public void onSuccess(String str) {
        Backup_Activity backup_Activity = this.activity;
        // Type 2 posts BackupDialogRunnable type 4, which records the backup time. Type 4 passes
        // the result string to DialogRunnable. Type 7 and any other type log the account string
        // and restart the flow with BackupDialogRunnable type 0.
        switch (this.type) {
            case 2:
                int backupAction = Backup_Activity.NO_ACTION;
                backup_Activity.getClass();
                backup_Activity.runOnUiThread(new BackupDialogRunnable(backup_Activity, 4));
                return;
            case 4:
                int restoreAction = Backup_Activity.NO_ACTION;
                backup_Activity.getClass();
                backup_Activity.runOnUiThread(new DialogRunnable(backup_Activity, str, 1));
                return;
            case 7:
                int loginAction = Backup_Activity.NO_ACTION;
                Log.i("#MainActivity", "logged in as " + str);
                backup_Activity.runOnUiThread(new BackupDialogRunnable(backup_Activity, 0));
                return;
            default:
                int defaultAction = Backup_Activity.NO_ACTION;
                backup_Activity.getClass();
                Log.i("#MainActivity", "logged in as " + str);
                backup_Activity.runOnUiThread(new BackupDialogRunnable(backup_Activity, 0));
                return;
        }
    }
}
