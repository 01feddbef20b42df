package com.example.cash_book.activity;

import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;

/**
 * Banner placement callback of the book screen, passed to MixAllLoad.showBanner, which reports a
 * BannrStatus: a loaded banner calls onBannerLoaded, a failed one onBannerFailed.
 */
public interface OnBannerLoadListener extends BannrStatus {
    void onBannerLoaded();

    void onBannerFailed(String reason);

    void onNativeBannerFailed(String reason);

    @Override
    default void onBannerStatusChanged(boolean adLoaded) {
        // A failure goes to onBannerFailed with a fixed reason; onNativeBannerFailed is not called
        // from here.
        if (adLoaded) {
            onBannerLoaded();
        } else {
            onBannerFailed("banner not loaded");
        }
    }
}
