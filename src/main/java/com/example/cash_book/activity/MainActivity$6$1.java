/*
 * Done button of the bottom sheet opened by the add-new-book icon. It rejects a blank name, stamps
 * the new book with the current date and time, and refuses a name already used in the current
 * business's list. Otherwise it inserts the book under the current business, reloads the screen,
 * hides the keyboard, closes the sheet and opens the new book. Both insert branches run the same
 * steps; only a non-empty list is first checked for duplicates.
 */
package com.example.cash_book.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import app.common.CommonHelper;

import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

class MainActivity$6$1 implements View.OnClickListener {
    public final MainActivity$6 parent;
    public final TextInputEditText edt_book;
    public final View anchorView;
    public final BottomSheetDialog bookaddDialog;

    public MainActivity$6$1(
            MainActivity$6 parent,
            TextInputEditText edt_book,
            View anchorView,
            BottomSheetDialog bookaddDialog
    ) {
        this.parent = parent;
        this.edt_book = edt_book;
        this.anchorView = anchorView;
        this.bookaddDialog = bookaddDialog;
    }

    @Override
    public final void onClick(View view) {
        // trim makes a name of only spaces count as empty; for example, "   " shows the enter-name
        // toast and nothing is saved.
        if (TextUtils.isEmpty(edt_book.getText().toString().trim())) {
            Toast.makeText(
                    parent.activity,
                    parent.activity.getResources().getString(R.string.enter_name),
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            MainActivity activity = parent.activity;
            // simpleDateFormat and time are null until refreshDateTime has run, and calender keeps
            // an old moment otherwise, so this must come before dateTime is built.
            MainActivity.refreshDateTime(activity);

            // The stamp is the US-month date pattern "dd MMM yyyy" followed by a space and HH:mm.
            String dateTime =
                    activity.simpleDateFormat.format(activity.calender.getTime())
                            + " "
                            + activity.time;

            // An empty bookList has nothing to clash with, so it goes straight to the insert in
            // the else branch.
            if (activity.bookList.size() != 0) {
                String bookName = CommonHelper.getTrimmedText(edt_book);
                boolean isNameExist = false;

                try {
                    for (int i = 0; i < activity.bookList.size(); i++) {
                        // Names are compared with equals, so the check is case-sensitive ("Cash"
                        // and "cash" both pass). Only the current business's books are in
                        // bookList, so the same name may exist under another business.
                        if (activity.bookList.get(i).getBookname().equals(bookName)) {
                            isNameExist = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    // An exception ends the scan and is reported; whatever isNameExist held by
                    // then decides the outcome.
                    GlobalHer.reportException(e);
                }

                if (isNameExist) {
                    GlobalHer.showToast(
                            activity,
                            activity.getResources().getString(R.string.this_name_already_exist)
                    );
                } else {
                    GlobalHer.logAnalyticsEvent(activity, "Book", "add new Book in MainActivity using addnewbook button");

                    activity.dbHandler.insertBook(
                            new Preference(activity).getCurrentBusinessName(),
                            edt_book.getText().toString().trim(),
                            dateTime
                    );

                    // reloadData must run before openBookActivity, because that method looks the
                    // new book up in allbook and bookList, which hold it only after the reload.
                    activity.reloadData();
                    GlobalHer.hideKeyboard(activity, anchorView);
                    bookaddDialog.dismiss();
                    MainActivity.openBookActivity(
                            activity,
                            new Preference(activity).getCurrentBusinessName(),
                            edt_book.getText().toString().trim()
                    );
                }
            } else {
                GlobalHer.logAnalyticsEvent(activity, "Book", "add new Book in MainActivity using addnewbook button");

                activity.dbHandler.insertBook(
                        new Preference(activity).getCurrentBusinessName(),
                        edt_book.getText().toString().trim(),
                        dateTime
                );

                activity.reloadData();
                GlobalHer.hideKeyboard(activity, anchorView);
                bookaddDialog.dismiss();
                MainActivity.openBookActivity(
                        activity,
                        new Preference(activity).getCurrentBusinessName(),
                        edt_book.getText().toString().trim()
                );
            }
        }
    }
}
