/*
 * Share entry of the PDF popup menu: it closes the popup and passes the file at the model's path,
 * with the fragment's activity, to NewGlobe.shareReport.
 */
package com.example.cash_book.Fragment;

import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.model.PdfFileModel;
import com.example.cash_book.other.NewGlobe;

import java.io.File;

class ShareClickListener implements View.OnClickListener {
    public final PdfFileModel fileModel;
    public final PopupWindow popupWindow;
    public final PdfFragment fragment;

    public ShareClickListener(PdfFragment pdfFragment, PopupWindow popupWindow, PdfFileModel fileModel) {
        this.fragment = pdfFragment;
        this.popupWindow = popupWindow;
        this.fileModel = fileModel;
    }

    @Override
    public void onClick(View v) {
        // No position is kept, because sharing leaves fileList unchanged.
        this.popupWindow.dismiss();
        NewGlobe.shareReport(this.fragment.requireActivity(), new File(this.fileModel.getFilePath()));
    }
}
