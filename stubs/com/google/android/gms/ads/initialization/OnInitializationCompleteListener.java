// AdMob stand-in (com.google.android.gms.ads.initialization): no ads are served here; called once
// by MobileAds.initialize(context, listener), on the main looper.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
