package com.example.cash_book.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import app.callbacks.MultiArgRunnable;
import app.common.CommonHelper;

import com.example.cash_book.extraclass.ReportGenrate;
import com.example.cash_book.model.Entry_Model;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.TagStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import android.util.Log;
import com.example.cash_book.addataplace.otherd.common.AppUtilCommon;
import com.example.cash_book.report.PdfFiledUtils;
import java.io.IOException;
import com.example.cash_book.other.NewGlobe;

/**
 * Report preview. The rows come from TagStore.pdfTransactions, the totals and names from the
 * intent extras (in, out, netbalanceValue, businessname, bookname, show = BOOK_TRANSACTION or
 * ALL_TRANSACTION, isOnlyPdf). The HTML is built off the UI thread (MultiArgRunnable, op 29) and
 * shown in the WebView (WebViewLoader); it is then saved as a PDF (PdfPreviewWriter) or an Excel
 * file (ReportGenrate.writeExcelReport), and the saved file is offered in the store dialog.
 */
public class PdfPreiveActivity extends BaseActivity {
    public static int DEFAULT_MODE = 0;

    public WebView webView;
    /**
     * Empty until the build task fills it; savePdf reads empty as not ready.
     */
    public StringBuilder htmlContent = new StringBuilder();
    public AlertDialog storeDialog;
    public AlertDialog progressDialog;

