/*
 * Click handler for the descending sort option and the mirror of the ascending one. It clears the
 * ascending box, ticks the descending one, stores false under the shared sort key, logs the event,
 * closes the popup and reloads.
 */
package com.example.cash_book.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.example.cash_book.other.GlobalHer;

class OnlyBook_Activity$38 implements View.OnClickListener
{
    public final OnlyBook_Activity activity;
    public final CheckBox ascendingCheckBox;
    public final CheckBox descendingCheckBox;
    public final PopupWindow popupWindow;
    
    public OnlyBook_Activity$38(final OnlyBook_Activity activity, final CheckBox ascendingCheckBox, final CheckBox descendingCheckBox, final PopupWindow popupWindow) {
        this.activity = activity;
        this.ascendingCheckBox = ascendingCheckBox;
        this.descendingCheckBox = descendingCheckBox;
        this.popupWindow = popupWindow;
    }
    
    @Override
    public void onClick(final View view) {
        this.ascendingCheckBox.setChecked(false);
        this.descendingCheckBox.setChecked(true);
        // This handler uses the same file and key as the ascending handler, so each overwrites the
        // other's choice. The apply call changes the in-memory value at once and writes to disk
        // later.
        final SharedPreferences.Editor edit = this.activity.getSharedPreferences("MyPrefsCASH", 0).edit();
        edit.putBoolean("KEY_DATA_SORT_Ascending", false);
        edit.apply();
        GlobalHer.logAnalyticsEvent(this.activity, "DataDescending_entry", "DataDescending_entry_IN_OnlyBook_Activity");
        this.popupWindow.dismiss();
        this.activity.loadEntries();
    }
}
