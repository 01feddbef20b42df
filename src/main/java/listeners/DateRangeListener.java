package listeners;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.example.cash_book.activity.OnlyBook_Activity;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

/**
 * Confirm callback of the custom-range date picker. Mode 1: the book screen (OnlyBook_Activity$21),
 * which keeps the range in customStartMillis / customEndMillis and recomputes its CUSTOM_FIL view.
 */
public final class DateRangeListener implements MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
    public final FragmentActivity activity;
    public final int mode;

    public DateRangeListener(FragmentActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onPositiveButtonClick(Pair<Long, Long> selection) {
        if (mode == 1) {
            // Mode 1 requires the host to be OnlyBook_Activity; any other activity throws
            // ClassCastException here.
            OnlyBook_Activity onlyBookActivity = (OnlyBook_Activity) activity;
            onlyBookActivity.customStartMillis = selection.first;
            onlyBookActivity.customEndMillis = selection.second;
            // The labels are updated before the reload starts, so they show the new range while it
            // loads.
            onlyBookActivity.updateFilterLabels();
            onlyBookActivity.new LoadDataTaskForFilter().execute(1);
        }
    }
}
