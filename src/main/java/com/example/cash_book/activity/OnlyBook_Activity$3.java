/*
 * Click handler that opens the purchase screen, using the KEY_WHERE_TO_OPEN extra to tell it that
 * it was started from TagStore's main tag value.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;

import com.example.cash_book.other.TagStore;

class OnlyBook_Activity$3 implements View.OnClickListener
{
    public final OnlyBook_Activity activity;
    
    public OnlyBook_Activity$3(final OnlyBook_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        this.activity.startActivity(new Intent(this.activity, PurchaseActivity.class).putExtra("KEY_WHERE_TO_OPEN", TagStore.mainTag));
    }
}
