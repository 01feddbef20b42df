// AdMob stand-in (com.google.android.gms.ads): no ads are served here; every load fails with no
// fill, reported through this error (code AdRequest.ERROR_CODE_NO_FILL, domain
// MobileAds.ERROR_DOMAIN).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }

}
