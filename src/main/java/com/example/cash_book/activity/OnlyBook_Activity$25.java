/*
 * Click handler that closes the sheet it was built with and opens a new add-book sheet, whose Done
 * button is handled by OnlyBook_Activity$25$1.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class OnlyBook_Activity$25 implements View.OnClickListener {
    public final OnlyBook_Activity activity;
    public final BottomSheetDialog dialog;

    public OnlyBook_Activity$25(OnlyBook_Activity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        BottomSheetDialog dialog;
        (dialog = new BottomSheetDialog(this.activity, R.style.BottomSheetDialog)).setContentView(R.layout.bookadd_layout);
        TextView btnDone = dialog.findViewById(R.id.btnDone);
        EditText nameInput = dialog.findViewById(R.id.bookname);
        nameInput.requestFocus();
        // The clicked view is passed on so OnlyBook_Activity$25$1 can give it to
        // GlobalHer.hideKeyboard. Unlike the sheet in OnlyBook_Activity$10, this one has no close
        // button wired.
        btnDone.setOnClickListener(new OnlyBook_Activity$25$1(this, nameInput, view, dialog));
        dialog.show();
    }
}
