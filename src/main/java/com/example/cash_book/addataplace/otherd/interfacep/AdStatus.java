package com.example.cash_book.addataplace.otherd.interfacep;

/**
 * Told when a full-screen ad placement is over: shown is true when the ad was actually shown.
 */
public interface AdStatus {
    /**
     * Only a yes or no arrives here; why no ad was shown is not passed on.
     */
    void onAdStatusChanged(boolean shown);
}
