/*
 * Shows interstitial ads through the shared MixAllLoad loader, using the ad type from the
 * application's ad data. The loader's boolean status is relayed to the caller's oncomplete
 * callback through small forwarder classes.
 */
package com.example.cash_book.addataplace.otherd.common;

import android.app.Activity;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.ad.MixAllLoad;
import com.example.cash_book.addataplace.otherd.interfacep.oncomplate;
import com.example.cash_book.addataplace.otherd.interfacep.AdStatus;

public class ActCall {
    public static void showInterstitial(Activity activity, oncomplate callback) {
      MixAllLoad.getInstance().loadAndShowInterstitial(activity, MyApplication.getInstance().getAdData().getInterAdType(), new InterstitialStatusForwarder(callback));
    }


    public static void showRewardInterstitial(Activity activity, oncomplate callback) {
        // The reward variant also takes its ad type from getInterAdType; only the loader method
        // differs.
        MixAllLoad.getInstance().loadAndShowRewardInterstitial(activity, MyApplication.getInstance().getAdData().getInterAdType(), new RewardInterstitialStatusForwarder(callback));
    }

    /**
     * Adapts the loader's AdStatus callback to oncomplete. The boolean is passed on unchanged, and
     * the callback must be non-null because it is dereferenced on every status change.
     */
    static class InterstitialStatusForwarder implements AdStatus {
        public final oncomplate callback;

        public InterstitialStatusForwarder(oncomplate callback) {
            this.callback = callback;
        }

        @Override
        public final void onAdStatusChanged(boolean z) {
            this.callback.onComplete(z);
        }
    }

    static class RewardInterstitialStatusForwarder implements AdStatus {
        public final oncomplate callback;

        public RewardInterstitialStatusForwarder(oncomplate callback) {
            this.callback = callback;
        }

        @Override
        public final void onAdStatusChanged(boolean z) {
            this.callback.onComplete(z);
        }
    }
}
