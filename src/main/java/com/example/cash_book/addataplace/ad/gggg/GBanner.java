/*
 * Loads AdMob banners into a screen's layout and keeps each AdView in adViews, keyed by its
 * Activity, so that later pause, resume and destroy calls find the right view. loadBanner picks
 * the unit id from a type code; it hides the container and reports false through BannrStatus when
 * that id is missing or banners are off. It then compares MyApplication.showCount with the banner
 * limit before raising the count and requesting. A failed load lowers showCount again, empties the
 * banner frame and writes the failure text into the layout, while a successful one reports true.
 * AppOpenAdManager calls pauseBanner and resumeBanner around a full-screen ad.
 */
package com.example.cash_book.addataplace.ad.gggg;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.ad.MethodUtils;
import com.example.cash_book.addataplace.model.AdDataMOdel;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.example.cash_book.other.GlobalHer;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

public class GBanner {

    public static GBanner instance;
    /**
     * Raw map from Activity to AdView. A second loadBanner for the same activity replaces the
     * earlier entry, and the earlier view is not destroyed.
     */
    public HashMap adViews;
    public AdDataMOdel adConfig;

    /**
     * Created on the first call with an empty map and no config; loadBanner fills adConfig later.
     */
    public static GBanner getInstance() {
        if (instance == null) {
            instance = new GBanner();
            instance.adViews = new HashMap<>();
            instance.adConfig = null;
        }
        return instance;
    }

