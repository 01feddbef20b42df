/*
 * Click handler that logs the "Cat_field_hide_cancel" analytics event when hiding the category
 * field is cancelled.
 */
package com.example.cash_book.other;

import android.view.View;

class NewGlobe$4 implements View.OnClickListener {
    NewGlobe$4() {
    }

    @Override
    public final void onClick(View v) {
        GlobalHer.logAnalyticsEvent(null, "Cat_field_hide_cancel", "Cat_field_hide_cancel");
        throw null;
    }
}
