/*
 * Calendar button handler: logs a click event, then opens CalendarViewActivity with the literal
 * "TAG_MAIN_ACT" under KEY_WHERE_TO_OPEN as its source. reloadData makes the button visible only
 * when at least one business exists.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;

import com.example.cash_book.activity.noteAndReminderAndCalender.CalendarViewActivity;
import com.example.cash_book.other.GlobalHer;

class MainActivity$5 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$5(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GlobalHer.logAnalyticsEvent(
                activity,
                "BusinessMode_Calender_Click",
                "BusinessMode_Calender_Click"
        );

        Intent intent = new Intent(activity, CalendarViewActivity.class)
                .putExtra("KEY_WHERE_TO_OPEN", "TAG_MAIN_ACT");

        activity.startActivity(intent);
    }
}
