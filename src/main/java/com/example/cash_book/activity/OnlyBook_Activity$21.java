/*
 * Handler for the custom row of the filter popup: it closes the popup, marks the shared filter as
 * CUSTOM_FIL and shows a Material date range picker over the activity.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.other.NewGlobe;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import app.clicks.DatePickerConfirmListener;

class OnlyBook_Activity$21 implements View.OnClickListener {
    public final OnlyBook_Activity activity;
    public final PopupWindow popupWindow;

    public OnlyBook_Activity$21(OnlyBook_Activity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        this.popupWindow.dismiss();
        // The filter value is stored as soon as the picker opens, before any range has been
        // chosen.
        NewGlobe.allFilter = "CUSTOM_FIL";
        FragmentActivity fragmentActivity = this.activity;
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setTitleText("Select Date Range");
        builder.setTheme(R.style.ThemeOverlay_App_MaterialCalendar);
        builder.setCalendarConstraints(new CalendarConstraints.Builder().build());
        MaterialDatePicker picker = builder.build();
        // DatePickerConfirmListener gets the activity and mode 1 and handles the range once the user
        // confirms.
        picker.addOnPositiveButtonClickListener(new DatePickerConfirmListener(fragmentActivity, 1));
        // The picker is a dialog fragment shown through the activity's support fragment manager
        // under the tag DATE_RANGE_PICKER. That is why the activity is held as a FragmentActivity
        // here.
        picker.show(fragmentActivity.getSupportFragmentManager(), "DATE_RANGE_PICKER");
    }
}
