/*
 * Click handler for the cash-out action. When the current book exists in the database, it opens
 * Add_MinusEntry_Activity for a cash-out entry; otherwise it reloads the entries.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

class OnlyBook_Activity$6 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$6(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.dbHandler.bookExists(this.activity.businessName, this.activity.bookName)) {
            // The "boolean" extra is passed as the String "false", not as a boolean, so the
            // receiver has to read it with getStringExtra.
            this.activity.startActivity(new Intent(this.activity, Add_MinusEntry_Activity.class).putExtra("name", this.activity.getResources().getString(R.string.cash_out_transactions)).putExtra("bookname", this.activity.bookName).putExtra("boolean", "false"));
        } else {
            this.activity.loadEntries();
        }
    }
}
