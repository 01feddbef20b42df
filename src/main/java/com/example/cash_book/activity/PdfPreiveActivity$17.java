package com.example.cash_book.activity;

import android.util.Log;
import android.view.View;

import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;

import java.io.File;

/**
 * OK button of the preview's store dialog: closes it and shares the saved file.
 */
class PdfPreiveActivity$17 implements View.OnClickListener {
    public final PdfPreiveActivity activity;
    public final File file;

    public PdfPreiveActivity$17(PdfPreiveActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onClick(View v) {
        this.activity.storeDialog.dismiss();
        try {
            NewGlobe.shareReport(this.activity, this.file);
        } catch (Exception e) {
            Log.d("#PDFE", "-onFailed--" + e.getMessage());
            GlobalHer.reportException(new Exception("PdfPreiveActivity\nshare file-catch->\n=filePath=" + this.file + "\n\nException\n" + e.getMessage()));
        }
    }
}
