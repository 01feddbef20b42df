// AdMob stand-in (com.google.android.gms.ads): no ads are served here; the full-screen formats'
// load callbacks only ever get onAdFailedToLoad (no fill), posted on the main looper.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
