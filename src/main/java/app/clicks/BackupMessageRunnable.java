/*
 * Shows a text for Backup_Activity on whichever thread runs it. Type 0 shows a short Toast. Any
 * other type ends a failed restore: it closes the restore dialog, shows the message through
 * showMessage, logs it and sends an analytics event.
 */
package app.clicks;

import android.util.Log;
import android.widget.Toast;

import com.example.cash_book.activity.Backup_Activity;
import com.example.cash_book.other.GlobalHer;

public final class BackupMessageRunnable implements Runnable {
    public final int type;
    public final Backup_Activity activity;
    public final String message;

    public BackupMessageRunnable(Backup_Activity backup_Activity, String str, int i) {
        this.type = i;
        this.activity = backup_Activity;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.message;
        Backup_Activity backup_Activity = this.activity;
        // Both branches touch views, so callers run this on the main thread, as
        // BackupAccessCallback does for type 1 through runOnUiThread.
        switch (this.type) {
            case 0:
                int toastAction = Backup_Activity.NO_ACTION;
                backup_Activity.getClass();
                Toast.makeText(backup_Activity, str, Toast.LENGTH_SHORT).show();
                return;
            default:
                int restoreAction = Backup_Activity.NO_ACTION;
                backup_Activity.dismissRestoreDialog();
                backup_Activity.showMessage(str);
                Log.e("#MainActivity", "File restore failed: " + str);
                GlobalHer.logAnalyticsEvent(backup_Activity, "Restore_in_drive", "data_restored_successfully");
                return;
        }
    }
}
