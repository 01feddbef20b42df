/*
 * Click handler that logs the "Cat_field_hide__goto_setting_cancel" analytics event when the user
 * declines to open the settings screen.
 */
package com.example.cash_book.other;

import android.view.View;

class NewGlobe$6 implements View.OnClickListener {
    NewGlobe$6() {
    }

    @Override
    public final void onClick(View v) {
        GlobalHer.logAnalyticsEvent(null, "Cat_field_hide__goto_setting_cancel", "Cat_field_hide__goto_setting_cancel");
        throw null;
    }
}
