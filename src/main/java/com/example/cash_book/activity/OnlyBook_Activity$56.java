/*
 * Click handler that closes a report dialog and opens the report file in a viewer chosen by the
 * file's extension.
 */
package com.example.cash_book.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.cash_book.other.NewGlobe;

import java.io.File;

class OnlyBook_Activity$56 implements View.OnClickListener {
    public final OnlyBook_Activity activity;
    public final AlertDialog dialog;
    public final File file;

    public OnlyBook_Activity$56(OnlyBook_Activity activity, AlertDialog dialog, File file) {
        this.activity = activity;
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        // Only a path ending exactly in lowercase ".pdf" goes to the PDF viewer; any other name,
        // such as report.PDF or report.xls, is opened as an Excel file.
        if (this.file.toString().endsWith(".pdf")) {
            NewGlobe.openPdfFile(this.activity, this.file);
        } else {
            NewGlobe.openExcelFile(this.activity, this.file);
        }
    }
}
