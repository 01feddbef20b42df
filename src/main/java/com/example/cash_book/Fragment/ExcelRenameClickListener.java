/*
 * Handles the Rename entry of the popup menu. It closes the popup and opens a bottom sheet from
 * the renam_file layout, prefilled with the current file name minus its extension and with the
 * keyboard requested. Save goes to ExcelRenameSaveClickListener, which receives the sheet, the
 * input, the activity, the model and the row position; the close icon only dismisses the sheet.
 */
package com.example.cash_book.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.PdfFileModel;
import com.example.cash_book.other.GlobalHer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

class ExcelRenameClickListener implements View.OnClickListener {
    public final ExcelFragment fragment;
    public final PdfFileModel model;
    public final int position;
    public final PopupWindow popupWindow;

    public ExcelRenameClickListener(ExcelFragment fragment, PopupWindow popupWindow, PdfFileModel model, int pos) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
        this.model = model;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        int i;
        this.popupWindow.dismiss();
        ExcelFragment fragment = this.fragment;
        FragmentActivity activity = fragment.requireActivity();
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(R.layout.renam_file);
        TextInputEditText edtName = (TextInputEditText) bottomSheetDialog.findViewById(R.id.book_name);
        ImageView btnCloseDialog = (ImageView) bottomSheetDialog.findViewById(R.id.btnCloseDialog);
        TextView btnSave = (TextView) bottomSheetDialog.findViewById(R.id.btnSave);
        PdfFileModel fileModel = this.model;
        String fileName = fileModel.getFileName();
        // Show the name without its extension
        if (fileName != null && fileName.contains(".")) {
            // 46 is the char code of '.', so for "Cash May.xls" the last dot is at index 8 and the
            // field shows "Cash May", while "a.b.xls" becomes "a.b".
            i = fileName.lastIndexOf(46);
            fileName = fileName.substring(0, i);
        }
        // A null name, or one with no dot, reaches the field unchanged.
        edtName.setText(fileName);
        GlobalHer.showKeyboardDelayed(edtName, activity);
        btnSave.setOnClickListener(new ExcelRenameSaveClickListener(fragment, edtName, activity, fileModel, bottomSheetDialog, this.position));
        btnCloseDialog.setOnClickListener(new ExcelRenameCloseClickListener(bottomSheetDialog));
        bottomSheetDialog.show();
    }
}
