/*
 * Click handler that logs the "Cat_field_hide_goto_setting" analytics event, then builds an Intent
 * aimed at EntryFieldSettingsActivity for the entry-field settings screen.
 */
package com.example.cash_book.other;

import android.content.Intent;
import android.view.View;

import com.example.cash_book.activity.EntryFieldSettingsActivity;

class NewGlobe$5 implements View.OnClickListener {
    NewGlobe$5() {
    }

    @Override
    public final void onClick(View v) {
        GlobalHer.logAnalyticsEvent(null, "Cat_field_hide_goto_setting", "Cat_field_hide_goto_setting");
        new Intent(null, EntryFieldSettingsActivity.class);
        throw null;
    }
}
