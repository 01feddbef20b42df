/*
 * Handles the Save button of the rename sheet. It rejects a blank name and builds the target path
 * in the same folder with the old extension. It rejects a name that is already taken, then renames
 * the file on disk. On success it updates the model's path and name and refreshes PdfFragment's
 * list. Validation errors appear on the input and keep the sheet open.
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

class RenameSaveListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final BottomSheetDialog dialog;
    public final TextInputEditText nameInput;
    public final PdfFileModel fileModel;
    public final PdfFragment fragment;

    public RenameSaveListener(PdfFragment pdfFragment, TextInputEditText textInputEditText, FragmentActivity activity, PdfFileModel fileModel, BottomSheetDialog dialog, int i) {
        this.fragment = pdfFragment;
        this.nameInput = textInputEditText;
        this.activity = activity;
        this.fileModel = fileModel;
        this.dialog = dialog;
        this.position = i;
    }

    public final int position;

    @Override
    public void onClick(View v) {
        // A name made only of spaces counts as empty.
        if (nameInput.getText().toString().trim().equals("")) {
            nameInput.setError(activity.getResources().getString(R.string.enter_name));
            return;
        }
        File oldFile = new File(fileModel.getFilePath());
        String oldPath = oldFile.getPath();
        String extension = "";
        // The extension is the text after the last dot of the path, without the dot: /x/sales.pdf
        // gives pdf, and a path with no dot leaves it empty.
        if (oldPath != null && oldPath.contains(".")) {
            int dotIndex = oldPath.lastIndexOf(".");
            extension = oldPath.substring(dotIndex + 1);
        }
        String newName = CommonHelper.getTrimmedText(nameInput);
        // The target is built from the trimmed name, a dot and the old extension, in the old
        // file's folder.
        File newFile = new File(oldFile.getParent(), CommonHelper.join3(newName, ".", extension));
        // An existing file with that name is reported as a duplicate, including when the name is
        // unchanged, and the sheet stays open.
        if (newFile.exists()) {
            nameInput.setError(activity.getResources().getString(R.string.this_name_already_exist));
            return;
        }
        // The sheet closes before the rename, so a failed rename is only logged and the user sees
        // no message.
        dialog.dismiss();
        boolean success = oldFile.renameTo(newFile);
        if (success) {
            Toast.makeText(fragment.requireContext(), fragment.requireActivity().getString(R.string.file_renamed_successfully), Toast.LENGTH_SHORT).show();
            Log.d("#FileRename", "File renamed successfully");
            fileModel.setFilePath(newFile.getAbsolutePath());
            fileModel.setFileName(newFile.getName());
            // The same model object is stored back at the saved index, then updateView rebuilds
            // the adapter to show the new name.
            fragment.fileList.set(position, fileModel);
            fragment.updateView();
        } else {
            Log.d("#FileRename", "File rename failed");
        }
    }
}
