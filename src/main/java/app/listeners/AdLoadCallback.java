/*
 * Reports banner status to the note list activity: each status change the banner calls back with
 * is copied into the activity's adShown flag, which this listener writes but never reads.
 */
package app.listeners;

import com.example.cash_book.activity.noteAndReminderAndCalender.NoteListActivity;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;

public final class AdLoadCallback implements BannrStatus {
   public final int mode;
   public final NoteListActivity activity;

   public AdLoadCallback(NoteListActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onBannerStatusChanged(boolean b) {
      // Every branch, the default included, assigns the same flag.
      switch (mode){
         default:
            activity.adShown = b;
            break;
         case 1:
            activity.adShown = b;
            break;
         case 0:
            activity.adShown = b;
            break;
      }
   }

}
