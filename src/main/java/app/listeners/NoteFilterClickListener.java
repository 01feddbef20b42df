/*
 * Applies one note-list period filter per popup entry: each click closes the popup, writes a
 * filter key into the activity's filterType and, except for the custom range, reapplies the filter
 * at once. The custom entry instead opens a Material date range picker whose confirm button is
 * wired to a DatePickerConfirmListener.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

import app.functions.BooleanCallback;
import app.clicks.DatePickerConfirmListener;
import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.activity.noteAndReminderAndCalender.NoteListActivity;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.RangeDateSelector;

public final class NoteFilterClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The popup holding the filter choices; every branch dismisses it before acting.
     */
    public final PopupWindow window;
    public final NoteListActivity activity;


    public NoteFilterClickListener(PopupWindow window,NoteListActivity activity,  int mode) {
        this.mode = mode;
        this.window =window;
        this.activity = activity;

    }


    @Override
    public final void onClick(View v) {
        // Mode mapping: 4 is daily, 0 monthly, 1 yearly, 3 all and 2 custom; any other value falls
        // to weekly.
        switch (mode){
            case 4:
                window.dismiss();
                activity. filterType = "DAILY_FIL";
                activity. applyFilter();
                break;
            default:
                window.dismiss();
                activity. filterType = "WEEKLY_FIL";
                activity. applyFilter();
                break;
            case 0:
                window.dismiss();
                activity. filterType = "MONTHLY_FIL";
                activity. applyFilter();
                break;
            case 1:
                window.dismiss();
                activity. filterType = "YEARLY_FIL";
                activity. applyFilter();
                break;
            case 3:
                window.dismiss();
                activity. filterType = "ALL_FIL";
                activity. applyFilter();
                break;
            case 2:
                window.dismiss();
                // filterType becomes CUSTOM_FIL here, before any range is picked, and applyFilter
                // is not called on this path.
                activity. filterType = "CUSTOM_FIL";

                // Build Material Date Range Picker
                MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> builder =
                        MaterialDatePicker.Builder.dateRangePicker();
                builder.setTitleText("Select Date Range");
                builder.setTheme(R.style.ThemeOverlay_App_MaterialCalendar);
                // A default constraints object, with no custom bounds set.
                builder.setCalendarConstraints(new CalendarConstraints.Builder().build());

                MaterialDatePicker<androidx.core.util.Pair<Long, Long>> picker = builder.build();
                // Selector 10 for the callback and kind 3 for the listener pick their behaviour
                // inside those classes.
                BooleanCallback booleanCallback = new BooleanCallback( activity,10);
                DatePickerConfirmListener listener = new DatePickerConfirmListener(booleanCallback, 3);
                picker.addOnPositiveButtonClickListener(listener);
                picker.show( activity.getSupportFragmentManager(), "DATE_RANGE_PICKER");
                break;
        }
    }
}
