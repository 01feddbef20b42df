/*
 * Click listener whose onClick always throws a NullPointerException.
 */
package com.example.cash_book.adapter;

import android.view.View;

class TypeAdapterClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        throw new NullPointerException();
    }
}
