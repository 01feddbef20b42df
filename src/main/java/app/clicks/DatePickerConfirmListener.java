/*
 * Receives the confirm click of a Material date picker and passes the selection to the owner
 * chosen by type. Types 0 and 1 store a date range on AllTransactionActivity or OnlyBook_Activity;
 * any other type hands the raw selection to a BooleanCallback. The target field must hold the
 * object the type expects, or the first cast fails with ClassCastException.
 */
package app.clicks;

import android.util.Log;

import androidx.core.util.Pair;

import app.functions.BooleanCallback;

import com.example.cash_book.activity.AllTransactionActivity;
import com.example.cash_book.activity.OnlyBook_Activity;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class DatePickerConfirmListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int type;
    public final Object target;

    public DatePickerConfirmListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
    public final void onPositiveButtonClick(Object obj) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                // A range picker delivers a Pair of Long values, start and end in UTC epoch
                // milliseconds. Both are stored before updateFilterLabels and loadFilteredData
                // run, so those calls see the new range.
                Pair pair = (Pair) obj;
                AllTransactionActivity allTransactionActivity = (AllTransactionActivity) target;
                allTransactionActivity.getClass();
                allTransactionActivity.startDateMillis = (Long) pair.first;
                allTransactionActivity.endDateMillis = (Long) pair.second;
                Log.d("#DATEPICK", "=startDateMillis=" + allTransactionActivity.startDateMillis + "=endDateMillis=" + allTransactionActivity.endDateMillis);
                allTransactionActivity.updateFilterLabels();
                allTransactionActivity.loadFilteredData();
                return;
            case 1:
                Pair rangePair = (Pair) obj;
                OnlyBook_Activity onlyBook_Activity = (OnlyBook_Activity) target;
                onlyBook_Activity.getClass();
                onlyBook_Activity.customStartMillis = (Long) rangePair.first;
                onlyBook_Activity.customEndMillis = (Long) rangePair.second;
                onlyBook_Activity.updateFilterLabels();
                // LoadDataTaskForFilter is an inner class, so it is created through the activity
                // instance with a qualified new; execute is called with 1.
                onlyBook_Activity.new LoadDataTaskForFilter().execute(1);
                return;
            // Types 2, 3 and any other value behave the same, forwarding whatever object the
            // picker produced without conversion.
            case 2:
                ((BooleanCallback) target).invoke(obj);
                return;
            case 3:
                ((BooleanCallback) target).invoke(obj);
                return;
            default:
                ((BooleanCallback) target).invoke(obj);
                return;
        }
    }
}
