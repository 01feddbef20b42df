/*
 * Carries out one of four UI steps chosen by the type given at construction, casting the stored
 * target and data to the types that step expects. Type 0 and any type above 2 pass a created PDF
 * path on to an onPdfCreated method, type 1 offers to restore a downloaded backup file, and type 2
 * shows the dialog for a saved PDF file. A target or data object that does not match the type
 * throws ClassCastException when run executes.
 */
package com.example.cash_book.activity;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import app.common.CommonHelper;

import com.example.cash_book.other.NewGlobe;
import com.example.cash_book.report.PdfFiledUtils;

import java.io.File;

public final class DialogRunnable implements Runnable {
    /**
     * 0, 1 and 2 select their own cases; any other value takes the default case.
     */
    public final int type;
    public final Object target;
    public final Object obj;

    /**
     * Data is a String path for type 1 and a File for type 2, and the activity becomes the target.
     */
    public DialogRunnable(BaseActivity baseActivity, Object obj, int i) {
        this.type = i;
        this.target = baseActivity;
        this.obj = obj;
    }

    /**
     * The callback becomes the target and the string becomes the data; the boolean is not stored.
     */
    public DialogRunnable(PdfFiledUtils.OnPdfGenerationCallback onPdfGenerationCallback, String str, boolean z, int i) {
        this.type = i;
        this.target = onPdfGenerationCallback;
        this.obj = str;
    }

    @Override
    public final void run() {
        Object data = this.obj;
        Object owner = this.target;
        switch (this.type) {
            case 0:
                AllTransactionActivity.PdfFallbackCallback transactionCallback = (AllTransactionActivity.PdfFallbackCallback) owner;
                // Forwards the created file's path to the activity held by the fallback callback.
                transactionCallback.activity.onPdfCreated((String) data);
                return;
            case 1:
                Backup_Activity backupActivity = (Backup_Activity) owner;
                // Both dialogs are dismissed before the lifecycle check, so neither stays open
                // even when no further dialog can be shown.
                backupActivity.dismissProgressDialog();
                backupActivity.dismissRestoreDialog();
                String filePath = (String) data;
                Log.e("#MainActivity", "File downloaded successfully: " + filePath);
                // Nothing is shown on a finishing or destroyed activity, where showing a dialog
                // would fail for lack of a valid window.
                if (!backupActivity.isDestroyed() && !backupActivity.isFinishing()) {
                    // Only a null path gets the "not exists or corrupted" message; this step does
                    // not check whether the file exists on disk.
                    if (filePath != null) {
                        File file = new File(filePath);
                        AlertDialog.Builder builder = new AlertDialog.Builder(backupActivity);
                        View dialogView = LayoutInflater.from(backupActivity).inflate(R.layout.dialog_restore_confirm, null);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        TextView okButton = (TextView) dialogView.findViewById(R.id.btnOk);
                        TextView cancelButton = (TextView) dialogView.findViewById(R.id.btnCancel);
                        // A fully transparent background lets the inflated layout's own shape show
                        // instead of the default dialog frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        // The OK listener receives the dialog and the file it refers to; the
                        // cancel listener receives only the dialog.
                        okButton.setOnClickListener(new Backup_Activity.RestoreConfirmClickListener(backupActivity, dialog, file));
                        cancelButton.setOnClickListener(new Backup_Activity.RestoreCancelClickListener(dialog));
                        dialog.show();
                        return;
                    }
                    backupActivity.showMessage(backupActivity.getString(R.string.file_not_exists_or_corrupted));
                    return;
                }
                return;
            case 2:
                PdfPreiveActivity previewActivity = (PdfPreiveActivity) owner;
                AlertDialog.Builder storeBuilder = new AlertDialog.Builder(previewActivity);
                View storeView = LayoutInflater.from(previewActivity).inflate(R.layout.dialog_store, null);
                storeBuilder.setView(storeView);
                storeBuilder.setCancelable(true);
                // The dialog is kept in the activity's storeDialog field rather than in a local
                // variable.
                previewActivity.storeDialog = storeBuilder.create();
                TextView storeOkButton = (TextView) storeView.findViewById(R.id.btnOk);
                TextView headingText = (TextView) storeView.findViewById(R.id.tvHeading1);
                TextView storeCancelButton = (TextView) storeView.findViewById(R.id.btnCancel);
                CommonHelper.setWindowColor(previewActivity.storeDialog.getWindow(), 0);
                File pdfFile = (File) data;
                // The heading shows the saved file's absolute path as formatted by
                // NewGlobe.displayPath.
                headingText.setText(NewGlobe.displayPath(pdfFile.getAbsolutePath()));
                // Both buttons get listeners that hold the same saved file along with the
                // activity.
                storeOkButton.setOnClickListener(new PdfPreiveActivity.ShareSavedFileClickListener(previewActivity, pdfFile));
                storeCancelButton.setOnClickListener(new PdfPreiveActivity.OpenSavedFileClickListener(previewActivity, pdfFile));
                // The dialog is built in every case but shown only while the activity is neither
                // finishing nor destroyed.
                if (!previewActivity.isFinishing() && !previewActivity.isDestroyed()) {
                    previewActivity.storeDialog.show();
                    return;
                }
                return;
            default:
                // The default case casts the target to SecondAttemptPdfCallback and passes the
                // path to onPdfCreated on that callback's c.
                String createdPath = (String) data;
                ((PdfPreiveActivity.SecondAttemptPdfCallback) owner).c.onPdfCreated(createdPath);
                return;
        }
    }
}
