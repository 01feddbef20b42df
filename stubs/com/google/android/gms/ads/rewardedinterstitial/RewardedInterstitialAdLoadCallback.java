// AdMob stand-in (com.google.android.gms.ads.rewardedinterstitial): no ads are served here; only
// onAdFailedToLoad (no fill) is ever called, on the main looper.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
