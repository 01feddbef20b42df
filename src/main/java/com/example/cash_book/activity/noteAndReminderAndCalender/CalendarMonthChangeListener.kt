/*
 * Copies the month the calendar scrolls to into the activity's currentYear and currentMonth,
 * refreshes its label, then reloads month data on a background coroutine.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.kizitonwose.calendar.core.CalendarMonth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CalendarMonthChangeListener(
    private val activity: CalendarViewActivity
) : Function1<CalendarMonth, Unit> {
    override fun invoke(month: CalendarMonth) {
        // A set isCalendarReady swallows exactly one callback and is cleared, so only the next
        // month change gets handled.
        if (activity.isCalendarReady) {
            activity.isCalendarReady = false
            return
        }
        val year = month.yearMonth.year
        // monthValue runs from 1 to 12, so March gives 3.
        val monthNumber = month.yearMonth.monthValue
        Log.d(
            "#Calendar",
            "Current Month: ${month.yearMonth.month.name} ($monthNumber), Year: $year"
        )
        with(activity) {
            currentYear = year
            currentMonth = monthNumber
            updateMonthLabel()
            lifecycleScope.launch(Dispatchers.Default) {
                monthSwipeAndSetCalendar()
            }
        }
    }

}
