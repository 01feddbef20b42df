// AdMob stand-in (com.google.android.gms.ads): no ads are served here; for banner and native
// loads only onAdFailedToLoad is ever called (with no fill), on the main looper.
package com.google.android.gms.ads;

/**
 * AdMob's AdListener also has onAdOpened, onAdClosed, onAdClicked and onAdImpression; this stub
 * lacks them.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
