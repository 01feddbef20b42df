/*
 * Forwards banner status to the calendar view activity: each status change is stored in the
 * activity's isNativeAdLoaded field.
 */
package app.listeners;

import com.example.cash_book.activity.noteAndReminderAndCalender.CalendarViewActivity;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;

public final class CalendarStatusSetter implements BannrStatus {
    public final int mode;
    public final CalendarViewActivity activity;

    public CalendarStatusSetter(CalendarViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onBannerStatusChanged(boolean b) {
        // Mode 0, mode 1 and every other mode take the same assignment, so any int is a valid mode
        // here.
        switch (mode){
            default:
                activity.isNativeAdLoaded = b;
                break;
            case 1:
                activity.isNativeAdLoaded = b;
                break;
            case 0:
                activity.isNativeAdLoaded = b;
                break;
        }
    }
}
