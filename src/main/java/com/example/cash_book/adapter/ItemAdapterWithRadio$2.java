/*
 * Implements View.OnClickListener with no fields, so each instance carries no state.
 */
package com.example.cash_book.adapter;

import android.view.View;

class ItemAdapterWithRadio$2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        throw null;
    }
}
