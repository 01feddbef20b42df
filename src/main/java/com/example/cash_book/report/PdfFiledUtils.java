/*
 * Converts HTML into PDF files with iText's HtmlConverter and reports the outcome through
 * OnPdfGenerationCallback, on the calling thread, before the method returns. generatePdfReport
 * first writes the PDF into a folder under the app's internal files directory. moveFile then
 * copies it into GlobalHer.pdfReportDir under a date-and-time-stamped name and deletes the
 * temporary file. generatePdfFromHtml writes straight to a path the caller supplies. An
 * IOException in either method goes to onFailure instead of being thrown.
 */
package com.example.cash_book.report;

import android.content.Context;
import android.util.Log;

import com.example.cash_book.other.GlobalHer;
import com.itextpdf.html2pdf.HtmlConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PdfFiledUtils {
    /**
     * onSuccess gets the absolute path of the finished PDF and the caller's shouldShare flag
     * unchanged. onFailure gets the error text, which is the IOException message and can therefore
     * be null.
     */
    public interface OnPdfGenerationCallback {
        void onSuccess(String filePath, boolean shouldShare);
        void onFailure(String error);
    }

    /**
     * Works in two stages: convert into a temporary file, then copy it to the report folder. A
     * failure in either stage ends in onFailure, and onSuccess is reached only after the temporary
     * file has also been deleted.
     */
    public static void generatePdfReport(Context context, String htmlContent, String fileName, boolean shouldShare, OnPdfGenerationCallback callback) {
        try {
            // তোমার app এর internal storage এ named folder তৈরে করো
            File directory = new File(context.getFilesDir(), "CashBook Solution/Pdf Report");
            if (!directory.exists()) {
                if (!directory.mkdirs()) {
                    Log.e("#FilePath", "Failed to create directory: " + directory.getAbsolutePath());
                }
            }

            if (!directory.exists()) {
                directory.mkdirs();
            }

            // ইউনিক নাম dynamically তৈরি করো
            String uniqueFileName = fileName.replaceAll("[^a-zA-Z0-9_.-]", "") + "_" + System.currentTimeMillis();
            File file = new File(directory, uniqueFileName);
            FileOutputStream os = new FileOutputStream(file);
            HtmlConverter.convertToPdf(htmlContent, os);
            os.close();

            Log.d("#PDF", "Fallback PDF generation successful: " + file.getAbsolutePath());

            // নিজের app এর নির্ধারিত ডিরেক্টরি ব্যবহার করো
            File externalDirectory = GlobalHer.pdfReportDir;

            // The destination folder is created on demand. If that fails, the FileOutputStream
            // inside moveFile throws and the report ends in onFailure.
            if (!externalDirectory.exists()) {
                externalDirectory.mkdirs();
            }

            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MMM_yyyy", Locale.US);
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH_mm_ss", Locale.US);

            String currentDate = dateFormat.format(calendar.getTime());
            String currentTime = timeFormat.format(calendar.getTime());
            String sanitizedFileName = fileName.replaceAll("[^a-zA-Z0-9_.-]", "");
            // Example: name "Cash Book #1" saved at 14:05:09 gives
            // "CashBook1_<dd_MMM_yyyy>_14_05_09.pdf". Locale.US keeps the month abbreviation in
            // English regardless of device language.
            String finalFileName = sanitizedFileName + "_" + currentDate + "_" + currentTime + ".pdf";

            File finalFile = new File(externalDirectory, finalFileName);

            // বর্তমান ডিরেক্টরি থেকে নিজের নির্ধারিত ডিরেক্টরিতে ফাইল মুভ করো
            if (moveFile(file, finalFile)) {
                Log.d("#PDF", "PDF successfully moved to original destination.");
                // The caller receives the final path, not the temporary one, which moveFile has
                // already deleted.
                callback.onSuccess(finalFile.getAbsolutePath(), shouldShare);
            } else {
                Log.e("#PDF", "Fallback PDF generation failed: File move failed");
                callback.onFailure("File move failed");
            }

        } catch (IOException e) {
            Log.e("#PDF", "Fallback PDF generation failed: " + e.getMessage());
            callback.onFailure(e.getMessage());
        }
    }

    /**
     * Writes the HTML as a PDF straight to filePath; the callback gets that path (not for sharing)
     * or the error message.
     */
    public static void generatePdfFromHtml(Context context, String filePath, String htmlContent, OnPdfGenerationCallback callback) {
        try (FileOutputStream os = new FileOutputStream(filePath)) {
            HtmlConverter.convertToPdf(htmlContent, os);
        } catch (IOException e) {
            Log.e("#PDF", "PDF generation failed: " + e.getMessage());
            callback.onFailure(e.getMessage());
            return;
        }
        // The try-with-resources block has already closed the stream here, so the file is complete
        // when the caller sees the path.
        callback.onSuccess(filePath, false);
    }

    // ফাইল মুভ করার helper মেথড
    public static boolean moveFile(File sourceFile, File destFile) {
        // Copies byte by byte instead of renaming, so source and destination may sit on different
        // storage. It returns true only when both the copy and the deletion of the source succeed.
        // If the deletion fails, the copy stays at destFile but the result is still false.
        try {
            FileInputStream in = new FileInputStream(sourceFile);
            FileOutputStream out = new FileOutputStream(destFile);
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of stream, which ends the loop; each chunk is at most 1024
            // bytes and only the bytes actually read are written.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.close();

            // The copy is done; remove the source so the file counts as moved
            if (sourceFile.delete()) {
                Log.d("#MoveFile", "File moved successfully to: " + destFile.getAbsolutePath());
                return true;
            } else {
                Log.e("#MoveFile", "Failed to delete the original file: " + sourceFile.getAbsolutePath());
                return false;
            }
        } catch (IOException e) {
            Log.e("#MoveFile", "Failed to move file: " + e.getMessage());
            return false;
        }
    }

}
