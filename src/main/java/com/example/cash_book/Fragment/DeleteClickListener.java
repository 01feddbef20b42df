/*
 * Opens a delete confirmation dialog for one PDF entry from its popup menu. It closes the popup
 * first and builds an AlertDialog from the dialog_delete_file layout. The OK button is wired to
 * DeleteConfirmListener, which deletes the file, and the Cancel button to CancelListener, which
 * only dismisses.
 */
package com.example.cash_book.Fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.PdfFileModel;

class DeleteClickListener implements View.OnClickListener {
    public final PdfFileModel fileModel;
    public final int position;
    public final PopupWindow popupWindow;
    public final PdfFragment fragment;

    public DeleteClickListener(PdfFragment pdfFragment, PopupWindow popupWindow, PdfFileModel fileModel, int position) {
        this.fragment = pdfFragment;
        this.popupWindow = popupWindow;
        this.fileModel = fileModel;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.popupWindow.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
        View dialogView = LayoutInflater.from(this.fragment.requireContext()).inflate(R.layout.dialog_delete_file, null);
        builder.setView(dialogView);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        TextView tvOk = dialogView.findViewById(R.id.btnOk);
        TextView tvCancel = dialogView.findViewById(R.id.btnCancel);
        // Colour 0 is fully transparent, so only the inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The position is passed on so that the confirm step can remove the same index from the
        // fragment's fileList.
        tvOk.setOnClickListener(new DeleteConfirmListener(this.fragment, dialog, this.fileModel, this.position));
        tvCancel.setOnClickListener(new CancelListener(dialog));
        dialog.show();
    }
}
