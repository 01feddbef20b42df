/*
 * Keeps one shared navigator that cuts the entry list down to the month, week or year around a
 * held date. Each range method builds a start day and an end day with Calendar in the default time
 * zone. It passes them to FilterUtils.filterEntries, which widens them to 00:00:00.000 and
 * 23:59:59.999. That method keeps the entries whose combine value, read as epoch milliseconds,
 * falls inside the range.
 */
package com.example.cash_book.filterdata;

import com.example.cash_book.activity.OnlyBook_Activity;
import com.example.cash_book.model.Entry_Model;
import com.example.cash_book.other.SharedPrefsManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DataNavigator {
    public Date currentDate;
    public OnlyBook_Activity activity;
    public ArrayList<Entry_Model> entries;
    public static DataNavigator instance;

    /**
     * The first call copies the list and fixes the date to now and the activity. Later calls swap
     * in the caller's list itself and ignore the new activity.
     */
    public static DataNavigator getInstance(OnlyBook_Activity activity, ArrayList<Entry_Model> entries) {
        if (instance == null) {
            instance = new DataNavigator();
            // Format object is created but not kept
            new SimpleDateFormat("yyyy-MM-dd");
            instance.entries = new ArrayList<>(entries);
            instance.currentDate = new Date();
            instance.activity = activity;
        } else {
            instance.entries = entries;
        }
        return instance;
    }

    public final ArrayList<Entry_Model> getMonthEntries() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date startDate = calendar.getTime();
        // Uses the month's real length, so the end day is the 28th, 29th, 30th or 31st.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return FilterUtils.filterEntries(entries, startDate, calendar.getTime());
    }

    public final ArrayList<Entry_Model> getWeekEntries() {
        // This value must be a Calendar day constant, from SUNDAY=1 to SATURDAY=7.
        int firstDayOfWeek = SharedPrefsManager.getWeekOfDay(activity);
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(firstDayOfWeek);
        calendar.setTime(currentDate);
        // The week starts at the day saved in preferences; the calendar's week is set to begin
        // on that day, so setting DAY_OF_WEEK gives a start on or before date.
        calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        Date startDate = calendar.getTime();
        // From a Monday start this reaches the Sunday after, so the range is seven days inclusive.
        calendar.add(Calendar.DAY_OF_WEEK, 6);
        return FilterUtils.filterEntries(entries, startDate, calendar.getTime());
    }

    public final ArrayList<Entry_Model> getYearEntries() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date startDate = calendar.getTime();
        // The year has 365 or 366 days, so the range ends on its last day.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        return FilterUtils.filterEntries(entries, startDate, calendar.getTime());
    }
}
