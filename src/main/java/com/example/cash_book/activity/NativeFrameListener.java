package com.example.cash_book.activity;

import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;

/**
 * Small native placement callback of the book screen, passed to MixAllLoad.showNativeBanner, which
 * reports a BannrStatus: a loaded ad calls onSmallLoaded, a failed one onNativeBannerFailed.
 */
public interface NativeFrameListener extends BannrStatus {
    void onSmallLoaded();

    void onMediumLoaded();

    void onNativeBannerFailed(String errorMessage);

    @Override
    default void onBannerStatusChanged(boolean adLoaded) {
        // A load always maps to onSmallLoaded, never onMediumLoaded; a failure passes a fixed
        // message.
        if (adLoaded) {
            onSmallLoaded();
        } else {
            onNativeBannerFailed("native ad not loaded");
        }
    }
}
