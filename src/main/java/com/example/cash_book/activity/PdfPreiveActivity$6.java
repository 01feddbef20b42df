package com.example.cash_book.activity;

import android.util.Log;

import com.example.cash_book.addataplace.otherd.common.AppUtilCommon;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.report.PdfFiledUtils;

import java.io.IOException;

/**
 * Callback for the preview's second PDF attempt (PdfFiledUtils.generatePdfReport); it keeps the
 * IOException of the first attempt. Both results go to the UI thread: a success to
 * DialogRunnable (which calls onPdfCreated), a failure to UiTaskRunnable (progress closed, toast).
 */
class PdfPreiveActivity$6 implements PdfFiledUtils.OnPdfGenerationCallback {
    public final PdfPreiveActivity c;
    public final IOException first;
    public final String filePath;

    public PdfPreiveActivity$6(PdfPreiveActivity activity, IOException first, String filePath) {
        this.c = activity;
        this.first = first;
        this.filePath = filePath;
    }

    @Override
    public final void onSuccess(String generatedPdfPath, boolean shouldShare) {
        this.c.runOnUiThread(new DialogRunnable(this, generatedPdfPath, shouldShare, 3));
    }

    @Override
    public final void onFailure(String errorMessage) {
        Log.e("#PDF", "Fallback PDF generation failed: " + errorMessage);
        Log.d("#PDF", "-onFailure-second-time-" + this.first.getMessage());
        GlobalHer.reportException(new Exception("PdfPreiveActivity\nGeneratePdfTask->doInBackground  ->\n=filePath=" + this.filePath + "\n\ncheck=permission=is=allow\n" + AppUtilCommon.getMissingPermissions(this.c).isEmpty()));
        GlobalHer.reportException(this.first);
        this.c.runOnUiThread(new UiTaskRunnable(this, 4));
    }
}
