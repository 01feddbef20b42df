/*
 * Handles the Delete entry of a file's popup menu. It closes the popup, then shows a confirmation
 * dialog built from the dialog_delete_file layout, with ExcelDeleteConfirmClickListener on its OK
 * view and ExcelDeleteCancelClickListener on its Cancel view. The model and list position captured
 * when the menu opened are passed on unchanged, so the delete acts on that row.
 */
package com.example.cash_book.Fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.PdfFileModel;

class ExcelDeleteClickListener implements View.OnClickListener {
    public final ExcelFragment fragment;
    public final PdfFileModel model;
    public final int position;
    public final PopupWindow popupWindow;

    public ExcelDeleteClickListener(ExcelFragment fragment, PopupWindow popupWindow, PdfFileModel model, int pos) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
        this.model = model;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        this.popupWindow.dismiss();
        ExcelFragment fragment = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
        View dialogView = inflater.inflate(R.layout.dialog_delete_file, (ViewGroup) null);
        builder.setView(dialogView);
        // Because the dialog is cancelable, a back press or a tap outside closes it the same way
        // Cancel does.
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        TextView btnOk = (TextView) dialogView.findViewById(R.id.btnOk);
        TextView btnCancel = (TextView) dialogView.findViewById(R.id.btnCancel);
        // A ColorDrawable of colour 0 is fully transparent, so only the inflated layout's own
        // background shows around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        btnOk.setOnClickListener(new ExcelDeleteConfirmClickListener(fragment, dialog, this.model, this.position));
        btnCancel.setOnClickListener(new ExcelDeleteCancelClickListener(dialog));
        dialog.show();
    }
}
