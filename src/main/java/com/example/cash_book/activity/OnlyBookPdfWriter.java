/*
 * Background task that writes a book's HTML as a PDF file at filePath, then reports back to the
 * book screen on the UI thread. If the first write throws an IOException, it falls back to the
 * report helper's second route, passing a callback that keeps the first error and the path. The
 * executor it was given is shut down in the finally block whether or not the write worked, so each
 * executor serves one run.
 */
package com.example.cash_book.activity;

import android.util.Log;

import app.clicks.OnlyBookResultRunnable;

import com.example.cash_book.report.PdfFiledUtils;
import com.itextpdf.html2pdf.HtmlConverter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

public final class OnlyBookPdfWriter implements Runnable {
    public final OnlyBook_Activity activity;
    public final String filePath;
    public final String htmlContent;
    public final String fileName;
    public final ExecutorService executor;

    public OnlyBookPdfWriter(OnlyBook_Activity activity, String filePath, String htmlContent, String fileName, ExecutorService executor) {
        this.activity = activity;
        this.filePath = filePath;
        this.htmlContent = htmlContent;
        this.fileName = fileName;
        this.executor = executor;
    }

    @Override
    public final void run() {
        String filePath = this.filePath;
        String htmlContent = this.htmlContent;
        String fileName = this.fileName;
        ExecutorService executor = this.executor;
        OnlyBook_Activity activity = this.activity;
        try {
            // Opening a FileOutputStream without append replaces any earlier file at that path.
            FileOutputStream fileOutputStream = new FileOutputStream(new File(filePath));
            HtmlConverter.convertToPdf(htmlContent, fileOutputStream);
            fileOutputStream.close();
            // Posted with runOnUiThread because the screen's views may only be touched on the main
            // thread.
            activity.runOnUiThread(new OnlyBookResultRunnable(activity, filePath, 1));
        } catch (IOException e) {
            Log.d("#PDF", "-onFailure-first-time-" + e.getMessage());
            // The fallback call passes false for its boolean argument, and its callback carries
            // the original exception and target path.
            PdfFiledUtils.generatePdfReport(activity, htmlContent, fileName, false, new OnlyBook_Activity$52(activity, e, filePath));
        } finally {
            executor.shutdown();
        }
    }
}
