/*
 * Entry point that screens call to show or preload ads. Most entries check network availability
 * and CommonHelper.isAdAllowed first, then hand an ad-type code of 1 to the matching loader
 * singleton: GBanner, GNativeAllAds, GNativeExitlAds, GInterLoad, GRewardInterLoad or the app-open
 * manager. Any other case usually hides the container and reports false through the caller's
 * callback. The medium and small native preloads skip loading when GNativeExitlAds already holds a
 * native ad. showRewardOrInterAd uses the remote interORReward setting to choose between a confirm
 * dialog that leads to ActCall's reward interstitial and GRewardInterLoad's own ask dialog.
 */
package com.example.cash_book.addataplace.ad;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.activity.BaseActivity;
import com.example.cash_book.addataplace.ad.gggg.GBanner;
import com.example.cash_book.addataplace.ad.gggg.AppOpenAdManager;
import com.example.cash_book.addataplace.ad.gggg.GInterLoad;
import com.example.cash_book.addataplace.ad.gggg.GNativeAllAds;
import com.example.cash_book.addataplace.ad.gggg.GNativeExitlAds;
import com.example.cash_book.addataplace.ad.gggg.GRewardInterLoad;
import com.example.cash_book.addataplace.otherd.common.ActCall;
import com.example.cash_book.addataplace.otherd.interfacep.AdStatus;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.example.cash_book.addataplace.otherd.interfacep.RewardAdStatus;
import com.example.cash_book.addataplace.otherd.interfacep.oncomplate;
import com.example.cash_book.other.GlobalHer;

import app.common.CommonHelper;

public class MixAllLoad {
    /**
     * Set by the first getInstance call; every method here is static, so the instance only serves
     * calls written through getInstance().
     */
    public static MixAllLoad instance;

    /**
     * Reports only whether GNativeExitlAds currently holds a native ad; the medium and small
     * preloads use it to avoid loading a second one.
     */
    public static boolean isNativeExitAdAvailable() {
        if (GNativeExitlAds.getInstance().nativeAd != null) {
            Log.d("@BOT", "-checkanyAvilavel-=-" + true);
            return true;
        }


        Log.d("@BOT", "-checkanyAvilavel-=-" + false);
        return false;

    }

    //========Native Ad=================
    public static void showNativeBanner(Activity activity, FrameLayout nativeMainLayout, int adType, int adLocationPath, BannrStatus ddd) {
        // When offline, the callback gets false and the container is hidden before any loader is
        // touched.
        if (!MyApplication.isNetworkAvailable(activity)) {
            ddd.onBannerStatusChanged(false);
            nativeMainLayout.setVisibility(View.GONE);
            return;
        }
        if (!CommonHelper.isAdAllowed()) {
            ddd.onBannerStatusChanged(false);
            nativeMainLayout.setVisibility(View.GONE);
            return;
        }
        // The container is made visible before the load starts, so it shows while the ad loads.
        nativeMainLayout.setVisibility(View.VISIBLE);

        if (adType == 1) {
            // GNativeAllAds is created here on first use by setting its static field directly.
            if (GNativeAllAds.instance == null) {
                GNativeAllAds.instance = new GNativeAllAds();
            }

            // Load the native ad
            GNativeAllAds.instance.loadNativeAd(activity, nativeMainLayout, adLocationPath, ddd);
        } else {
            ddd.onBannerStatusChanged(false);
            nativeMainLayout.setVisibility(View.GONE);
        }
    }


    //======Banner==============
    public static void showBanner(Activity activity, RelativeLayout bannerMainLayout, int admobStatus, BannrStatus ddd) {
        if (!MyApplication.isNetworkAvailable(activity)) {
            ddd.onBannerStatusChanged(false);
            bannerMainLayout.setVisibility(View.GONE);
            return;
        }
        if (!CommonHelper.isAdAllowed()) {
            bannerMainLayout.setVisibility(View.GONE);
            ddd.onBannerStatusChanged(false);
            return;
        }

        if (admobStatus == 1) {
            // This banner always passes the fixed type 201, while showBottomBanner passes 203 and
            // the call-screen variant passes the caller's id.
            GBanner.getInstance().loadBanner(activity, bannerMainLayout, 201, ddd);
        } else {
            ddd.onBannerStatusChanged(false);
            bannerMainLayout.setVisibility(View.GONE);
        }
    }


