/*
 * Background task for the preview screen that turns HTML into a PDF with iText's HtmlConverter and
 * writes it to filePath. It then posts an ActionRunnable to the UI thread with the path and the
 * openAfter flag. On an IOException it prints and logs the error and retries through the report
 * helper, keeping openAfter and giving a second-attempt callback the first exception and the path.
 * Its executor is shut down in the finally block in either case.
 */
package com.example.cash_book.activity;

import android.util.Log;

import app.tasks2.ActionRunnable;

import com.example.cash_book.report.PdfFiledUtils;
import com.itextpdf.html2pdf.HtmlConverter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

public final class PdfPreviewWriter implements Runnable {
    public final PdfPreiveActivity activity;
    public final String filePath;
    public final String htmlContent;
    public final boolean openAfter;
    public final String fileName;
    public final ExecutorService executor;

    public PdfPreviewWriter(PdfPreiveActivity activity, String filePath, String htmlContent, boolean openAfter, String fileName, ExecutorService executor) {
        this.activity = activity;
        this.filePath = filePath;
        this.htmlContent = htmlContent;
        this.openAfter = openAfter;
        this.fileName = fileName;
        this.executor = executor;
    }

    @Override
    public final void run() {
        String filePath = this.filePath;
        String htmlContent = this.htmlContent;
        boolean openAfter = this.openAfter;
        String fileName = this.fileName;
        ExecutorService executor = this.executor;
        PdfPreiveActivity activity = this.activity;
        try {
            // The stream is closed before the UI runnable is posted, so the file is complete when
            // the screen receives the path.
            FileOutputStream fileOutputStream = new FileOutputStream(new File(filePath));
            HtmlConverter.convertToPdf(htmlContent, fileOutputStream);
            fileOutputStream.close();
            activity.runOnUiThread(new ActionRunnable(activity, filePath, openAfter));
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("#PDF", "-onFailure-first-time-" + e.getMessage());
            // The retry gets the same HTML, name and openAfter flag as the first attempt.
            PdfFiledUtils.generatePdfReport(activity, htmlContent, fileName, openAfter, new PdfPreiveActivity.SecondAttemptPdfCallback(activity, e, filePath));
        } finally {
            executor.shutdown();
        }
    }
}
