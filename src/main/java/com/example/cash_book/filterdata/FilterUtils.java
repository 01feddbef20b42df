package com.example.cash_book.filterdata;

import com.example.cash_book.model.Entry_Model;
import com.example.cash_book.model.NoteModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Day-range filters that widen both dates to whole days in the device time zone and record the
 * last bounds used in static fields.
 */
public class FilterUtils {
    public static final int defaultValue = 0;
    /**
     * Overwritten by every filterEntries call, so these hold the range of the most recent filter
     * only.
     */
    public static long rangeStart;
    public static long rangeEnd;

    static {
        // Format object is created but not kept
        new SimpleDateFormat("dd-MM-yyyy");
    }

    /**
     * Both ends are inclusive, so a range from the 1st to the 31st keeps an entry at 23:59:59.999
     * on the 31st. The input order is kept. An empty list gives an empty result.
     */
    public static ArrayList<Entry_Model> filterEntries(List<Entry_Model> entries, Date startDate, Date endDate) {
        ArrayList<Entry_Model> filteredEntries = new ArrayList<>();

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        startCal.set(Calendar.HOUR_OF_DAY, defaultValue);  // 00
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);
        long startMillis = startCal.getTimeInMillis();  // Start of the day in milliseconds

        // Set end date to the end of the day (23:59:59.999)
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        endCal.set(Calendar.HOUR_OF_DAY, 23);  // 23
        endCal.set(Calendar.MINUTE, 59);  // 59 mins
        endCal.set(Calendar.SECOND, 59);  //59 secs
        endCal.set(Calendar.MILLISECOND, 999);  // 999 millisecs
        long endMillis = endCal.getTimeInMillis();  // End of the day in milliseconds

        rangeStart = startCal.getTimeInMillis();
        rangeEnd = endCal.getTimeInMillis();

        // Loop through entries and add to filteredEntries if within the range
        for (Entry_Model entry : entries) {
            // combine must hold epoch milliseconds as decimal digits; a null or non-numeric value
            // throws and stops the whole filter.
            long entryMillis = Long.parseLong(entry.getCombine());  // Parse the timestamp from the entry

            // Check if entryMillis falls within the startMillis and endMillis range
            if (entryMillis >= startMillis && entryMillis <= endMillis) {
                filteredEntries.add(entry);
            }
        }

        // Return the filtered list of entries
        return filteredEntries;
    }

    /**
     * Kept apart from filterStartMillis, so the all-transactions range and the book range do not
     * overwrite each other.
     */
    public static long allShowStartMillis;
    public static long allShowEndMillis;
    public static ArrayList<Entry_Model> filterEntriesAllShow(List<Entry_Model> entries, Date startDate, Date endDate) {
        ArrayList<Entry_Model> filteredEntries = new ArrayList<>();

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        startCal.set(Calendar.HOUR_OF_DAY, defaultValue);  // 00
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);
        long startMillis = startCal.getTimeInMillis();  // Start of the day in milliseconds

        // Set end date to the end of the day (23:59:59.999)
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        endCal.set(Calendar.HOUR_OF_DAY, 23);  // 23
        endCal.set(Calendar.MINUTE, 59);  // 59 mins
        endCal.set(Calendar.SECOND, 59);  //59 secs
        endCal.set(Calendar.MILLISECOND, 999);  // 999 millisecs
        long endMillis = endCal.getTimeInMillis();  // End of the day in milliseconds

        allShowStartMillis = startCal.getTimeInMillis();
        allShowEndMillis = endCal.getTimeInMillis();

        // Loop through entries and add to filteredEntries if within the range
        for (Entry_Model entry : entries) {
            // Throws NumberFormatException if combine is not a plain number.
            long entryMillis = Long.parseLong(entry.getCombine());  // Parse the timestamp from the entry

            // Check if entryMillis falls within the startMillis and endMillis range
            if (entryMillis >= startMillis && entryMillis <= endMillis) {
                filteredEntries.add(entry);
            }
        }

        // Return the filtered list of entries
        return filteredEntries;
    }

    /**
     * Hold the bounds of the latest filterNotes call; zero until it first runs.
     */
    public static long noteStartMillis = 0;
    public static long noteEndMillis = 0;
    public static ArrayList<NoteModel> filterNotes(List<NoteModel> entries, Date startDate, Date endDate) {
        ArrayList<NoteModel> filteredEntries = new ArrayList<>();

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        startCal.set(Calendar.HOUR_OF_DAY, defaultValue);  // 00
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);
        long startMillis = startCal.getTimeInMillis();  // Start of the day in milliseconds

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        endCal.set(Calendar.HOUR_OF_DAY, 23);  // 23
        endCal.set(Calendar.MINUTE, 59);  // 59 mins
        endCal.set(Calendar.SECOND, 59);  //59 secs
        endCal.set(Calendar.MILLISECOND, 999);  // 999 millisecs
        long endMillis = endCal.getTimeInMillis();  // End of the day in milliseconds

        noteStartMillis = startCal.getTimeInMillis();
        noteEndMillis = endCal.getTimeInMillis();

        // Loop through entries and add to filteredEntries if within the range
        for (NoteModel entry : entries) {
            // Notes store time as a long, so no parsing is needed here, unlike entries.
            long entryMillis = entry.getDateTime();  // Timestamp of the note

            // Check if entryMillis falls within the startMillis and endMillis range
            if (entryMillis >= startMillis && entryMillis <= endMillis) {
                filteredEntries.add(entry);
            }
        }

        // Return the filtered list of entries
        return filteredEntries;
    }

}
