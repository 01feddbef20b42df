/*
 * Click handler that opens the add-book bottom sheet built from bookadd_layout. The Done button
 * gets an OnlyBook_Activity$22 holding the name field and this dialog, which checks the name and
 * saves the book. The close icon gets an OnlyBook_Activity$23, which only dismisses the sheet.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

class OnlyBook_Activity$10 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$10(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnlyBook_Activity activity = this.activity;
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.bookadd_layout);
        TextView btnDone = dialog.findViewById(R.id.btnDone);
        ImageView btnClose = dialog.findViewById(R.id.close);
        TextInputEditText nameInput = dialog.findViewById(R.id.bookname);
        // Focus goes to the name field before the sheet is shown, so it is ready for typing when
        // the sheet appears.
        nameInput.requestFocus();
        btnDone.setOnClickListener(new OnlyBook_Activity$22(activity, nameInput, dialog));
        btnClose.setOnClickListener(new OnlyBook_Activity$23(dialog));
        dialog.show();
    }
}
