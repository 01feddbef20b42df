/*
 * Handles two clicks on the reminder list screen: mode 0 acts as back, and any other mode opens
 * the reminder editor.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderCreateActivity;
import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderListActivity;

public final class ListItemClickListener implements View.OnClickListener {
    public final int mode;
    public final ReminderListActivity activity;
    public ListItemClickListener(ReminderListActivity activity, int mode) {
        this.mode =mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        switch (mode){

            default:
                // Starts ReminderCreateActivity with the extra KEY_NE set to TAG_NEW.
                activity.startActivity(new Intent(activity, ReminderCreateActivity.class).putExtra("KEY_NE", "TAG_NEW"));
                break;
            case 0:
                // Takes the same path as the system back button.
                activity.onBackPressed();
                break;
        }
    }
}
