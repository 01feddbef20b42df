/*
 * Handler for the all-entries row of the filter popup: it closes the popup, then applies the
 * ALL_FIL period to the activity.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.other.NewGlobe;

class OnlyBook_Activity$16 implements View.OnClickListener {
    public final OnlyBook_Activity activity;
    public final PopupWindow popupWindow;

    public OnlyBook_Activity$16(OnlyBook_Activity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        this.popupWindow.dismiss();
        // The shared filter is written first, so updateFilterLabels and the new task both run
        // after the value has changed.
        NewGlobe.allFilter = "ALL_FIL";
        OnlyBook_Activity activity = this.activity;
        activity.updateFilterLabels();
        activity.new LoadDataTaskForFilter().execute(1);
    }
}
