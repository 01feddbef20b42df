/*
 * Checks and applies a new name typed in the rename sheet. An empty entry, or a name already taken
 * in the same folder, sets an error on the field and keeps the sheet open. Otherwise the sheet
 * closes and the file is renamed on disk with its old extension. On success the model is updated
 * in place, written back to the fragment's list at the stored position, and the list is redrawn.
 */
package com.example.cash_book.Fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.PdfFileModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import app.common.CommonHelper;

import java.io.File;

class ExcelRenameSaveClickListener implements View.OnClickListener {
    public final ExcelFragment fragment;
    public final TextInputEditText nameInput;
    public final FragmentActivity activity;
    public final PdfFileModel model;
    public final BottomSheetDialog dialog;
    public final int position;

    public ExcelRenameSaveClickListener(ExcelFragment fragment, TextInputEditText edtName, FragmentActivity activity, PdfFileModel fileModel, BottomSheetDialog bottomSheetDialog, int pos) {
        this.fragment = fragment;
        this.nameInput = edtName;
        this.activity = activity;
        this.model = fileModel;
        this.dialog = bottomSheetDialog;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        String NewName = this.nameInput.getText().toString().trim();
        // The check runs on the trimmed text, so input made only of spaces counts as empty.
        if (NewName.equals("")) {
            this.nameInput.setError(this.activity.getResources().getString(R.string.enter_name));
            return;
        }
        File oldFile = new File(this.model.getFilePath());
        String oldFileName = oldFile.getPath();
        // Keep the original extension for the renamed file
        String fileExtension = "";
        if (oldFileName != null && oldFileName.contains(".")) {
            int lastIndexOf = oldFileName.lastIndexOf(".");
            // For "/reports/Cash May.xls" the last dot gives "xls"; with no dot the extension
            // stays empty.
            fileExtension = oldFileName.substring(lastIndexOf + 1);
        }
        String trimmedName = CommonHelper.getTrimmedText(this.nameInput);
        // The new file goes in the old file's folder, with its name passed to CommonHelper.concat3
        // as the trimmed input, "." and the extension.
        File newFile = new File(oldFile.getParent(), CommonHelper.concat3(trimmedName, ".", fileExtension));
        if (newFile.exists()) {
            this.nameInput.setError(this.activity.getResources().getString(R.string.this_name_already_exist));
            return;
        }
        // After the checks pass, the sheet closes before renameTo runs, so a failed rename only
        // writes a log line and shows the user nothing.
        this.dialog.dismiss();
        ExcelFragment excelFragment = this.fragment;
        if (oldFile.renameTo(newFile)) {
            Toast.makeText(excelFragment.requireContext(), excelFragment.requireActivity().getString(R.string.file_renamed_successfully), Toast.LENGTH_SHORT).show();
            Log.d("#FileRename", "File renamed successfully");
            this.model.setFilePath(newFile.getAbsolutePath());
            this.model.setFileName(newFile.getName());
            excelFragment.fileList.set(this.position, this.model);
            excelFragment.refreshList();
            return;
        }
        Log.d("#FileRename", "File rename failed");
    }
}
