/*
 * Loads and shows one full-screen app-open ad at a time, keeping it in appOpenAd with its load
 * time so that stale ads are not shown. loadAd requests an ad with the second configured unit id
 * when ads are allowed, no request is in flight and no fresh ad is held. showAdIfAvailable either
 * shows the held ad or, when called from splash without one, loads with the first unit id and
 * shows the ad when it arrives. Both paths compare MyApplication.errorCount with the app-open
 * limit, when limit checking is on, and raise the count before requesting. While an ad is on
 * screen, activityTrackingPaused stays set; dismissal or show failure clears it, closes the dialog
 * and calls loadAd again.
 */
package com.example.cash_book.addataplace.ad.gggg;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.ad.MethodUtils;
import com.example.cash_book.addataplace.model.AdDataMOdel;
import com.example.cash_book.other.GlobalHer;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.common.CommonHelper;

import java.util.Date;

public class AppOpenAdManager {

    /**
     * The held ad. It is set only by a successful load and cleared to null when the ad is
     * dismissed or fails to show.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * True from the moment a request is sent until either load callback runs; it blocks
     * overlapping requests.
     */
    public boolean isLoading = false;
    /**
     * Epoch milliseconds of the last successful load, read by isAdAvailable.
     */
    public long loadTime = 0;
    public AdDataMOdel adConfig;

    /**
     * Welcome-back dialog shown before the ad on non-splash screens. dismissDialog sets it back to
     * null on every path.
     */
    public AlertDialog progressDialog;

