/*
 * Opens the rename bottom sheet for one PDF from the popup menu. It closes the popup, shows the
 * renam_file layout, and fills the name field with the current file name minus its extension. It
 * then shows the keyboard, hands saving to RenameSaveListener and hands closing to
 * DismissListener.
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

class RenameClickListener implements View.OnClickListener {
    public final PdfFileModel fileModel;
    public final int position;
    public final PopupWindow popupWindow;
    public final PdfFragment fragment;

    public RenameClickListener(PdfFragment pdfFragment, PopupWindow popupWindow, PdfFileModel fileModel, int position) {
        this.fragment = pdfFragment;
        this.popupWindow = popupWindow;
        this.fileModel = fileModel;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.popupWindow.dismiss();
        FragmentActivity activity = fragment.requireActivity();
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.renam_file);
        // The dialog's findViewById only finds these views after setContentView, so this order is
        // needed.
        TextInputEditText textInputEditText = dialog.findViewById(R.id.book_name);
        ImageView imageView = dialog.findViewById(R.id.btnCloseDialog);
        TextView textView = dialog.findViewById(R.id.btnSave);
        String name = fileModel.getFileName();
        // Only the last extension is stripped: a.b.pdf becomes a.b, a name without a dot stays as
        // it is, and null stays null.
        String result = (name == null || !name.contains(".")) ? name : name.substring(0, name.lastIndexOf('.'));
        textInputEditText.setText(result);
        GlobalHer.showKeyboardDelayed(textInputEditText, activity);
        // The save listener gets the position so it can replace the same index in fileList; the
        // extension is added back there from the file's path, not typed by the user.
        textView.setOnClickListener(new RenameSaveListener(fragment, textInputEditText, activity, fileModel, dialog, position));
        imageView.setOnClickListener(new DismissListener(dialog));
        dialog.show();
    }
}
