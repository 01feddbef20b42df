/*
 * Click handler that calls SharedPrefsManager.setNumberFormat with format index 0.
 */
package com.example.cash_book.other;

import android.view.View;

class NewGlobe$14 implements View.OnClickListener {
    NewGlobe$14() {
    }

    @Override
    public final void onClick(View v) {
        SharedPrefsManager.setNumberFormat(null, 0);
        throw null;
    }
}
