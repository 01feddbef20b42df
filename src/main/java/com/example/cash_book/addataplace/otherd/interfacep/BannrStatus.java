package com.example.cash_book.addataplace.otherd.interfacep;

/**
 * Told whether a banner or native placement loaded its ad.
 */
public interface BannrStatus {
    /**
     * Only whether the ad loaded is reported; the cause of a failed load is not passed on.
     */
    void onBannerStatusChanged(boolean adLoaded);
}
