/*
 * Subscription text handler that opens PurchaseActivity and passes TagStore.mainTag under
 * KEY_WHERE_TO_OPEN as the launch source.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;

import com.example.cash_book.other.TagStore;

class MainActivity$2 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, PurchaseActivity.class)
                .putExtra("KEY_WHERE_TO_OPEN", TagStore.mainTag);

        activity.startActivity(intent);
    }
}
