/*
 * Performs one of several UI reactions, chosen by the code given at construction, on a target cast
 * to the type that code expects. Code 0 and any code above 3 report a failed PDF generation
 * through a callback, codes 1 and 2 open a backup dialog, and code 3 builds and attaches the
 * language list adapter. A target that does not match its code throws ClassCastException when run
 * executes.
 */
package com.example.cash_book.activity;

import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import app.clicks.BackupDialogRunnable;

import com.example.cash_book.adapter.LanguageAdapter;
import com.example.cash_book.other.GlobalHer;

import java.util.ArrayList;

public final class UiTaskRunnable implements Runnable {
    /**
     * Despite its name this is a selector: 0 to 3 select their own cases and any other value takes
     * the default.
     */
    public final int result;
    public final Object target;

    public UiTaskRunnable(Object obj, int i) {
        this.result = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.result) {
            case 0:
                AllTransactionActivity.PdfFallbackCallback transactionCallback = (AllTransactionActivity.PdfFallbackCallback) obj;
                AllTransactionActivity allTransactionActivity = transactionCallback.activity;
                // The progress indicator is dismissed before the failure is logged and shown, so
                // it never stays up behind the toast.
                allTransactionActivity.dismissProgress();
                GlobalHer.logAnalyticsEvent(allTransactionActivity, "Pdf_Generated_Failed", "PDf Generate Failed--main");
                Toast.makeText(allTransactionActivity, allTransactionActivity.getResources().getString(R.string.pdf_generated_failed), Toast.LENGTH_SHORT).show();
                return;
            case 1: {
                Backup_Activity backupActivity = (Backup_Activity) obj;
                // Cases 1 and 2 do the same thing: run BackupDialogRunnable with kind 2 on the UI
                // thread, but only while the activity is neither finishing nor destroyed.
                if (!backupActivity.isFinishing() && !backupActivity.isDestroyed()) {
                    backupActivity.runOnUiThread(new BackupDialogRunnable(backupActivity, 2));
                    return;
                }
                return;
            }
            case 2: {
                Backup_Activity backupActivity = (Backup_Activity) obj;
                if (!backupActivity.isFinishing() && !backupActivity.isDestroyed()) {
                    backupActivity.runOnUiThread(new BackupDialogRunnable(backupActivity, 2));
                    return;
                }
                return;
            }
            case 3:
                Language_Activtiy languageActivity = (Language_Activtiy) obj;
                ArrayList items = languageActivity.languageItems;
                ArrayList names = languageActivity.languageNames;
                int selected = languageActivity.selectedLanguageIndex;
                // The adapter is built with no arguments and filled field by field; items ends up
                // as the activity's own list, which the adapter shares rather than copies.
                LanguageAdapter languageAdapter = new LanguageAdapter();
                languageAdapter.items = new ArrayList<>();
                new ArrayList();
                languageAdapter.context = languageActivity;
                languageAdapter.items = items;
                languageAdapter.names = names;
                // The activity's selected index becomes the adapter's selectedPosition, so that
                // row is the one marked as chosen.
                languageAdapter.selectedPosition = selected;
                languageActivity.languageAdapter = languageAdapter;
                languageActivity.languageRecycler.setAdapter(languageAdapter);
                // The row listener is attached to the adapter now stored on the activity, after it
                // has been set on the list.
                languageActivity.languageAdapter.listener = new Language_Activtiy.LanguageRowSelectedListener(languageActivity);
                return;
            default:
                PdfPreiveActivity.SecondAttemptPdfCallback previewCallback = (PdfPreiveActivity.SecondAttemptPdfCallback) obj;
                PdfPreiveActivity pdfPreiveActivity = previewCallback.c;
                // The default case repeats case 0's failure handling for the preview activity
                // reached through the callback's c.
                pdfPreiveActivity.dismissProgress();
                GlobalHer.logAnalyticsEvent(pdfPreiveActivity, "Pdf_Generated_Failed", "PDF Generation Failed");
                Toast.makeText(pdfPreiveActivity, pdfPreiveActivity.getResources().getString(R.string.pdf_generated_failed), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
