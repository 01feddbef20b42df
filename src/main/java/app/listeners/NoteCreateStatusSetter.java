/*
 * Stores banner status on the note creation activity: each change reported by the banner is
 * written into the activity's adLoaded field.
 */
package app.listeners;

import com.example.cash_book.activity.noteAndReminderAndCalender.NoteCreateActivity;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;

public final class NoteCreateStatusSetter implements BannrStatus {
    public final int mode;
    public final NoteCreateActivity activity;


    public NoteCreateStatusSetter(NoteCreateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onBannerStatusChanged(boolean b) {
        // All three branches write the same field, so the mode passed in does not alter the
        // outcome.
        switch (mode){
            default:
                activity.adLoaded = b;
                break;
            case 1:
                activity.adLoaded = b;
                break;
            case 0:
                activity.adLoaded = b;
                break;
        }
    }
}
