/*
 * Click listener that performs one small UI action chosen by the action code. The actions are
 * clicking a native ad, toggling a date picker's input-mode button, dismissing the backup
 * file-name dialog or an alert dialog, and going back from the number-format screen. The target is
 * cast differently for each code, so the constructor must pair each code with the right object.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.example.cash_book.activity.Backup_Activity;
import com.example.cash_book.activity.NumberFormatActivity;
import com.example.cash_book.adapter.RecentEntryAdapter;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.internal.CheckableImageButton;

public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;
    /**
     * This constructor ignores its int and always sets code 8, which falls into the default branch
     * and does nothing. Every code above 7 behaves the same way.
     */
    public ViewClickListener(RecentEntryAdapter adapter, int i) {
        this.action = 8;
        this.target = adapter;
    }

    public ViewClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object viewObj = this.target;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("AppLovin internal: the click lambda behind h1.a is the private i1.a(View) in AppLovin 13.1.0; no public route");
            case 1:
                throw new UnsupportedOperationException("AppLovin internal: p1's view click lambda goes to the private p1.a(View)/b(View) in AppLovin 13.1.0; no public route");
            case 2:
                throw new UnsupportedOperationException("AppLovin internal: z0.g's click lambda is the private a1.a(View) in AppLovin 13.1.0; no public route");
            case 3:
                ((MaxNativeAd) viewObj).performClick();
                return;
            case 4:
                final MaterialDatePicker materialDatePicker = (MaterialDatePicker) viewObj;
                // The confirm button is enabled only when the picker currently has a selection.
                materialDatePicker.requireView().findViewById(com.google.android.material.R.id.confirm_button).setEnabled(materialDatePicker.getSelection() != null);
                ((CheckableImageButton) view).toggle();
                // The button is toggled before its description is set, so the description reflects
                // the new state. When checked it offers a switch to calendar input, otherwise a
                // switch to text input.
                CheckableImageButton checkableImageButton = (CheckableImageButton) view;
                int inputMode = materialDatePicker.getInputMode() == 1 ? 0 : 1; // the picker's input mode has no public setter
                checkableImageButton.setContentDescription(checkableImageButton.getContext().getString(checkableImageButton.isChecked() ? com.google.android.material.R.string.mtrl_picker_toggle_to_calendar_input_mode : com.google.android.material.R.string.mtrl_picker_toggle_to_text_input_mode));
                // Requests a new layout pass on the picker's root view after the toggle.
                materialDatePicker.requireView().requestLayout(); // startPickerFragment is private in MaterialDatePicker
                return;
            case 5:
                ((Backup_Activity)viewObj).fileNameDialog.dismiss();

                return;
            case 6:
                NumberFormatActivity numFormat = (NumberFormatActivity)viewObj;
                int i2 = NumberFormatActivity.defaultFormat;
                // The click performs the activity's back action.
                numFormat.onBackPressed();
                return;
            case 7:
                ((AlertDialog)viewObj).dismiss();
                return;
            default:
                // Nothing to do for the recent entry adapter.
                return;
        }
    }
}
