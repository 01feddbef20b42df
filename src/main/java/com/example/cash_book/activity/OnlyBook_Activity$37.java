/*
 * Click handler for the ascending sort option. It ticks the ascending box and clears the
 * descending one so only one shows as chosen. It then saves true in shared preferences, closes the
 * popup, logs the event and reloads the entries.
 */
package com.example.cash_book.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.example.cash_book.other.GlobalHer;

class OnlyBook_Activity$37 implements View.OnClickListener
{
    public final OnlyBook_Activity activity;
    public final CheckBox ascendingCheckBox;
    public final CheckBox descendingCheckBox;
    public final PopupWindow popupWindow;
    
    public OnlyBook_Activity$37(final OnlyBook_Activity activity, final CheckBox ascendingCheckBox, final CheckBox descendingCheckBox, final PopupWindow popupWindow) {
        this.activity = activity;
        this.ascendingCheckBox = ascendingCheckBox;
        this.descendingCheckBox = descendingCheckBox;
        this.popupWindow = popupWindow;
    }
    
    @Override
    public void onClick(final View view) {
        this.ascendingCheckBox.setChecked(true);
        this.descendingCheckBox.setChecked(false);
        // Mode 0 is private mode. The apply call updates the in-memory preferences at once and
        // writes to disk in the background, so a later read in this process sees true before the
        // disk write ends.
        final SharedPreferences.Editor edit = this.activity.getSharedPreferences("MyPrefsCASH", 0).edit();
        edit.putBoolean("KEY_DATA_SORT_Ascending", true);
        edit.apply();
        this.popupWindow.dismiss();
        GlobalHer.logAnalyticsEvent(this.activity, "DataAscending_entry", "DataAscending_entry_IN_OnlyBook_Activity");
        this.activity.loadEntries();
    }
}
