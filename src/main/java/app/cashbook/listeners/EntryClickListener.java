/*
 * Handles a tap on one entry row of the calendar's entry list. The position, adapter and entry are
 * fixed when the listener is built, so each instance serves one row. A tap does something only if
 * the position is still inside the adapter's list and a dismiss listener is set. It then flags the
 * calendar activity for refresh, closes the dialog and opens the edit screen with the entry
 * serialized to JSON.
 */
package app.cashbook.listeners;

import android.content.Intent;
import android.view.View;

import com.example.cash_book.activity.EditEntry_Activity;
import com.example.cash_book.activity.noteAndReminderAndCalender.CalendarViewActivity;
import com.example.cash_book.activity.noteAndReminderAndCalender.EntryItemClickListener;
import com.example.cash_book.adapter.EntryAdapterForCal;
import com.example.cash_book.model.Entry_Model;
import com.google.gson.Gson;

public final class EntryClickListener implements View.OnClickListener {
    public final int position;
    public final EntryAdapterForCal adapter;
    public final Entry_Model entry;

    public EntryClickListener(int position, EntryAdapterForCal adapter, Entry_Model entry) {
        this.position = position;
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        EntryAdapterForCal entryAdapterForCal = this.adapter;
        // This guard skips a listener whose row is gone. If the list has shrunk to 3 items, a
        // listener for position 3 does nothing.
        if (this.position < entryAdapterForCal.getEntryList().size()) {
            EntryItemClickListener calendarViewActivity$openEntryAndNoteListDialog$5 = entryAdapterForCal.getDismissListener();
            if (calendarViewActivity$openEntryAndNoteListDialog$5 != null) {
                Entry_Model entry_Model = this.entry;
                CalendarViewActivity calendarViewActivity = calendarViewActivity$openEntryAndNoteListDialog$5.getActivity();
                // The activity is flagged before the dialog closes and the editor starts.
                calendarViewActivity.setNeedsRefresh(true);
                calendarViewActivity$openEntryAndNoteListDialog$5.getDialog().dismiss();
                // The entry travels as a Gson JSON string under the "model" extra, not as a
                // parcelable, so the receiving screen has to decode that key as an Entry_Model.
                String json = new Gson().toJson(entry_Model);
                Intent intent = new Intent(calendarViewActivity, EditEntry_Activity.class);
                intent.putExtra("model", json);
                calendarViewActivity.startActivity(intent);
            }
        }
    }
}
