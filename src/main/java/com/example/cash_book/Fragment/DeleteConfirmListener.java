/*
 * Carries out a confirmed delete. It dismisses the dialog and deletes the PDF at the model's path.
 * On success it shows a toast, drops the entry from PdfFragment.fileList at the stored position,
 * and calls updateView to rebuild the list.
 */
package com.example.cash_book.Fragment;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.PdfFileModel;

import java.io.File;

class DeleteConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final PdfFileModel fileModel;
    public final int position;
    public final PdfFragment fragment;

    public DeleteConfirmListener(PdfFragment pdfFragment, AlertDialog dialog, PdfFileModel fileModel, int position) {
        this.fragment = pdfFragment;
        this.dialog = dialog;
        this.fileModel = fileModel;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        File file = new File(this.fileModel.getFilePath());
        // If delete returns false, nothing else happens: no message is shown and the list keeps
        // the entry.
        boolean deleted = file.delete();
        if (deleted) {
            Toast.makeText(this.fragment.requireContext(), this.fragment.requireActivity().getString(R.string.file_deleted_successfully), Toast.LENGTH_SHORT).show();
            // Removal is by index, so the position must still match this entry; an emptied list
            // makes updateView show the no-data layout.
            this.fragment.fileList.remove(this.position);
            this.fragment.updateView();
        }
    }
}
