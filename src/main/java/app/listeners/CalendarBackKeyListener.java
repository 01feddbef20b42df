/*
 * Handles the back key inside the calendar's bottom sheet: an open container panel is closed
 * first, and otherwise the sheet itself is dismissed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.example.cash_book.activity.noteAndReminderAndCalender.CalendarViewActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CalendarBackKeyListener implements DialogInterface.OnKeyListener {

    public final LinearLayout container;
    public final CalendarViewActivity activity;
    public final BottomSheetDialog sheet;

    public CalendarBackKeyListener(LinearLayout linearLayout, CalendarViewActivity calendarViewActivity, BottomSheetDialog bottomSheetDialog) {
        this.container = linearLayout;
        this.activity = calendarViewActivity;
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Key code 4 is the back key and action 1 is key-up, so only a released back press is
        // consumed; anything else, or a null container, returns false and is left to the dialog.
        if (keyCode != 4 || event.getAction() != 1 || this.container == null) {
            return false;
        }
        // Visibility 0 means visible, and in that case the sheet stays open.
        if (this.container.getVisibility() == 0) {
            this.activity.animateOut(this.container);
            return true;
        }
        this.sheet.dismiss();
        return true;
    }
}
