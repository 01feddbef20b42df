/*
 * Handles the Share entry of the popup menu: it closes the popup and hands the file at the model's
 * path, with the activity, to NewGlobe.shareReport. The list is not changed, so no position is
 * needed.
 */
package com.example.cash_book.Fragment;

import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.model.PdfFileModel;
import com.example.cash_book.other.NewGlobe;

import java.io.File;

class ExcelShareClickListener implements View.OnClickListener {
    public final ExcelFragment fragment;
    public final PdfFileModel model;
    public final PopupWindow popupWindow;

    public ExcelShareClickListener(ExcelFragment fragment, PopupWindow popupWindow, PdfFileModel model) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        this.popupWindow.dismiss();
        File file = new File(this.model.getFilePath());
        NewGlobe.shareReport(this.fragment.requireActivity(), file);
    }
}
