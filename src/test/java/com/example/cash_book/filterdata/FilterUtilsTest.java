/*
 * Tests that FilterUtils.filterEntries keeps entries whose combine timestamp falls on any day from
 * the start date to the end date, including both whole days, in input order. entryAt stamps an
 * entry at an exact local minute. day returns noon of a date, so the filter must widen its bounds
 * to whole days.
 */
package com.example.cash_book.filterdata;

import static org.junit.Assert.assertEquals;

import com.example.cash_book.model.Entry_Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterUtilsTest {
    private static Entry_Model entryAt(String id, int year, int month, int day, int hour, int minute) {
        Calendar at = Calendar.getInstance();
        // Clearing first zeroes the seconds and milliseconds, so the stamps are exact minutes.
        at.clear();
        at.set(year, month, day, hour, minute);
        Entry_Model entry = new Entry_Model();
        entry.setId(id);
        entry.setCombine(String.valueOf(at.getTimeInMillis()));
        return entry;
    }

    private static Date day(int year, int month, int day) {
        Calendar at = Calendar.getInstance();
        at.clear();
        // Noon dates mean a plain time comparison would drop the 00:00 and 23:59 entries on the
        // edge days.
        at.set(year, month, day, 12, 0);
        return at.getTime();
    }

    @Test
    public void periodKeepsWholeFirstAndLastDaysInOrder() {
        // Entries sit one minute outside each end of April and at the first and last minutes
        // inside it.
        List<Entry_Model> entries = Arrays.asList(
                entryAt("before", 2026, Calendar.MARCH, 31, 23, 59),
                entryAt("first", 2026, Calendar.APRIL, 1, 0, 0),
                entryAt("middle", 2026, Calendar.APRIL, 15, 9, 30),
                entryAt("last", 2026, Calendar.APRIL, 30, 23, 59),
                entryAt("after", 2026, Calendar.MAY, 1, 0, 0));

        ArrayList<Entry_Model> kept = FilterUtils.filterEntries(entries,
                day(2026, Calendar.APRIL, 1), day(2026, Calendar.APRIL, 30));

        List<String> ids = new ArrayList<>();
        for (Entry_Model entry : kept) {
            ids.add(entry.getId());
        }
        // Only the three April entries remain, in their input order.
        assertEquals(Arrays.asList("first", "middle", "last"), ids);
    }
}
