/*
 * Applies a date confirmed in a Material date picker to the calendar of the entry screen that
 * opened it. The constructor's kind chooses the branch: 0 casts the stored object to
 * Add_MinusEntry_Activity and any other value casts it to EditEntry_Activity, so a kind paired
 * with the wrong object throws ClassCastException on click. Both branches read the picked
 * milliseconds in UTC and copy year, month and day into the activity's own calendar. Only the add
 * branch also restores hour and minute from the shared Preference strings, refreshes the date and
 * time labels, and writes all five parts back to Preference.
 */
package com.example.cash_book.activity;

import android.util.Log;

import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DatePickerListener implements MaterialPickerOnPositiveButtonClickListener {
    /**
     * Branch selector: 0 means the add screen, every other value means the edit screen.
     */
    public final int kind;
    /**
     * Held as Object and cast only when the button is clicked, to the type that kind implies.
     */
    public final Object clickListener;

    public DatePickerListener(Object clickListener, int i) {
        this.kind = i;
        this.clickListener = clickListener;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        int kind = this.kind;
        // The picker's selection arrives as a boxed Long of epoch milliseconds; a null would fail
        // when it is unboxed in setTimeInMillis.
        Long l = (Long) obj;
        Object onClickListener = this.clickListener;
        switch (kind) {
            case 0: {
                // The picker reports midnight UTC of the chosen day, so the fields are read in
                // UTC; read in a zone behind UTC, that same instant would fall on the previous
                // day.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                calendar.setTimeInMillis(l);
                Log.d("@PICK", "ada-selectedCalendar--=" + l);
                // MONTH is zero-based, so March is 2.
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                Add_MinusEntry_Activity addActivity = (Add_MinusEntry_Activity) onClickListener;
                // Only the date fields are copied, so the activity's calendar keeps its own time
                // zone and its time of day until the hour and minute steps below.
                addActivity.calendar.set(Calendar.YEAR, year);
                addActivity.calendar.set(Calendar.MONTH, month);
                addActivity.calendar.set(Calendar.DAY_OF_MONTH, day);
                Log.d("@App", "ada-Golblalyear--" + Preference.Golblalyear);
                Log.d("@App", "ada-Golblalmonth--" + Preference.Golblalmonth);
                Log.d("@App", "ada-Golblalday--" + Preference.Golblalday);
                Log.d("@APP", "ada-Golblalhour--" + Preference.Golblalhour);
                Log.d("@APP", "ada-Golblalminit--" + Preference.Golblalminit);
                try {
                    // If Golblalhour is null or not a number, parseInt throws, the exception is
                    // reported and the calendar keeps its previous hour; the separate try lets the
                    // minute still be applied.
                    addActivity.calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(Preference.Golblalhour));
                } catch (Exception e) {
                    GlobalHer.reportException(e);
                }
                try {
                    addActivity.calendar.set(Calendar.MINUTE, Integer.parseInt(Preference.Golblalminit));
                } catch (Exception e2) {
                    GlobalHer.reportException(e2);
                }
                Log.d("@PICK", "ada- Calendar--=" + addActivity.calendar.getTimeInMillis());
                // These values go to Preference before updateDateText runs; the month stays
                // zero-based, so a March pick is stored as "2".
                Preference.Golblalyear = String.valueOf(year);
                Preference.Golblalmonth = String.valueOf(month);
                Preference.Golblalday = String.valueOf(day);
                addActivity.updateDateText();
                // Picks a 24-hour or a 12-hour pattern from the activity's setting; for example
                // 14:05 shows as "14:05:00" or as "02:05:00 PM".
                String pattern = addActivity.is24HourFormat ? "HH:mm:ss" : "hh:mm:ss a";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                addActivity.timeText.setText(simpleDateFormat.format(addActivity.calendar.getTime()));
                // Re-read from the calendar after the hour and minute are set, so Preference holds
                // the final values, with the hour always 0 to 23 whatever the display format.
                Preference.Golblalyear = String.valueOf(addActivity.calendar.get(Calendar.YEAR));
                Preference.Golblalmonth = String.valueOf(addActivity.calendar.get(Calendar.MONTH));
                Preference.Golblalday = String.valueOf(addActivity.calendar.get(Calendar.DAY_OF_MONTH));
                Preference.Golblalhour = String.valueOf(addActivity.calendar.get(Calendar.HOUR_OF_DAY));
                Preference.Golblalminit = String.valueOf(addActivity.calendar.get(Calendar.MINUTE));
                return;
            }
            default: {
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                calendar.setTimeInMillis(l);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                EditEntry_Activity editActivity = (EditEntry_Activity) onClickListener;
                editActivity.calendar.set(Calendar.YEAR, year);
                editActivity.calendar.set(Calendar.MONTH, month);
                editActivity.calendar.set(Calendar.DAY_OF_MONTH, day);
                // The edit branch changes only the date and refreshes dateText from the calendar's
                // milliseconds passed as a string; neither the time nor Preference is touched
                // here.
                editActivity.dateText.setText(NewGlobe.formatTimestamp(editActivity, String.valueOf(editActivity.calendar.getTimeInMillis())));
                return;
            }
        }
    }
}
