// AdMob stand-in (com.google.android.gms.ads): no ads are served here. AdLoader never loads a
// native ad: loadAd() reports a no-fill LoadAdError to the builder's AdListener, posted on the
// main looper; the native-ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final AdListener listener = adListener;
        // With no AdListener the call does nothing, and the builder's context, ad unit id and
        // options are never read, whereas AdMob uses them to make the request.
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL,
                        "No fill: no ad server here.", MobileAds.ERROR_DOMAIN, null));
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private AdListener adListener;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