    public String businessName;
    public String bookName;
    public String totalIn;
    public String totalOut;
    public String netBalance;
    /** "BOOK_TRANSACTION" or "ALL_TRANSACTION": picks the report's columns. */
    public String pdfType;
    public ArrayList<Entry_Model> entries;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_preive);
        webView = findViewById(R.id.webView);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());

        // Without extras, an empty Bundle is used, so every key below takes its default.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        totalIn = extras.getString("in", "");
        totalOut = extras.getString("out", "");
        netBalance = extras.getString("netbalanceValue", "");
        businessName = extras.getString("businessname", "");
        bookName = extras.getString("bookname", "");
        pdfType = extras.getString("show", "BOOK_TRANSACTION");
        // Defaults to true, which hides the Excel button.
        boolean onlyPdf = extras.getBoolean("isOnlyPdf", true);
        // A copy, so later changes to TagStore.pdfTransactions leave this report's rows unchanged.
        entries = new ArrayList<>(TagStore.pdfTransactions);

        // The report reads the first and last row for its time period, so there is nothing to
        // preview without rows.
        if (entries.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.add_entries_first), Toast.LENGTH_SHORT).show();
            // finish does not stop onCreate, so the return is needed to skip the buttons and the
            // build task.
            finish();
            return;
        }

        findViewById(R.id.btnSavePdf).setOnClickListener(v -> savePdf());
        View btnSaveExcel = findViewById(R.id.btnSaveExcel);
        btnSaveExcel.setVisibility(onlyPdf ? View.GONE : View.VISIBLE);
        btnSaveExcel.setOnClickListener(v -> saveXls());

        // The runnable builds the HTML, stores it in htmlContent and posts WebViewLoader, which
        // shuts this executor down.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Op 29 selects the HTML build; the executor is passed along so the task can shut it down
        // when done.
        executor.execute(new MultiArgRunnable(this, entries, executor, 29));
    }

    /** Name of the saved file without extension: book name letters, date and time. */
    public String reportFileName() {
        Calendar calendar = Calendar.getInstance();
        // Locale.US keeps month names and digits in ASCII whatever the device language.
        String date = new SimpleDateFormat("dd_MMM_yyyy", Locale.US).format(calendar.getTime());
        String time = new SimpleDateFormat("HH_mm_ss", Locale.US).format(calendar.getTime());
        // Characters other than ASCII letters, digits, '_', '.' and '-' are dropped, so "My Book
        // #1" gives "MyBook1_" followed by the date and time; a name with nothing left starts with
        // '_'.
        return bookName.replaceAll("[^a-zA-Z0-9_.-]", "") + "_" + date + "_" + time;
    }

    public void savePdf() {
        // Nothing to save until the WebView has the built HTML.
        if (htmlContent.length() == 0) {
            return;
        }
        File folder = GlobalHer.pdfReportDir;
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String fileName = reportFileName();
        // The sanitized name has no '/', so the file always lands directly in pdfReportDir.
        String filePath = new File(folder, fileName + ".pdf").getAbsolutePath();
        showProgressDialog();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The HTML is passed as a String, so later edits to htmlContent do not reach this write.
        executor.execute(new PdfPreviewWriter(this, filePath, htmlContent.toString(), false, fileName, executor));
    }

    public void saveXls() {
        // No htmlContent check here: the Excel file is built from entries and the totals, not from
        // the HTML.
        showProgressDialog();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // The result is moved to the UI thread before the dialog or a toast is touched.
            ReportGenrate.writeExcelReport(this, bookName, totalIn, totalOut, netBalance, entries, businessName,
                    path -> runOnUiThread(() -> {
                        // An empty path means the write failed.
                        if (path.isEmpty()) {
                            dismissProgress();
                            Toast.makeText(this, getResources().getString(R.string.pdf_generated_failed), Toast.LENGTH_SHORT).show();
                        } else {
                            onPdfCreated(path);
                        }
                    }), pdfType);
            // Runs after writeExcelReport returns; shutdown lets work already running finish.
            executor.shutdown();
        });
    }

    /** A report file was written at path: offers it in the store dialog (DialogRunnable type 2). */
    public void onPdfCreated(String path) {
        // Dismissed before the early returns, so the progress dialog never outlives this call.
        dismissProgress();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        File file = new File(path);
        // A missing file is only reported; the user sees no message.
        if (!file.exists()) {
            GlobalHer.reportException(new Exception("PdfPreiveActivity\nfilePath-not-exists=" + path));
            return;
        }
        GlobalHer.logAnalyticsEvent(this, "Pdf_Generated_Successfully", "PDF Generate Successfully-preview");
        new DialogRunnable(this, file, 2).run();
    }

    public void showProgressDialog() {
        // Repeated calls while a dialog is showing keep it instead of stacking another.
        if (progressDialog != null && progressDialog.isShowing()) return;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_progress_backup, null);
        dialogBuilder.setView(dialogView);
        // Not cancelable, so it stays until dismissProgress runs.
        dialogBuilder.setCancelable(false);
        TextView heading = dialogView.findViewById(R.id.tvHeading);
        heading.setVisibility(View.GONE);
        progressDialog = dialogBuilder.create();
        CommonHelper.setWindowColor(progressDialog.getWindow(), Color.TRANSPARENT);
        progressDialog.show();
    }

    public void dismissProgress() {
        try {
            // Both the guard and the catch are there because dismissing over a closing window can
            // throw.
            if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
    }

    /**
     * Callback for the preview's second PDF attempt (PdfFiledUtils.generatePdfReport); it keeps the
     * IOException of the first attempt. Both results go to the UI thread: a success to
     * DialogRunnable (which calls onPdfCreated), a failure to UiTaskRunnable (progress closed, toast).
     */
    static class SecondAttemptPdfCallback implements PdfFiledUtils.OnPdfGenerationCallback {
        public final PdfPreiveActivity c;
        public final IOException first;
        public final String filePath;

        public SecondAttemptPdfCallback(PdfPreiveActivity activity, IOException first, String filePath) {
            this.c = activity;
            this.first = first;
            this.filePath = filePath;
        }

        @Override
        public final void onSuccess(String generatedPdfPath, boolean shouldShare) {
            // Both outcomes are posted to the UI thread before any dialog or view work.
            this.c.runOnUiThread(new DialogRunnable(this, generatedPdfPath, shouldShare, 3));
        }

        @Override
        public final void onFailure(String errorMessage) {
            Log.e("#PDF", "Fallback PDF generation failed: " + errorMessage);
            Log.d("#PDF", "-onFailure-second-time-" + this.first.getMessage());
            // Reports the path and whether no required permission is missing; isEmpty true means
            // all are granted.
            GlobalHer.reportException(new Exception("PdfPreiveActivity\nGeneratePdfTask->doInBackground  ->\n=filePath=" + this.filePath + "\n\ncheck=permission=is=allow\n" + AppUtilCommon.getMissingPermissions(this.c).isEmpty()));
            // The first attempt's IOException is reported after the summary, so both failures are
            // recorded.
            GlobalHer.reportException(this.first);
            this.c.runOnUiThread(new UiTaskRunnable(this, 4));
        }
    }

    /**
     * OK button of the preview's store dialog: closes it and shares the saved file.
     */
    static class ShareSavedFileClickListener implements View.OnClickListener {
        public final PdfPreiveActivity activity;
        public final File file;

        public ShareSavedFileClickListener(PdfPreiveActivity activity, File file) {
            this.activity = activity;
            this.file = file;
        }

        @Override
        public final void onClick(View v) {
            // Dismissed before sharing, so the dialog closes whether or not the share throws.
            this.activity.storeDialog.dismiss();
            // A share failure is only logged and reported; the user sees no message.
            try {
                NewGlobe.shareReport(this.activity, this.file);
            } catch (Exception e) {
                Log.d("#PDFE", "-onFailed--" + e.getMessage());
                GlobalHer.reportException(new Exception("PdfPreiveActivity\nshare file-catch->\n=filePath=" + this.file + "\n\nException\n" + e.getMessage()));
            }
        }
    }

    /**
     * Cancel button of the preview's store dialog: closes it and opens the saved file, as a PDF when
     * its name ends with ".pdf", otherwise as an Excel file.
     */
    static class OpenSavedFileClickListener implements View.OnClickListener {
        public final PdfPreiveActivity activity;
        public final File file;

        public OpenSavedFileClickListener(PdfPreiveActivity activity, File file) {
            this.activity = activity;
            this.file = file;
        }

        @Override
        public final void onClick(View v) {
            this.activity.storeDialog.dismiss();
            // The check is case-sensitive: a name ending in ".PDF" opens as Excel.
            if (this.file.getName().endsWith(".pdf")) {
                NewGlobe.openPdfFile(this.activity, this.file);
            } else {
                NewGlobe.openExcelFile(this.activity, this.file);
            }
        }
    }
}
