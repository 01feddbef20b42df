/*
 * Runs on the UI thread when an ad is reported ready. It shows the main-screen ads if they were
 * asked for, then loads an interstitial, preloads a big native ad, shows an app-open ad and
 * refreshes the backup card.
 */
package com.example.cash_book.activity;

import com.example.cash_book.addataplace.ad.MixAllLoad;

class MainActivity$29 implements Runnable {
    public final MainActivity activity;

    public MainActivity$29(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity self = activity;

        if (self.adsPending) {
            self.showAds();
        }

        MixAllLoad.getInstance().loadInterAd(self);
        MixAllLoad.getInstance().preloadBigNative(null, self);
        MixAllLoad.getInstance().showAppOpenAd(self);

        self.updateBackupCard();
    }
}
