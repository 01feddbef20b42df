package com.example.cash_book.activity;

import android.view.View;

import com.example.cash_book.other.NewGlobe;

import java.io.File;

/**
 * Cancel button of the preview's store dialog: closes it and opens the saved file, as a PDF when
 * its name ends with ".pdf", otherwise as an Excel file.
 */
class PdfPreiveActivity$18 implements View.OnClickListener {
    public final PdfPreiveActivity activity;
    public final File file;

    public PdfPreiveActivity$18(PdfPreiveActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onClick(View v) {
        this.activity.storeDialog.dismiss();
        if (this.file.getName().endsWith(".pdf")) {
            NewGlobe.openPdfFile(this.activity, this.file);
        } else {
            NewGlobe.openExcelFile(this.activity, this.file);
        }
    }
}
