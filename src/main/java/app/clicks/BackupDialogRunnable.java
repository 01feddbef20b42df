/*
 * Runs one step of the Drive backup and restore screen on Backup_Activity, picked by an integer
 * type, and builds the dialogs that screen keeps in its fileNameDialog, progressDialog and
 * restoreDialog fields. Type 0 shows progress on the calling thread and starts a new Thread that
 * runs type 1. Type 1 submits a BackgroundTask to LoginUtil.executor with two BackupAccessCallback
 * instances as its callbacks. The dialog-building types check isFinishing and isDestroyed just
 * before show, and types 4 and 5 call dismissProgressDialog before reporting the outcome.
 */
package app.clicks;

import android.content.SharedPreferences;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.app.AlertDialog;

import app.callbacks.ViewClickListener;
import app.common.CommonHelper;
import app.task.BackgroundTask;
import app.tasks2.ActionRunnable;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.activity.Backup_Activity;
import com.example.cash_book.backuputils.LoginUtil;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.SharedPrefsManager;
import com.google.android.material.textfield.TextInputEditText;

public final class BackupDialogRunnable implements Runnable {
    /**
     * Chooses the step in run. Type 3 and any value outside 0 to 8 show the same failure message
     * and analytics event, but unlike type 5 they leave the progress dialog open.
     */
    public final int type;
    public final Backup_Activity activity;

