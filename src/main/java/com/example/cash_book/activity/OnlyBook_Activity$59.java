/*
 * Records whether the second banner ad is showing by copying each status change into the
 * activity's isSecondBannerShowing flag.
 */
package com.example.cash_book.activity;

import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;

class OnlyBook_Activity$59 implements BannrStatus {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$59(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerStatusChanged(boolean isBannerShowing) {
        this.activity.isSecondBannerShowing = isBannerShowing;
    }
}
