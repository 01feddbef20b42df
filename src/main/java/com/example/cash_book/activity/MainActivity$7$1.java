/*
 * Done button of the bottom sheet opened by the addbook button. After the same blank-name check as
 * MainActivity$6$1, it closes the sheet, stamps the time, inserts the book under the current
 * business, reloads and opens the book. No duplicate-name check is made on this path.
 */
package com.example.cash_book.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class MainActivity$7$1 implements View.OnClickListener {
    public final MainActivity$7 parent;
    public final EditText edt_book;
    public final BottomSheetDialog bookaddDialog;

    public MainActivity$7$1(MainActivity$7 parent, EditText edt_book, BottomSheetDialog bookaddDialog) {
        this.parent = parent;
        this.edt_book = edt_book;
        this.bookaddDialog = bookaddDialog;
    }

    @Override
    public final void onClick(View view) {
        if (TextUtils.isEmpty(edt_book.getText().toString().trim())) {
            Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
        } else {
            GlobalHer.logAnalyticsEvent(parent.activity, "Book", "add new Book in MainActivity using addbook button");
            bookaddDialog.dismiss();
            // refreshDateTime has to run before simpleDateFormat is used, because that field is
            // null until the first call.
            MainActivity.refreshDateTime(parent.activity);
            String date1 = parent.activity.simpleDateFormat.format(parent.activity.calender.getTime()) + " " + parent.activity.time;
            parent.activity.dbHandler.insertBook(new Preference(parent.activity).getCurrentBusinessName(), edt_book.getText().toString().trim(), date1);
            // Reloading first puts the new book into allbook and bookList, so openBookActivity can
            // find its index.
            parent.activity.reloadData();
            MainActivity.openBookActivity(parent.activity, new Preference(parent.activity).getCurrentBusinessName(), edt_book.getText().toString().trim());
        }

    }
}
