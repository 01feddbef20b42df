/*
 * Click handler that opens PurchaseActivity. It passes TagStore.mainTag under KEY_WHERE_TO_OPEN,
 * so the purchase screen gets a value that names where it was opened from.
 */
package com.example.cash_book.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.cash_book.other.TagStore;

class OnlyBook_Activity$2 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$2(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        // Opened from the home (book) screen, like the other subscription buttons there.
        context.startActivity(new Intent(context, PurchaseActivity.class).putExtra("KEY_WHERE_TO_OPEN", TagStore.mainTag));
    }
}
