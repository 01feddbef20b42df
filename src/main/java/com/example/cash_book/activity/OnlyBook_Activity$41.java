/*
 * Notification permission callback that continues the caller's flow whatever the answer. The
 * granted, denied and rationale cases each call onAllowed on the held callback, and only the
 * granted case also logs an analytics event.
 */
package com.example.cash_book.activity;

import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.PermissionCallback;

class OnlyBook_Activity$41 implements PermissionCallback
{
    public final OnlyBook_Activity activity;
    public final OnlyBook_Activity.PERCHECK callback;
    
    public OnlyBook_Activity$41(final OnlyBook_Activity activity, final OnlyBook_Activity.PERCHECK callback) {
        this.activity = activity;
        this.callback = callback;
    }
    
    @Override
    public void onPermissionDenied() {
        // A denial still proceeds, so the caller's next step does not depend on the user allowing.
        this.callback.onAllowed();
    }
    
    @Override
    public void onPermissionGranted() {
        GlobalHer.logAnalyticsEvent(this.activity, "NOTIFICATIONS_allow", "NOTIFICATIONS_allow_OnlyBook_Activity");
        this.callback.onAllowed();
    }
    
    @Override
    public void onShowRationale() {
        this.callback.onAllowed();
    }
}
