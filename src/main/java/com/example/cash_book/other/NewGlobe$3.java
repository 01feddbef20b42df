/*
 * Click handler that logs the "Cat_field_hide" analytics event, then turns off the category field
 * through Preference.setShowCategoryField(false).
 */
package com.example.cash_book.other;

import android.view.View;

import com.example.cash_book.model.Preference;

class NewGlobe$3 implements View.OnClickListener {
    NewGlobe$3() {
    }

    @Override
    public final void onClick(View v) {
        GlobalHer.logAnalyticsEvent(null, "Cat_field_hide", "Cat_field_hide");
        new Preference(null).setShowCategoryField(false);
        throw null;
    }
}
