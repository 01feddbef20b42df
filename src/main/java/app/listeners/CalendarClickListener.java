package app.listeners;

import android.view.View;

import com.example.cash_book.activity.noteAndReminderAndCalender.CalendarViewActivity;

/**
 * Click listener whose handler changes no state and starts nothing.
 */
public final class CalendarClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int i = CalendarViewActivity.DEFAULT_CODE;
    }
}
