/*
 * Note item of the main overflow menu: closes the popup and opens NoteListActivity. MainActivity$4
 * hides this item when no business is loaded, so it is reachable only with at least one business.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.activity.noteAndReminderAndCalender.NoteListActivity;

class MainActivity$25 implements View.OnClickListener {
    public final MainActivity activity;
    public final PopupWindow popupWindow;

    public MainActivity$25(MainActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        popupWindow.dismiss();

        MainActivity mainActivity = activity;
        Intent intent = new Intent(mainActivity, NoteListActivity.class);

        mainActivity.startActivity(intent);
    }
}
