/*
 * Adapts a MonthCalendarAdapter to RecyclerView's item-animator finish callback, so that once
 * pending item animations end, the adapter is asked to notify its month scroll listener if needed.
 */
package app.calendar;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter;

public final class CalendarItemFinishedListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final MonthCalendarAdapter adapter;

    public CalendarItemFinishedListener(MonthCalendarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAnimationsFinished() {
        this.adapter.notifyMonthScrollListenerIfNeeded();
    }
}
