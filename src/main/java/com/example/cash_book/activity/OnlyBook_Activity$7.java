/*
 * Opens SearchEntry_Activity for the current book, passing the business name under "businessname"
 * and the book name under "name".
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;

class OnlyBook_Activity$7 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$7(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, SearchEntry_Activity.class).putExtra("businessname", this.activity.businessName).putExtra("name", this.activity.bookName));
    }
}
