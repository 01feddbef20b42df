// AdMob stand-in (com.google.android.gms.ads): no ads are served here, so no full-screen ad ever
// exists to show and these callbacks are never called by the stand-in.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }
}
