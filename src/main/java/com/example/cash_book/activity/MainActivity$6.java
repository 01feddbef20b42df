/*
 * Click handler for the add-new-book icon. It builds a bottom sheet from bookadd_layout and binds
 * its done button to MainActivity$6$1, which saves and opens the book, and its close icon to
 * MainActivity$6$2. It then focuses the name field and shows the sheet.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

class MainActivity$6 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$6(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bookaddDialog =
                new BottomSheetDialog(activity, R.style.BottomSheetDialog);

        bookaddDialog.setContentView(R.layout.bookadd_layout);

        TextView done_btn = bookaddDialog.findViewById(R.id.btnDone);
        ImageView img_close = bookaddDialog.findViewById(R.id.close);
        TextInputEditText edt_book = bookaddDialog.findViewById(R.id.bookname);

        // The tapped view is passed on so the done handler can use it as the anchor when hiding
        // the keyboard.
        done_btn.setOnClickListener(new MainActivity$6$1(this, edt_book, view, bookaddDialog));

        img_close.setOnClickListener(new MainActivity$6$2(bookaddDialog));

        edt_book.requestFocus();

        bookaddDialog.show();
    }
}
