/*
 * Report-button handler that ignores rapid repeat clicks and requires at least one entry. It then
 * logs an analytics event and shows the save-format dialog with OnlyBook_Activity$49 as its
 * callback.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;

class OnlyBook_Activity$9 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$9(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Clicks within 1300 ms of the last accepted one are dropped: if the last click was at
        // 10000, a click at 11000 returns and one at 11300 proceeds.
        if (currentTime - this.activity.lastClickTime < 1300) {
            return;
        }
        // The time is saved only once a click passes the debounce, so dropped taps do not extend
        // the window, but a click rejected for having no entries still does.
        this.activity.lastClickTime = currentTime;
        if (this.activity.entries.size() == 0) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.add_entries_first), Toast.LENGTH_SHORT).show();
            return;
        }
        GlobalHer.logAnalyticsEvent(this.activity, "BookMode_Report_Click", "BookMode_Report_Click");
        NewGlobe.showSaveFormatDialog(this.activity, new OnlyBook_Activity$49(this.activity));
    }
}
