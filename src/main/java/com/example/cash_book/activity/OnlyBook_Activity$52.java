/*
 * Receives the outcome of a fallback PDF generation attempt that follows an earlier IOException.
 * On success, it hands the generated path to an OnlyBookResultRunnable with mode 2 on the UI
 * thread. On failure, it logs and reports both a context message and the original exception, hides
 * the progress indicator, logs an analytics event and shows a failure toast.
 */
package com.example.cash_book.activity;

import android.util.Log;
import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.addataplace.otherd.common.AppUtilCommon;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.report.PdfFiledUtils;

import java.io.IOException;

import app.clicks.OnlyBookResultRunnable;

class OnlyBook_Activity$52 implements PdfFiledUtils.OnPdfGenerationCallback {
    public final OnlyBook_Activity activity;
    /**
     * Exception from the first generation attempt; it is logged and reported only if this fallback
     * also fails.
     */
    public final IOException first;
    public final String filePath;

    public OnlyBook_Activity$52(OnlyBook_Activity activity, IOException first, String filePath) {
        this.activity = activity;
        this.first = first;
        this.filePath = filePath;
    }

    @Override
    public final void onSuccess(String generatedPdfPath, boolean isCrate) {
        this.activity.runOnUiThread(new OnlyBookResultRunnable(this.activity, generatedPdfPath, 2));
    }

    @Override
    public final void onFailure(String errorMessage) {
        Log.e("#PDF", "Fallback PDF generation failed: " + errorMessage);
        this.first.printStackTrace();
        Log.d("#PDF", "-onFailure-second-time-" + this.first.getMessage());
        // The report records the target path and whether getMissingPermissions returned an empty
        // collection, which is true when no permission is listed as missing.
        GlobalHer.reportException(new Exception("OnlyBook_Activity\nGeneratePdfTask->doInBackground  ->\n=filePath=" + this.filePath + "\n\ncheck=permission=is=allow\n" + AppUtilCommon.getMissingPermissions(this.activity).isEmpty()));
        GlobalHer.reportException(this.first);
        this.activity.dismissProgress();
        GlobalHer.logAnalyticsEvent(this.activity, "Pdf_Generated_Failed", "PDF Generate Failed--main");
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.pdf_generated_failed), Toast.LENGTH_SHORT).show();
    }
}
