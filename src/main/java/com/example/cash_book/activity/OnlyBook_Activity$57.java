/*
 * Once permission is allowed, decides whether to ask for the overlay permission or to go straight
 * on with onOverlayGranted.
 */
package com.example.cash_book.activity;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.ad.MethodUtils;
import com.example.cash_book.other.SharedPrefsManager;

class OnlyBook_Activity$57 implements OnlyBook_Activity.PERCHECK {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$57(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAllowed() {
        // In compulsory mode the overlay check runs every time, whatever the frequency.
        if (MyApplication.getInstance().getAdData().getOverlayPermissionCompulsory()) {
            this.activity.checkOverlayPermission();
        } else if (MethodUtils.getCallPermissionFrequencyValue() == 0) {
            this.activity.onOverlayGranted();
        } else if (this.activity.getSharedPreferences("MyPrefsCASH", 0).getInt("KEY_APP_OPEN_COUNT_FOR_FRQ", 0) >= MethodUtils.getCallPermissionFrequencyValue()) {
            SharedPrefsManager.setAppOpenCount(this.activity, 0);
            this.activity.checkOverlayPermission();
        } else {
            this.activity.onOverlayGranted();
        }
    }
}
