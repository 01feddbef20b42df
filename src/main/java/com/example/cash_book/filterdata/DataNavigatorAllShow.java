/*
 * A second singleton, separate from DataNavigator, that filters entries to the month, week or year
 * around its own date. Its methods call FilterUtils.filterEntriesAllShow. That method applies the
 * same whole-day bounds but records them in allShowStartMillis and allShowEndMillis, so this
 * navigator's last range does not overwrite rangeStart and rangeEnd.
 */
package com.example.cash_book.filterdata;

import com.example.cash_book.activity.AllTransactionActivity;
import com.example.cash_book.model.Entry_Model;
import com.example.cash_book.other.SharedPrefsManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DataNavigatorAllShow {
    public Date date;
    public AllTransactionActivity activity;
    public ArrayList<Entry_Model> entries;
    public static DataNavigatorAllShow instance;

    /**
     * Only the first call copies the entries and sets the date and activity. After that, the
     * passed list replaces the held one without a copy, so later changes to it show up in the next
     * filter.
     */
    public static DataNavigatorAllShow getInstance(AllTransactionActivity activity, ArrayList<Entry_Model> entries) {
        if (instance == null) {
            instance = new DataNavigatorAllShow();
            // Format object is created but not kept
            new SimpleDateFormat("yyyy-MM-dd");
            instance.entries = new ArrayList<>(entries);
            instance.date = new Date();
            instance.activity = activity;
        } else {
            instance.entries = entries;
        }
        return instance;
    }

    public final ArrayList<Entry_Model> getMonthEntries() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date startDate = calendar.getTime();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return FilterUtils.filterEntriesAllShow(entries, startDate, calendar.getTime());
    }

    public final ArrayList<Entry_Model> getWeekEntries() {
        int firstDayOfWeek = SharedPrefsManager.getWeekOfDay(activity);
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(firstDayOfWeek);
        calendar.setTime(date);
        // The week's first day is set beforehand, so this moves back to that day. For example, a
        // Thursday with a Sunday start gives the Sunday before.
        calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek);
        Date startDate = calendar.getTime();
        calendar.add(Calendar.DAY_OF_WEEK, 6);
        return FilterUtils.filterEntriesAllShow(entries, startDate, calendar.getTime());
    }

    public final ArrayList<Entry_Model> getYearEntries() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date startDate = calendar.getTime();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        return FilterUtils.filterEntriesAllShow(entries, startDate, calendar.getTime());
    }


}