    public BackupDialogRunnable(Backup_Activity backup_Activity, int i) {
        this.type = i;
        this.activity = backup_Activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Backup_Activity backup_Activity = this.activity;
        switch (this.type) {
            case 0:
                int startAction = Backup_Activity.NO_ACTION;
                // Type 0 is reached from BackupAccessCallback through runOnUiThread and from type
                // 8 by a direct run. The task submission is moved off the calling thread into a
                // new Thread running type 1.
                backup_Activity.showBackupProgress();
                new Thread(new BackupDialogRunnable(backup_Activity, 1)).start();
                return;
            case 1:
                int uploadAction = Backup_Activity.NO_ACTION;
                backup_Activity.getClass();
                try {
                    // With type 4, a success reported to that callback hands the result string to
                    // DialogRunnable. With type 6, a failure closes the restore dialog and shows
                    // the message through BackupMessageRunnable.
                    BackgroundTask backgroundTask = new BackgroundTask(backup_Activity, new BackupAccessCallback(backup_Activity, 4), new BackupAccessCallback(backup_Activity, 6), 5);
                    LoginUtil.executor.submit(backgroundTask);
                    return;
                } catch (Exception e) {
                    // An exception from building or submitting the task is posted to the main
                    // thread as ActionRunnable type 5. When type 1 is reached from type 0, this
                    // code runs on that new thread rather than the main thread.
                    backup_Activity.runOnUiThread(new ActionRunnable(backup_Activity, e, 5));
                    return;
                }
            case 2:
                int fileNameAction = Backup_Activity.NO_ACTION;
                AlertDialog.Builder builder = new AlertDialog.Builder(backup_Activity);
                // The null parent is needed because the dialog supplies the container itself; the
                // root view's own layout params are therefore not applied.
                View dialogView = LayoutInflater.from(backup_Activity).inflate(R.layout.dialog_file_name, (ViewGroup) null);
                Builder alertParams = builder;
                alertParams.setView(dialogView);
                alertParams.setCancelable(true);
                // The dialog is stored on the activity before the finishing check, so the field is
                // replaced even when show is skipped.
                backup_Activity.fileNameDialog = builder.create();
                TextView okButton = (TextView) dialogView.findViewById(R.id.btnOk);
                TextInputEditText fileNameInput = (TextInputEditText) dialogView.findViewById(R.id.edtFileName);
                TextView cancelButton = (TextView) dialogView.findViewById(R.id.btnCancel);
                if (backup_Activity.fileNameDialog.getWindow() != null) {
                    CommonHelper.setWindowColor(backup_Activity.fileNameDialog.getWindow(), 0);
                }
                // The filter strips every character except letters, digits and underscores as text
                // is typed or pasted.
                fileNameInput.setFilters(new InputFilter[]{new FileNameInputFilter()});
                okButton.setOnClickListener(new MultiActionClickListener(backup_Activity, fileNameInput, 1));
                cancelButton.setOnClickListener(new ViewClickListener(backup_Activity, 5));
                // Showing a dialog for an activity that is finishing or destroyed can fail with a
                // window token error, so the step stops here instead.
                if (backup_Activity.isFinishing() || backup_Activity.isDestroyed()) {
                    return;
                }
                backup_Activity.fileNameDialog.show();
                return;
            case 3:
                int failedAction = Backup_Activity.NO_ACTION;
                backup_Activity.showMessage(backup_Activity.getResources().getString(R.string.backup_failed));
                GlobalHer.logAnalyticsEvent(backup_Activity, "Backup_IN_DRIVE_Failed", "onBackup Failed");
                return;
            case 4:
                int completedAction = Backup_Activity.NO_ACTION;
                backup_Activity.dismissProgressDialog();
                backup_Activity.showMessage(backup_Activity.getResources().getString(R.string.backup_completed_successfully));
                GlobalHer.logAnalyticsEvent(backup_Activity, "Backup_IN_DRIVE", "onBackupCompleted");
                // The time is stored in epoch milliseconds under the prefs key that
                // loadRestoreTimes reads back.
                long currentTimeMillis = System.currentTimeMillis();
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences.Editor edit = backup_Activity.getSharedPreferences("MyPrefsCASH", 0).edit();
                edit.putLong("KEY_FOR_LAST_BACKAUP_TIME_DRIVE", currentTimeMillis);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background. loadRestoreTimes on the next line therefore already sees the new
                // value if it reads the same file.
                edit.apply();
                backup_Activity.loadRestoreTimes();
                return;
            case 5:
                int loginFailedAction = Backup_Activity.NO_ACTION;
                // Unlike type 3 and the default, this failure path also closes the progress
                // dialog. It also overwrites KEY_STORE_EMAIL in the SharedPrefsManager preferences
                // with an empty string.
                backup_Activity.dismissProgressDialog();
                backup_Activity.showMessage(backup_Activity.getResources().getString(R.string.backup_failed));
                GlobalHer.logAnalyticsEvent(backup_Activity, "Backup_IN_DRIVE_Failed", "onBackup Failed");
                SharedPreferences.Editor emailEditor = SharedPrefsManager.getPrefs(backup_Activity).edit();
                emailEditor.putString("KEY_STORE_EMAIL", "");
                emailEditor.apply();
                return;
            case 6:
                int progressAction = Backup_Activity.NO_ACTION;
                backup_Activity.getClass();
                AlertDialog.Builder progressBuilder = new AlertDialog.Builder(backup_Activity);
                View progressView = LayoutInflater.from(backup_Activity).inflate(R.layout.dialog_progress_backup, (ViewGroup) null);
                Builder progressParams = progressBuilder;
                progressParams.setView(progressView);
                // Not cancelable, so back presses and outside taps cannot close it; only code can
                // dismiss it.
                progressParams.setCancelable(false);
                backup_Activity.progressDialog = progressBuilder.create();
                if (backup_Activity.progressDialog.getWindow() != null) {
                    CommonHelper.setWindowColor(backup_Activity.progressDialog.getWindow(), 0);
                }
                if (backup_Activity.isFinishing() || backup_Activity.isDestroyed()) {
                    return;
                }
                backup_Activity.progressDialog.show();
                return;
            case 7:
                int restoreAction = Backup_Activity.NO_ACTION;
                backup_Activity.getClass();
                AlertDialog.Builder restoreBuilder = new AlertDialog.Builder(backup_Activity);
                View restoreView = LayoutInflater.from(backup_Activity).inflate(R.layout.dialog_progress_backup, (ViewGroup) null);
                Builder restoreParams = restoreBuilder;
                restoreParams.setView(restoreView);
                restoreParams.setCancelable(false);
                ((TextView) restoreView.findViewById(R.id.tvHeading)).setText(backup_Activity.getString(R.string.restoring_backup) + "\n" + backup_Activity.getString(R.string.please_wait));
                backup_Activity.restoreDialog = restoreBuilder.create();
                if (backup_Activity.isFinishing() || backup_Activity.isDestroyed()) {
                    return;
                }
                CommonHelper.setWindowColor(backup_Activity.restoreDialog.getWindow(), 0);
                backup_Activity.restoreDialog.show();
                return;
            case 8:
                int restoreFlowAction = Backup_Activity.NO_ACTION;
                // Starts the Drive restore: type 0 shows progress and fetches the backup.
                new BackupDialogRunnable(backup_Activity, 0).run();
                return;
            default:
                int defaultAction = Backup_Activity.NO_ACTION;
                backup_Activity.showMessage(backup_Activity.getResources().getString(R.string.backup_failed));
                GlobalHer.logAnalyticsEvent(backup_Activity, "Backup_IN_DRIVE_Failed", "onBackup Failed");
                return;
        }
    }
}