    public static void showNativeExitBanner(BaseActivity activity, FrameLayout bannerMainLayout, int admobStatus, int adId, BannrStatus ddd) {
        // Unlike showBanner, there is no network check here, and a status other than 1 neither
        // hides the container nor calls ddd.
        if (!CommonHelper.isAdAllowed()) {
            bannerMainLayout.setVisibility(View.GONE);
            return;
        }
        bannerMainLayout.setVisibility(View.VISIBLE);
        if (admobStatus == 1) {
            // showNativeAd is called whether or not a native ad is already held.
            if (GNativeExitlAds.getInstance().nativeAd != null) {
                GNativeExitlAds.getInstance().showNativeAd(activity, bannerMainLayout, adId, ddd);
            } else {
                GNativeExitlAds.getInstance().showNativeAd(activity, bannerMainLayout, adId, ddd);
            }
        }
    }

    /**
     * The after-call screen's banner: the same checks as showBanner, loaded with the given type
     * (202 is the call-screen 300x250 banner).
     */
    public static void getBannerAdTypeForCallScreen4(Activity activity, RelativeLayout bannerMainLayout, int admobStatus, int adId, BannrStatus ddd) {
        // The offline and ad-not-allowed checks are merged into one test with the same outcome.
        if (!MyApplication.isNetworkAvailable(activity) || !CommonHelper.isAdAllowed()) {
            ddd.onBannerStatusChanged(false);
            bannerMainLayout.setVisibility(View.GONE);
            return;
        }
        if (admobStatus == 1) {
            GBanner.getInstance().loadBanner(activity, bannerMainLayout, adId, ddd);
        } else {
            ddd.onBannerStatusChanged(false);
            bannerMainLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Preloads the after-call native ad with the call-screen unit id; the result reaches
     * MyApplication's adLoadedListener. The container is filled later by showNativeExitBanner.
     */
    public static void preLoadNativeForCallScreen1(Activity activity, FrameLayout frameLayout, int adType) {
        // The frameLayout is not passed on; only ad type 1 triggers the preload, and other types
        // do nothing.
        if (adType == 1) {
            GNativeExitlAds.getInstance().preloadCallScreenAd(activity);
        }
    }

    //========Bottom Banner=================
    public static void showBottomBanner(BaseActivity activity, RelativeLayout bannerMainLayout, int admobStatus, BannrStatus ddd) {
        // Same gates as showBanner, but the load uses type 203.
        if (!MyApplication.isNetworkAvailable(activity)) {
            ddd.onBannerStatusChanged(false);
            bannerMainLayout.setVisibility(View.GONE);
            return;
        }
        if (!CommonHelper.isAdAllowed()) {

            bannerMainLayout.setVisibility(View.GONE);
            ddd.onBannerStatusChanged(false);
            return;
        }

        if (admobStatus == 1) {
            GBanner.getInstance().loadBanner(activity, bannerMainLayout, 203, ddd);
        } else {
            ddd.onBannerStatusChanged(false);
            bannerMainLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Shared by the reward paths when they are offline. Both buttons only dismiss the dialog, and
     * it is cancelable, so Back also closes it.
     */
    public static void showNetworkErrorDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.z_dialog_net, null);
        builder.setView(dialogView);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        TextView btnOk = (TextView) dialogView.findViewById(R.id.btnOk);
        TextView btnCancel = (TextView) dialogView.findViewById(R.id.btnCancel);

        // Set the background to transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set OnClickListeners
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses; no callback tells the caller which button was pressed.
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Show the dialog
        dialog.show();
    }

    //==Big native preload
    public static void preloadBigNative(FrameLayout adFrameLayout, Activity activity) {
        // Preloads only when shouldShowExitAd passes, which includes isAdEnabled, and the remote
        // big-native type is 1; there is no network or isAdAllowed check here.
        if (MethodUtils.getInstance().shouldShowExitAd()) {
            if (MyApplication.getInstance().getAdData().getBigNativeAdType()==1) {
                GNativeExitlAds.getInstance().preloadAd(activity, 101, adFrameLayout);
            }
        }
    }


    public static void preloadMidNativeForCurrency(BaseActivity baseActivity, FrameLayout frameLayout) {
        // Example: when a native ad is already cached, isNativeExitAdAvailable returns true and
        // nothing loads, so the currency, language and small preloads do not pile up.
        if (!getInstance().isNativeExitAdAvailable()) {
            Log.d("#LNG", "==preLoadMidNativeForCurrency=" + MyApplication.getInstance().getAdData().getMediumNativeAdType());
            if (MyApplication.getInstance().getAdData().getMediumNativeAdType()==1) {
                GNativeExitlAds.getInstance().preloadAd(baseActivity, 102, frameLayout);
            }
        }
    }

    public static void preloadMidNativeForLang(BaseActivity baseActivity, FrameLayout frameLayout) {
        if (!getInstance().isNativeExitAdAvailable()) {
            Log.d("#LNG", "==preLoadMidNativeForLang=" + MyApplication.getInstance().getAdData().getMediumNativeAdType());

            if (MyApplication.getInstance().getAdData().getMediumNativeAdType()==1) {
                // Same as the currency preload, but uses code 104.
                GNativeExitlAds.getInstance().preloadAd(baseActivity, 104, frameLayout);
            }
        }
    }

    public static void preloadSmallNativeForCurrency(BaseActivity baseActivity, FrameLayout frameLayout) {
        // The small preload follows the same rule but reads the small-native type and passes code
        // 103.
        if (!getInstance().isNativeExitAdAvailable()) {
            Log.d("#LNG", "==preLoadSmallNativeForCurrency=" + MyApplication.getInstance().getAdData().getSmallNativeAdType());

            if (MyApplication.getInstance().getAdData().getSmallNativeAdType()==1) {
                GNativeExitlAds.getInstance().preloadAd(baseActivity, 103, frameLayout);
            }
        }
    }

    public static void loadInterAd(Activity activity) {
        // Failures return silently; this only warms up GInterLoad and has no callback.
        if (!MyApplication.isNetworkAvailable(activity)) {
            return;
        }
        if (!CommonHelper.isAdAllowed()) {
            return;
        }
        if (MyApplication.getInstance().getAdData().getInterAdType()==1) {
            GInterLoad.getInstance().loadInterAd(activity);
        }
    }


    //app open
    public static void showAppOpenAd(Activity activity) {
        // Any exception goes to GlobalHer.reportException; both listener callbacks are empty, so
        // the caller is never told whether an ad was shown.
        try {
            if (MyApplication.getInstance().appOpenAdManager != null) {
                MyApplication.getInstance().appOpenAdManager.showAdIfAvailable(activity, false, new AppOpenAdManager.OnShowAdCompleteListener() {
                    @Override
                    public void onAdDismissed() {
                    }

                    @Override
                    public void onAdShown() {
                    }
                });
            }
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }


    }

    public static void showAppOpenInterAd(Activity activity, int historyType, AdStatus ii) {
        // When the remote switch is off, the callback gets false at once; only historyType 1
        // reaches GInterLoad.
        if (!MyApplication.getInstance().getAdData().getAppOpenInterShow()) {
            ii.onAdStatusChanged(false);
            return;
        }

        if (historyType == 1) {

            // showInterAd is called whether or not an interstitial is already loaded.
            if (GInterLoad.getInstance().interstitialAd!=null) {
                GInterLoad.getInstance().showInterAd(activity, ii);
            } else {
                GInterLoad.getInstance().showInterAd(activity, ii);
            }
        } else {
            ii.onAdStatusChanged(false);

        }

    }

    /**
     * ActCall's interstitial: ad type 1 loads (when needed) and shows the interstitial; any other
     * type reports that no ad was shown.
     */
    public static void loadAndShowInterstitial(Activity activity, int adType, AdStatus status) {
        if (adType == 1) {
            GInterLoad.getInstance().showInterAd(activity, status);
        } else {
            status.onAdStatusChanged(false);
        }
    }

    /**
     * ActCall's reward interstitial: ad type 1 shows the rewarded interstitial and reports whether it
     * was shown; any other type reports that no ad was shown.
     */
    public static void loadAndShowRewardInterstitial(Activity activity, int adType, AdStatus status) {
        if (adType == 1) {
            // The lambda drops rewardEarned and forwards only whether the ad was shown.
            GRewardInterLoad.getInstance().showAd(activity, (shown, rewardEarned) -> status.onAdStatusChanged(shown));
        } else {
            status.onAdStatusChanged(false);
        }
    }

    //reward
    public static void showRewardOrInterAd(Activity activity, int rewardStatus, RewardAdStatus rr) {

        // Mode 1 asks the user in a custom dialog, then plays ActCall's reward interstitial.
        if (MyApplication.getInstance().getAdData().getInterORReward()==1) {
            if (!MyApplication.isNetworkAvailable(activity)) {
                showNetworkErrorDialog(activity);
                return;
            }

            // Once ActCall reports completion, the caller always gets (true, true); for example,
            // isLoad == false still grants the reward.
            GRewardInterLoad.DialogStatus proceedListener = new GRewardInterLoad.DialogStatus() {
                @Override
                public void onProceed() {
                    //showinter
                    oncomplate ss = new oncomplate() {
                        @Override
                        public void onComplete(boolean isLoad) {
                            rr.onRewardStatusChanged(true, true);
                        }
                    };

                    ActCall.showRewardInterstitial(activity, ss);
                }
            };

            // Inflate the custom dialog view
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // If the user closes the dialog without tapping the button, neither proceedListener
            // nor rr is called.
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.z_dialog_ask_reward, null);
            builder.setView(dialogView);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();

            // The view with id btnCancel is the button that proceeds to the ad.
            TextView btnOk = (TextView) dialogView.findViewById(R.id.btnCancel);

            // Set the background to transparent
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Set OnClickListeners
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the ad starts. An exception is swallowed, so
                    // rr gets no callback in that case.
                    try {
                        dialog.dismiss();
                        proceedListener.onProceed();
                    } catch (Exception ee) {

                    }
                }
            });

