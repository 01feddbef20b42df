/*
 * Click handler for a report dialog's share button: it closes the dialog, then shares the file
 * through NewGlobe.shareReport.
 */
package com.example.cash_book.activity;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;

import java.io.File;

class OnlyBook_Activity$55 implements View.OnClickListener {
    public final OnlyBook_Activity activity;
    public final AlertDialog dialog;
    public final File file;

    public OnlyBook_Activity$55(OnlyBook_Activity activity, AlertDialog dialog, File file) {
        this.activity = activity;
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public final void onClick(View v) {
        File file = this.file;
        // The dialog is dismissed before sharing, so it is gone even when sharing throws.
        this.dialog.dismiss();
        try {
            NewGlobe.shareReport(this.activity, file);
        } catch (Exception e) {
            Exception exception = e;
            Log.d("#PDFE", "-onFailed--" + exception.getMessage());
            GlobalHer.reportException(new Exception("OnlyBook_Activity\nGeneratePdfTask->onPostExecuteShare file-catch->\n=filePath=" + file + "\n\nException\n" + exception.getMessage()));
        }
    }
}
