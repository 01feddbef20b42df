/*
 * Click handler for the cash-in button. If the book still exists for the current business and book
 * name, it opens the add entry screen with the cash-in title, the book name and the string true.
 * Otherwise it only reloads the entries.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

class OnlyBook_Activity$5 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$5(OnlyBook_Activity onlyBook_Activity) {
        this.activity = onlyBook_Activity;
    }

    @Override
    public void onClick(View view) {
        OnlyBook_Activity onlyBook_Activity = this.activity;
        if (onlyBook_Activity.dbHandler.bookExists(this.activity.businessName, this.activity.bookName)) {
            this.activity.startActivity(new Intent(this.activity, Add_MinusEntry_Activity.class).putExtra("name", this.activity.getResources().getString(R.string.cash_in_transactions)).putExtra("bookname", this.activity.bookName).putExtra("boolean", "true"));
            return;
        }
        this.activity.loadEntries();
    }
}
