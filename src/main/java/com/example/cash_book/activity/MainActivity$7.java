/*
 * Click handler for the addbook button. It inflates bookadd_layout into a bottom sheet and binds
 * only the done button, to MainActivity$7$1. Unlike MainActivity$6 it sets no close-icon handler,
 * so the sheet closes only through done or the dialog's own dismissal.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class MainActivity$7 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$7(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BottomSheetDialog bookaddDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        bookaddDialog.setContentView(activity.getLayoutInflater().inflate(R.layout.bookadd_layout, null));
        TextView done_btn = (TextView) bookaddDialog.findViewById(R.id.btnDone);
        EditText edt_book = (EditText) bookaddDialog.findViewById(R.id.bookname);
        done_btn.setOnClickListener(new MainActivity$7$1(this, edt_book, bookaddDialog));
        edt_book.requestFocus();
        bookaddDialog.show();
    }
}
