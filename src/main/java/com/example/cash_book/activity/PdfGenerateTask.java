/*
 * Converts an HTML string to a PDF at the given path with iText's HtmlConverter, on whatever
 * thread runs this task. On success, ActionRunnable with kind 4 and the path is posted to the
 * activity's mainHandler. An IOException instead starts PdfFiledUtils.generatePdfReport with a
 * PdfFallbackCallback holding the exception and the path; other exceptions are not caught here.
 */
package com.example.cash_book.activity;

import android.util.Log;

import com.example.cash_book.report.PdfFiledUtils;
import com.itextpdf.html2pdf.HtmlConverter;

import app.tasks2.ActionRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PdfGenerateTask implements Runnable {
    public final AllTransactionActivity activity;
    public final String path;
    public final String htmlContent;
    public final String title;

    public PdfGenerateTask(AllTransactionActivity allTransactionActivity, String path, String htmlContent, String title) {
        this.activity = allTransactionActivity;
        this.path = path;
        this.htmlContent = htmlContent;
        this.title = title;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String path = this.path;
        String htmlContent = this.htmlContent;
        AllTransactionActivity activity = this.activity;
        try {
            // Creating the stream creates or truncates the file; a missing parent directory raises
            // FileNotFoundException, which is an IOException and so leads to the fallback.
            FileOutputStream fileOutputStream = new FileOutputStream(new File(path));
            HtmlConverter.convertToPdf(htmlContent, fileOutputStream);
            // The stream is closed here only after a successful conversion.
            fileOutputStream.close();
            // The result goes through the activity's main handler so that the follow-up step runs
            // on that handler's thread and not on this one.
            activity.mainHandler.post(new ActionRunnable(activity, path, 4));
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("#PDF", "-onFailure-first-time-" + e.getMessage());
            AllTransactionActivity.PdfFallbackCallback failureCallback = activity.new PdfFallbackCallback(activity, e, path);
            // The second attempt gets the same HTML and title plus false; its callback carries the
            // first failure and the target path.
            PdfFiledUtils.generatePdfReport(activity, htmlContent, this.title, false, failureCallback);
        }
    }
}