    /**
     * Uses the container's pixel width, or the screen width when the container has not been laid
     * out yet (width 0), and converts it to dp. For example, 1080 px at density 2.75 gives 392 dp,
     * and the anchored adaptive size for that width is returned.
     */
    public static AdSize getAdaptiveAdSize(FrameLayout adContainer, Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Removes the activity's entry and destroys its AdView. An activity that never loaded a banner
     * is ignored.
     */
    public void destroyBanner(Activity activity) {
        HashMap adViews = this.adViews;
        if (adViews.containsKey(activity)) {
            AdView adView = (AdView) adViews.remove(activity);
            if (adView != null) {
                adView.destroy();
            }
        }
    }

    /**
     * Keeps the map entry so that resumeBanner can later restore the same view.
     */
    public void pauseBanner(Activity activity) {
        HashMap adViews = this.adViews;
        if (adViews.containsKey(activity)) {
            AdView adView = (AdView) adViews.get(activity);
            if (adView != null) {
                adView.setVisibility(View.GONE);
                adView.pause();
            }
        }
    }

    public void resumeBanner(Activity activity) {
        HashMap adViews = this.adViews;
        if (adViews.containsKey(activity)) {
            AdView adView = (AdView) adViews.get(activity);
            if (adView != null) {
                adView.resume();
                adView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Codes 201, 202 and 203 select the normal, call-screen and smart unit ids. Any other code
     * skips these checks, leaves adUnitId empty and reaches the default adaptive-size branch.
     */
    public void loadBanner(Activity activity, RelativeLayout container, int type, BannrStatus status) {
        adConfig = MyApplication.getInstance().getAdData();
        String adUnitId = "";
        if (type == 201) {//normal banner
            if (!MyApplication.getInstance().getAdData().getMobBannerId().isEmpty() && MyApplication.getInstance().getAdData().getBannerShow()) {
                adUnitId = adConfig.getMobBannerId();
            } else {
                status.onBannerStatusChanged(false);
                container.setVisibility(View.GONE);
                return;
            }
        } else if (type == 203) {//smart banner
            // The smart id is also rejected when it is null or the literal text "null".
            if (MyApplication.getInstance().getAdData() == null || MyApplication.getInstance().getAdData().getSmartBannerId() == null || MyApplication.getInstance().getAdData().getSmartBannerId().equals("null") || MyApplication.getInstance().getAdData().getSmartBannerId().isEmpty()) {
                status.onBannerStatusChanged(false);
                container.setVisibility(View.GONE);
                return;
            }

            if (MyApplication.getInstance().getAdData().getBannerShow()) {
                adUnitId = adConfig.getSmartBannerId();
            } else {
                status.onBannerStatusChanged(false);
                container.setVisibility(View.GONE);
                return;
            }
        } else if (type == 202) {//call screen banner
            // Any exception while reading the call-screen config is handled like a missing id: the
            // status is false and the container is hidden.
            try {
                if (!MyApplication.getInstance().getAdData().getCallScreenBannerId().isEmpty() && MyApplication.getInstance().getAdData().getBannerShow()) {
                    adUnitId = adConfig.getCallScreenBannerId();
                } else {
                    status.onBannerStatusChanged(false);
                    container.setVisibility(View.GONE);
                    return;
                }
            } catch (Exception e) {
                status.onBannerStatusChanged(false);
                container.setVisibility(View.GONE);
                return;
            }
        }
        // With limit checking on, showCount counts banner requests that have not failed. With a
        // limit of 5, the sixth call hides the container without calling status.
        if (MethodUtils.getInstance().isAdLimitChecked()) {
            if (MyApplication.getInstance().showCount >= MyApplication.getInstance().getAdData().getBannerLimitCounter()) {
                container.setVisibility(View.GONE);
                return;
            }
        }
        FrameLayout bannerContainer = container.findViewById(R.id.banner);
        AdView adView;
        AdRequest request;
        // Counted before the request, and lowered again in onAdFailedToLoad.
        MyApplication.getInstance().showCount++;
        adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);

        if (type == 201) {
            adView.setAdSize(getAdaptiveAdSize(bannerContainer, activity));
            request = new AdRequest.Builder().build();
        } else if (type == 202) {
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            // MEDIUM_RECTANGLE is 300x250 dp, so the rvBanner row is set to full width and 250 dp
            // in pixels; at density 3.0 that is 750 px.
            int adHeight = (int) (250 * activity.getResources().getDisplayMetrics().density);
            RelativeLayout llc = container.findViewById(R.id.rvBanner);
            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight);
            llc.setLayoutParams(rp);
            request = new AdRequest.Builder().build();
        } else if (type == 203) {
            adView.setAdSize(getAdaptiveAdSize(bannerContainer, activity));
            Bundle admobAdapterExtras = new Bundle();
            // The "collapsible" extra with value "bottom" asks AdMob for a collapsible banner
            // anchored at the bottom.
            admobAdapterExtras.putString("collapsible", "bottom");
            request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, admobAdapterExtras).build();
        } else {
            adView.setAdSize(getAdaptiveAdSize(bannerContainer, activity));
            request = new AdRequest.Builder().build();
        }

        // The view is added and registered before loading, so pause, resume and destroy can act on
        // it while the request is still pending.
        bannerContainer.addView(adView);
        adViews.put(activity, adView);
        adView.loadAd(request);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // On failure the frame is emptied, but the map entry for this activity stays.
                bannerContainer.removeAllViews();
                MyApplication.getInstance().showCount--;
                Log.d("", "google banner fail to load");
                String t = loadAdError.getMessage();
                MyApplication.getInstance().getAdData().getBannerFailShow();
                GlobalHer.logAnalyticsEvent(activity, "onAdFailedToLoad_g_banner", "onAdFailedToLoad_g_banner" + loadAdError.getMessage());
                if (status != null) {
                    status.onBannerStatusChanged(false);
                }
                showCError(activity, container);

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (status != null) {
                    status.onBannerStatusChanged(true);
                }
            }
        });
    }

    /**
     * Writes the ad-failed text into tvS inside llBannerBg. A null container is skipped.
     */
    private void showCError(Activity activity, @Nullable RelativeLayout container) {
        if (container != null) {
            LinearLayout tv = container.findViewById(R.id.llBannerBg);
            TextView tv1 = tv.findViewById(R.id.tvS);
            tv1.setText(activity.getString(R.string.ad_failed));
        }
    }
}
