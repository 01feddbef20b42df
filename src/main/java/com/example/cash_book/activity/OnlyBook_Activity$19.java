/*
 * Handler for the monthly row of the filter popup: it closes the popup, then applies the
 * MONTHLY_FIL period to the activity.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.other.NewGlobe;

class OnlyBook_Activity$19 implements View.OnClickListener {
    public final OnlyBook_Activity activity;
    public final PopupWindow popupWindow;

    public OnlyBook_Activity$19(OnlyBook_Activity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        this.popupWindow.dismiss();
        // The global is set before the label refresh and the task run with argument 1, so both see
        // MONTHLY_FIL.
        NewGlobe.allFilter = "MONTHLY_FIL";
        OnlyBook_Activity activity = this.activity;
        activity.updateFilterLabels();
        activity.new LoadDataTaskForFilter().execute(1);
    }
}
