// AdMob stand-in (com.google.android.gms.ads): no ads are served here; the full-screen formats'
// load callbacks only ever get onAdFailedToLoad (no fill), posted on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    /** The stand-in's one load result for the full-screen formats: no fill, on the main looper. */
    public static void postNoFill(final AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                        "No fill: no ad server here.", MobileAds.ERROR_DOMAIN, null));
            }
        });
    }

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
