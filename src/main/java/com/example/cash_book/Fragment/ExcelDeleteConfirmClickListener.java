/*
 * Deletes the file after the user confirms. The dialog closes, the file at the model's path is
 * removed from disk, and only if that succeeds is the row dropped from the fragment's fileList and
 * the list redrawn.
 */
package com.example.cash_book.Fragment;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.PdfFileModel;

import java.io.File;

class ExcelDeleteConfirmClickListener implements View.OnClickListener {
    public final ExcelFragment fragment;
    public final AlertDialog dialog;
    public final PdfFileModel model;
    public final int position;

    public ExcelDeleteConfirmClickListener(ExcelFragment fragment, AlertDialog dialog, PdfFileModel model, int pos) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.model = model;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        File fileToDelete = new File(this.model.getFilePath());
        // If File.delete returns false nothing else happens: no message is shown and the list
        // keeps the row.
        if (fileToDelete.delete()) {
            Toast.makeText(this.fragment.requireContext(), this.fragment.requireActivity().getString(R.string.file_deleted_successfully), Toast.LENGTH_SHORT).show();
            this.fragment.fileList.remove(this.position);
            this.fragment.refreshList();
        }
    }
}
