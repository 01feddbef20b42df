/*
 * New-book callback used when a book is added while other books already exist; addNewEntry opens
 * Add_MinusEntry_Activity for the current book.
 */
package com.example.cash_book.activity;

import android.content.Intent;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.other.GlobalHer;

class OnlyBook_Activity$25$1$1 implements GlobalHer.NewBookCreated {
    public final OnlyBook_Activity$25$1 outerListener;

    public OnlyBook_Activity$25$1$1(OnlyBook_Activity$25$1 outerListener) {
        this.outerListener = outerListener;
    }

    @Override
    public final void addNewEntry() {
        // The activity is reached through two links: this listener's OnlyBook_Activity$25$1, then
        // that one's OnlyBook_Activity$25. bookName is read at call time.
        OnlyBook_Activity$25 addBookListener = this.outerListener.outerListener;
        addBookListener.activity.startActivity(new Intent(addBookListener.activity, Add_MinusEntry_Activity.class)
                .putExtra("name", addBookListener.activity.getResources().getString(R.string.cash_in_transactions))
                .putExtra("bookname", addBookListener.activity.bookName).putExtra("boolean", "true"));
    }
}
