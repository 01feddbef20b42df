/*
 * Runnable that shows pending ads if the activity asked for them, then loads an interstitial,
 * preloads a big native ad, shows an app-open ad and refreshes the backup card.
 */
package com.example.cash_book.activity;

import com.example.cash_book.addataplace.ad.MixAllLoad;

class OnlyBook_Activity$60 implements Runnable {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$60(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.showAdsWhenReady) {
            this.activity.showAds();
        }

        MixAllLoad.getInstance();
        MixAllLoad.loadInterAd(this.activity);

        MixAllLoad.getInstance();
        MixAllLoad.preloadBigNative(null, this.activity);

        MixAllLoad.getInstance();
        MixAllLoad.showAppOpenAd(this.activity);

        this.activity.updateBackupCard();
    }
}
