/*
 * Done handler for the sheet opened by OnlyBook_Activity$25. It checks the trimmed name and
 * rejects one already used in bookList. It then inserts the book for the current business, selects
 * it, reloads entries, hides the keyboard, closes the sheet and offers the new-book dialog. The
 * two branches differ only in the position they select and the callback class they pass.
 */
package com.example.cash_book.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class OnlyBook_Activity$25$1 implements View.OnClickListener {
    public final OnlyBook_Activity$25 outerListener;
    public final EditText nameInput;
    /**
     * clickedView is the view that opened this sheet in OnlyBook_Activity$25; it is kept only to
     * be passed to GlobalHer.hideKeyboard.
     */
    public final View clickedView;
    public final BottomSheetDialog dialog;

    public OnlyBook_Activity$25$1(OnlyBook_Activity$25 outerListener, EditText nameInput, View clickedView, BottomSheetDialog dialog) {
        this.outerListener = outerListener;
        this.nameInput = nameInput;
        this.clickedView = clickedView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        OnlyBook_Activity activity = this.outerListener.activity;
        if (TextUtils.isEmpty((CharSequence) this.nameInput.getText().toString().trim())) {
            Toast.makeText(activity, activity.getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
        } else {
            // Refreshed first so the dateTime stamp built next uses the current date and time.
            OnlyBook_Activity.refreshDateTime(activity);
            String dateTime = activity.dateFormat.format(activity.calendar.getTime()) + " " + activity.timeText;
            // With no books in the list there is nothing to compare against, so the duplicate scan
            // is skipped.
            if (activity.bookList.size() != 0) {
                String newName = this.nameInput.getText().toString().trim();

                // Reject a name that another book already uses
                boolean exists = false;
                try {
                    for (int i = 0; i < activity.bookList.size(); i++) {
                        if (((Book_Model) activity.bookList.get(i)).getBookname().equals(newName)) {
                            exists = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    GlobalHer.reportException(e);
                }
                if (exists) {
                    GlobalHer.showToast(activity, activity.getResources().getString(R.string.this_name_already_exist));
                    // Returning here leaves the sheet open with the typed name, so the user can
                    // change it.
                    return;
                }

                GlobalHer.logAnalyticsEvent(activity, "Book", "add new Book in OnlyBook_Activity using newbook button");
                activity.dbHandler.insertBook((new Preference(activity))
                        .getCurrentBusinessName(), this.nameInput.getText().toString().trim(), dateTime);
                (new Preference(activity)).setBookName(this.nameInput.getText().toString().trim());
                activity.bookName = (new Preference(activity)).isBookName();
                activity.setBookTitle(activity.bookName);
                // The old list size is the index just past the last existing book: with 3 books,
                // curBookPos becomes 3.
                activity.curBookPos = activity.bookList.size();
                activity.loadEntries();
                GlobalHer.hideKeyboard(activity, this.clickedView);
                this.dialog.dismiss();
                GlobalHer.showNewBookDialog(activity, (GlobalHer.NewBookCreated) (new OnlyBook_Activity$25$1$1(this)));
            } else {
                GlobalHer.logAnalyticsEvent(activity, "Book", "add new Book in OnlyBook_Activity using newbook button");
                activity.dbHandler.insertBook((new Preference(activity))
                        .getCurrentBusinessName(), this.nameInput.getText().toString().trim(), dateTime);
                (new Preference(activity)).setBookName(this.nameInput.getText().toString().trim());
                activity.bookName = (new Preference(activity)).isBookName();
                activity.setBookTitle(activity.bookName);
                activity.curBookPos = 0;
                activity.loadEntries();
                GlobalHer.hideKeyboard(activity, this.clickedView);
                this.dialog.dismiss();
                GlobalHer.showNewBookDialog(activity, (GlobalHer.NewBookCreated) (new OnlyBook_Activity$25$1$2(this)));
            }
        }
    }
}
