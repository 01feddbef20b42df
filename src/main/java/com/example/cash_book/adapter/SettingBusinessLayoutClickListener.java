/*
 * Stateless View.OnClickListener that implements only onClick for a view tap.
 */
package com.example.cash_book.adapter;

import android.view.View;

class SettingBusinessLayoutClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        throw null;
    }
}