            // Show the dialog
            dialog.show();


        } else if (MyApplication.getInstance().getAdData().getInterORReward()==2) {
            // Mode 2 is handled by GRewardInterLoad's own ask dialog, which receives rr.
            if (!MyApplication.isNetworkAvailable(activity)) {
                showNetworkErrorDialog(activity);
                return;
            }


            // A rewardStatus of 1 shows the ask dialog whether or not a rewarded ad is held; 3 and
            // any other value report shown but not earned, as (true, false).
            if (rewardStatus == 1) {
                if (GRewardInterLoad.getInstance().rewardedAd != null) {
                    GRewardInterLoad.getInstance().showRewardAskDialog(activity, rr);
                } else {
                    GRewardInterLoad.getInstance().showRewardAskDialog(activity, rr);
                }
            } else if (rewardStatus == 3) {
                rr.onRewardStatusChanged(true, false);
            } else {
                rr.onRewardStatusChanged(true, false);
            }
        } else {
            // Any mode other than 1 or 2 reports (false, false), meaning nothing was shown and
            // nothing was earned.
            rr.onRewardStatusChanged(false, false);
            Log.d("@START", "-showAllRewardWitchInterAd -return-");

        }
    }

    /**
     * Creates the shared instance on first use.
     */
    public static MixAllLoad getInstance() {
        if (instance == null) {
            instance = new MixAllLoad();
        }
        return instance;
    }

    /**
     * Named form of the anonymous proceed listener in showRewardOrInterAd; it keeps the activity
     * and callback so onProceed can start ActCall's reward interstitial.
     */
    static class RewardProceedListener implements GRewardInterLoad.DialogStatus
    {
        public final Activity activity;

        public final RewardAdStatus status;

        public RewardProceedListener(Activity activity, RewardAdStatus rewardAdStatus)
        {
            this.activity = activity;
            this.status = rewardAdStatus;
        }

        @Override
        public final void onProceed()
        {
            // Passes itself to the completion listener so that listener can reach the stored
            // status callback.
            RewardInterCompleteListener onCompleteListener = new RewardInterCompleteListener(this);
            ActCall.showRewardInterstitial(this.activity, onCompleteListener);
        }
    }

    /**
     * Like the inline completion in showRewardOrInterAd, this reports (true, true) whatever isLoad
     * is.
     */
    static class RewardInterCompleteListener implements oncomplate {

        public final RewardProceedListener outer;

        public RewardInterCompleteListener(RewardProceedListener outer) {
            this.outer = outer;
        }

        @Override
        public final void onComplete(boolean isLoad) {
            this.outer.status.onRewardStatusChanged(true, true);
        }
    }

    /**
     * Click handler that dismisses the dialog before proceeding and swallows exceptions, matching
     * the inline button handler in mode 1.
     */
    static class ProceedClickListener implements View.OnClickListener
    {
        public final AlertDialog dialog;

        public final GRewardInterLoad.DialogStatus listener;

        public ProceedClickListener(AlertDialog alertDialog, GRewardInterLoad.DialogStatus dialogStatus)
        {
            this.dialog = alertDialog;
            this.listener = dialogStatus;
        }

        @Override
        public final void onClick(View view)
        {
            try
            {
                this.dialog.dismiss();
                this.listener.onProceed();
            }
            catch (Exception ignore)
            {

            }
        }
    }

    /**
     * Click handler that only dismisses the dialog it was built with.
     */
    static class DismissClickListener implements View.OnClickListener
    {
        public final AlertDialog dialog;

        public DismissClickListener(AlertDialog alertDialog)
        {
            this.dialog = alertDialog;
        }

        @Override
        public final void onClick(View view)
        {
            this.dialog.dismiss();
        }
    }

    /**
     * Behaves the same as DismissClickListener: a click only dismisses the stored dialog.
     */
    static class CloseClickListener implements View.OnClickListener
    {
        public final AlertDialog dialog;

        public CloseClickListener(AlertDialog alertDialog)
        {
            this.dialog = alertDialog;
        }

        @Override
        public final void onClick(View view)
        {
            this.dialog.dismiss();
        }
    }
}
