/*
 * Passes banner status into the reminder list activity by copying each reported flag into its
 * hasLoaded field; the mode chosen at construction is kept, but both branches do the same thing.
 */
package app.listeners;

import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderListActivity;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;

public final class AdLoadCallback2 implements BannrStatus {
   public final int mode;
   public final ReminderListActivity activity;

   public AdLoadCallback2( ReminderListActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }


   @Override
   public final void onBannerStatusChanged(boolean b) {
      switch (mode){

         case 0:
            activity.hasLoaded = b;
            break;
         default:
            activity.hasLoaded = b;
            break;
      }
   }

}
