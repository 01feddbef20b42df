// AdMob stand-in (com.google.android.gms.ads.interstitial): no ads are served here; only
// onAdFailedToLoad (no fill) is ever called, on the main looper.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
