/*
 * Callback passed to GlobalHer.showNewBookDialog after a book is added through the add-book sheet;
 * addNewEntry opens Add_MinusEntry_Activity for that book.
 */
package com.example.cash_book.activity;

import android.content.Intent;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.other.GlobalHer;

class OnlyBook_Activity$22$1 implements GlobalHer.NewBookCreated {
    public final OnlyBook_Activity$22 outerListener;

    public OnlyBook_Activity$22$1(OnlyBook_Activity$22 outerListener) {
        this.outerListener = outerListener;
    }

    @Override
    public final void addNewEntry() {
        OnlyBook_Activity onlyBook_Activity = this.outerListener.activity;
        // bookName is read when the callback fires. The "boolean" extra is the string "true", not
        // a boolean, so the receiving screen has to read it as a string.
        onlyBook_Activity.startActivity(new Intent(onlyBook_Activity, Add_MinusEntry_Activity.class)
                .putExtra("name", onlyBook_Activity.getResources().getString(R.string.cash_in_transactions))
                .putExtra("bookname", onlyBook_Activity.bookName)
                .putExtra("boolean", "true"));
    }
}
