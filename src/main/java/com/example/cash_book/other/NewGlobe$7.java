/*
 * Done-button handler for the rename-book bottom sheet. It checks the trimmed text in the field
 * and rejects empty input or a name already held by a book in the list. It then updates the
 * database, hides the keyboard, closes the sheet, logs an analytics event and passes the new name
 * to the BookRenameStatus callback. The book model and list are captured at construction and are
 * not re-read.
 */
package com.example.cash_book.other;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Book_Model;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

class NewGlobe$7 implements View.OnClickListener {
    public final Activity activity;
    public final ArrayList books;
    public final DBHandler handler;
    public final Book_Model model;
    public final NewGlobe.BookRenameStatus status;
    public final TextInputEditText textField;
    public final BottomSheetDialog dialog;

    public NewGlobe$7(TextInputEditText editText, Activity activity, ArrayList list, DBHandler dBHandler, Book_Model book_Model, BottomSheetDialog bottomSheetDialog, NewGlobe.BookRenameStatus bookRenameStatus) {
        this.textField = editText;
        this.activity = activity;
        this.books = list;
        this.handler = dBHandler;
        this.model = book_Model;
        this.dialog = bottomSheetDialog;
        this.status = bookRenameStatus;
    }

    @Override
    public final void onClick(View view) {
        // Whitespace-only input trims to empty, so "   " shows the enter-name toast and nothing is
        // saved.
        if (this.textField.getText().toString().trim().equals("")) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.enter_book_name), Toast.LENGTH_SHORT).show();
            return;
        }
        String trimmedText = this.textField.getText().toString().trim();
        // The match is exact and case-sensitive; if the model's own name is in the list,
        // resubmitting it unchanged is rejected as a duplicate.
        for (int i = 0; i < this.books.size(); i++) {
            if (((Book_Model) this.books.get(i)).getBookname().equals(trimmedText)) {
                GlobalHer.showToast(this.activity, this.activity.getResources().getString(R.string.this_name_already_exist));
                return;
            }
        }
        String trimmedText2 = this.textField.getText().toString().trim();
        Book_Model book_Model = this.model;
        // Both database calls take the model's old book name and business name as keys: one
        // renames the book by id, the other updates balance data for that old name.
        this.handler.changeBookName(trimmedText2, this.model.getId(), book_Model.getBookname(), book_Model.getBusienssname());
        this.handler.updateBalanceForBook(this.textField.getText().toString().trim(), book_Model.getBookname(), book_Model.getBusienssname());
        GlobalHer.hideKeyboard(this.activity, view);
        this.dialog.dismiss();
        GlobalHer.logAnalyticsEvent(this.activity, "Rename_Book", "Rename_Book_in_" + this.activity.getLocalClassName());
        // The callback receives the field text re-read and trimmed, which is the same value that
        // was stored.
        this.status.onRenamed(this.textField.getText().toString().trim());
    }
}