    /**
     * Builds a non-cancelable full-screen dialog from the progress layout with a transparent
     * window, and shows it only if the activity is not finishing. Any exception from show is
     * reported through GlobalHer instead of propagating.
     */
    public void showLoadingDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomBlackNoTitleBarFullscreen);
        View customView = LayoutInflater.from(activity).inflate(R.layout.z_dialog_progress, null);
        builder.setView(customView);
        builder.setCancelable(false);
        TextView textView = customView.findViewById(R.id.tvHeading);
        textView.setText(R.string.welcome_back);
        progressDialog = builder.create();
        Window window = progressDialog.getWindow();
        CommonHelper.setWindowColor(window, Color.TRANSPARENT);
        try {
            if (!activity.isFinishing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
    }

    /**
     * Callbacks for showAdIfAvailable. onAdShown runs when the ad reaches the screen.
     * onAdDismissed runs after the ad closes, after it fails to show, or, on the splash screen,
     * after the load fails.
     */
    public interface OnShowAdCompleteListener {
        void onAdDismissed();

        void onAdShown();
    }

    // a loaded ad is only used within four hours of loading
    public boolean isAdAvailable() {
        // 4 * 3600000 is 14,400,000 ms. A fresh manager has loadTime 0 but a null appOpenAd, so it
        // still reports false.
        return appOpenAd != null && (new Date().getTime() - this.loadTime < 4 * 3600000);
    }

    public void loadAd(Context context) {
        adConfig = MyApplication.getInstance().getAdData();
        if (CommonHelper.isAdAllowed()) {
            if (!isLoading && !isAdAvailable()) {
                // Returns without a request when the second app-open unit id is empty or that slot
                // is switched off.
                if (MyApplication.getInstance().getAdData().getMobAppOpenId2().isEmpty()) {
                    return;
                }
                if (!MethodUtils.getInstance().isAppOpen2Enabled()) {
                    return;
                }
                // With limit checking on, errorCount counts requests made: with a limit of 3,
                // three requests go out and the fourth is refused.
                if (MethodUtils.getInstance().isAdLimitChecked()) {
                    if (MyApplication.getInstance().errorCount >= MyApplication.getInstance().getAdData().getAppOpenLimitCounter()) {
                        return;
                    }
                }
                // isLoading is set before the asynchronous request, so a second call arriving
                // before either callback stops at the isLoading check. On this path a failed load
                // only clears isLoading, so the raised count stays.
                MyApplication.getInstance().errorCount++;
                isLoading = true;
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(context, adConfig.getMobAppOpenId2(), request,
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                appOpenAd = ad;
                                isLoading = false;
                                loadTime = (new Date()).getTime();
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                isLoading = false;
                            }
                        });
            }
        }
    }

    /**
     * Shows the held ad when one is fresh. Without one, a non-splash call only starts loadAd and
     * shows nothing this time, while a splash call loads with the first unit id and shows the ad
     * on arrival.
     */
    public void showAdIfAvailable(final Activity activity, boolean fromSplash, OnShowAdCompleteListener listener) {
        adConfig = MyApplication.getInstance().getAdData();
        // Shows nothing while an ad is already on screen (activityTrackingPaused set) or while
        // MyApplication.isAdLoading is true.
        if (MyApplication.activityTrackingPaused || MyApplication.isAdLoading) {
            return;
        }
        // isCurrencyResolved works as a one-shot skip: the first call that sees it true clears it
        // and shows nothing, and the next call proceeds.
        if (MyApplication.isCurrencyResolved) {
            MyApplication.isCurrencyResolved = false;
            return;
        }

        if (!isAdAvailable()) {
            if (!fromSplash) {
                loadAd(activity);
                return;
            }
            if (!CommonHelper.isAdAllowed() || isLoading) {
                return;
            }
            if (isAdAvailable()) {
                return;
            }

            // The splash path uses the first unit id and its own enabled switch, separate from the
            // second unit that loadAd uses.
            if (MyApplication.getInstance().getAdData().getMobAppOpenId1().isEmpty()) {
                return;
            }
            if (!MethodUtils.getInstance().isAppOpen1Enabled()) {
                return;
            }
            if (MethodUtils.getInstance().isAdLimitChecked()) {
                Log.e("@TAG", "app-open2--limit_c--" + MyApplication.getInstance().errorCount);
                if (MyApplication.getInstance().errorCount >= MyApplication.getInstance().getAdData().getAppOpenLimitCounter()) {
                    return;
                }
            }
            MyApplication.getInstance().errorCount++;
            isLoading = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(activity, adConfig.getMobAppOpenId1(), request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoading = false;
                            loadTime = (new Date()).getTime();
                            Log.d("@TAG", "onAdLoaded.Appopen splsh---");
                            // An ad that arrives late is kept but not shown unless the current
                            // activity is still the splash one, matched by "SpalshActivity" in its
                            // toString, and billing has been checked.
                            if (!MyApplication.currentActivity.toString().contains("SpalshActivity") || !MyApplication.isBillingChecked) {
                                return;
                            }
                            if (MyApplication.activityTrackingPaused) {
                                return;
                            }
                            if (appOpenAd != null) {
                                appOpenAd.setFullScreenContentCallback(
                                        new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                dismissDialog(AppOpenAdManager.this, activity);
                                                // appOpenAd is cleared before loadAd runs; otherwise
                                                // isAdAvailable would still report true and loadAd
                                                // would request nothing.
                                                appOpenAd = null;
                                                MyApplication.activityTrackingPaused = false;
                                                listener.onAdDismissed();
                                                loadAd(activity);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                dismissDialog(AppOpenAdManager.this, activity);
                                                appOpenAd = null;
                                                MyApplication.activityTrackingPaused = false;
                                                String t = adError.getMessage();
                                                listener.onAdDismissed();
                                                loadAd(activity);
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                listener.onAdShown();
                                            }
                                        });
                                // Set before show, so any showAdIfAvailable call made during the
                                // ad returns at the first check.
                                MyApplication.activityTrackingPaused = true;
                                // On non-splash screens the welcome-back dialog appears first, and
                                // the ad shows 500 ms later through a Handler on the current
                                // thread's looper. The splash screen shows the ad at once.
                                if (!activity.toString().contains("SpalshActivity")) {
                                    showLoadingDialog(activity);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            appOpenAd.show(activity);
                                        }
                                    }, 500);
                                    return;
                                }
                                appOpenAd.show(activity);

                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoading = false;
                            // Gives back the count raised before this request. On the splash
                            // screen it also reports onAdDismissed so the listener learns that no
                            // ad is coming, then it tries the second unit through loadAd.
                            MyApplication.getInstance().errorCount--;
                            if (MyApplication.currentActivity.toString().contains("SpalshActivity")) {
                                listener.onAdDismissed();
                            }
                            loadAd(activity);
                        }
                    });
            return;
        }
        // Held-ad path. The callbacks match the splash load, and in addition this screen's banner
        // is hidden and paused during the ad, then resumed after the ad closes or fails.
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            dismissDialog(AppOpenAdManager.this, activity);
                            appOpenAd = null;
                            MyApplication.activityTrackingPaused = false;
                            GBanner.getInstance().resumeBanner(activity);
                            listener.onAdDismissed();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            dismissDialog(AppOpenAdManager.this, activity);
                            appOpenAd = null;
                            MyApplication.activityTrackingPaused = false;
                            String t = adError.getMessage();
                            GBanner.getInstance().resumeBanner(activity);
                            listener.onAdDismissed();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            listener.onAdShown();
                        }
                    });
            MyApplication.activityTrackingPaused = true;
            GBanner.getInstance().pauseBanner(activity);
            if (!activity.toString().contains("SpalshActivity")) {
                showLoadingDialog(activity);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        appOpenAd.show(activity);
                    }
                }, 500);
                return;
            }
            appOpenAd.show(activity);

        }
    }

    /**
     * Dismisses only when the activity is not finishing and the dialog is showing with its window
     * attached to a parent. Any exception is logged as an analytics event, if the activity is
     * alive, and then reported. In every case, including a null activity, progressDialog ends up
     * null.
     */
    public static void dismissDialog(AppOpenAdManager appOpenAdManager, Activity activity) {
        if (activity != null) {
            try {
                if (!activity.isFinishing() && appOpenAdManager.progressDialog != null && appOpenAdManager.progressDialog.isShowing() && appOpenAdManager.progressDialog.getWindow() != null && appOpenAdManager.progressDialog.getWindow().getDecorView().getParent() != null) {
                    appOpenAdManager.progressDialog.dismiss();
                }
            } catch (IllegalArgumentException ex) {
                if (!activity.isFinishing()) {
                    GlobalHer.logAnalyticsEvent(activity, "Dialog_dismiss_aoa", "Dialog_dismiss_aoa_crash");
                }
                ex.getMessage();
                GlobalHer.reportException(ex);
            } catch (Exception e) {
                if (!activity.isFinishing()) {
                    GlobalHer.logAnalyticsEvent(activity, "Dialog_dismiss_aoa", "Dialog_dismiss_aoa_crash");
                }
                e.getMessage();
                GlobalHer.reportException(e);
            } finally {
                appOpenAdManager.progressDialog = null;
            }
        } else {
            appOpenAdManager.progressDialog = null;
        }
    }
}
