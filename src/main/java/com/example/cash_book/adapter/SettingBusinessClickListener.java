/*
 * View.OnClickListener with a single onClick override and no state.
 */
package com.example.cash_book.adapter;

import android.view.View;

class SettingBusinessClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        throw null;
    }
}
