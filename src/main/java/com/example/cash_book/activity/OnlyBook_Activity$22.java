/*
 * Done handler of the add-book sheet opened by OnlyBook_Activity$10. A blank name keeps the sheet
 * open and shows a toast. Otherwise it stores the book for the current business, makes it the
 * selected book and shows the book views. It then offers a new-book dialog whose callback,
 * OnlyBook_Activity$22$1, can open the entry screen.
 */
package com.example.cash_book.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

class OnlyBook_Activity$22 implements View.OnClickListener {
    public final OnlyBook_Activity activity;
    public final TextInputEditText nameInput;
    public final BottomSheetDialog dialog;

    public OnlyBook_Activity$22(OnlyBook_Activity activity, TextInputEditText nameInput, BottomSheetDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The name is trimmed before the check, so a name made only of spaces counts as empty.
        if (TextUtils.isEmpty((CharSequence) this.nameInput.getText().toString().trim())) {
            OnlyBook_Activity activity;
            Toast.makeText(activity = this.activity, activity.getResources().getString(R.string.enter_name), Toast.LENGTH_SHORT).show();
        } else {
            this.dialog.dismiss();
            // The date and time fields are refreshed first, because the creation stamp on the next
            // line is built from dateFormat, calendar and timeText.
            OnlyBook_Activity.refreshDateTime(this.activity);
            String dateTime = this.activity.dateFormat.format(this.activity.calendar.getTime()) + " " + this.activity.timeText;
            GlobalHer.logAnalyticsEvent(this.activity, "Book", "add new Book in OnlyBook_Activity using addbook button");
            this.activity.dbHandler.insertBook(new Preference(this.activity).getCurrentBusinessName(), this.nameInput.getText().toString().trim(), dateTime);
            (new Preference(this.activity)).setBookName(this.nameInput.getText().toString().trim());
            // The title is set from the value read back from Preference, not straight from the
            // input field.
            this.activity.setBookTitle(this.activity.bookName = (new Preference(this.activity)).isBookName());
            this.activity.curBookPos = 0;
            // Entries load after bookName and curBookPos are set, so those fields already name the
            // new book when loadEntries runs.
            this.activity.loadEntries();
            // The add-book layout is hidden, and the list, app bar, cashInOutLayout and PDF button
            // are made visible.
            this.activity.addBookLayout.setVisibility(View.GONE);
            this.activity.recyclerView.setVisibility(View.VISIBLE);
            this.activity.appBarLayout.setVisibility(View.VISIBLE);
            this.activity.cashInOutLayout.setVisibility(View.VISIBLE);
            this.activity.pdfButton.setVisibility(View.VISIBLE);
            GlobalHer.showNewBookDialog(this.activity, (GlobalHer.NewBookCreated) (new OnlyBook_Activity$22$1(this)));
        }
    }
}
