/*
 * Keeps one shared interstitial ad and drives its loading and display. loadInterAd runs at most
 * one request at a time and stores the result in interstitialAd. showInterAd checks the ad
 * settings, a 700 ms repeat guard and the network. It then either shows the cached ad, after an
 * optional "showing" dialog, or starts a load and polls once a second behind a loading dialog
 * until the ad arrives or the wait runs out. showLoadedInterAd presents the ad and clears it once
 * it is dismissed or fails to show, so each show needs a fresh load, and AdStatus gets true only
 * after a shown ad is dismissed.
 */
package com.example.cash_book.addataplace.ad.gggg;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.common.CommonHelper;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.otherd.interfacep.AdStatus;
import com.example.cash_book.other.GlobalHer;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GInterLoad {

    /**
     * Created lazily by getInstance and then shared, so all the state below lives on this one
     * object.
     */
    public static GInterLoad instance;
    /**
     * The loaded ad waiting to be shown; it is null when nothing is cached and is set back to null
     * after the ad is dismissed or fails to show.
     */
    public InterstitialAd interstitialAd;
    /**
     * True while a load request is in flight, so loadInterAd sends no second request until a load
     * callback clears it.
     */
    public boolean loading;
    public Handler handler;
    public Runnable timeoutRunnable;
    public AlertDialog loadingDialog;
    /**
     * Time in ms of the last showInterAd call that got past the 700 ms guard.
     */
    public long lastShowTime;
    /**
     * Seconds already spent by the polling runnable in showInterAd; each show attempt resets it to
     * 0.
     */
    public int waitCount;

    /**
     * Static so the anonymous runnables can pass GInterLoad.this; any exception from the dismiss
     * is swallowed.
     */
    public static void dismissLoadingDialog(GInterLoad dialog) {
        try {
            if (dialog.loadingDialog != null && dialog.loadingDialog.isShowing()) {
                dialog.loadingDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Interstitials count as enabled only when the configured unit id is non-empty and the
     * interShow flag is on.
     */
    public static boolean isInterEnabled() {
        return (!MyApplication.getInstance().getAdData().getMobInterId().isEmpty()
                && MyApplication.getInstance().getAdData().getInterShow());
    }

    public static GInterLoad getInstance() {
        if (instance == null) {
            GInterLoad load = new GInterLoad();
            // Starting at 1000 ms lets the first showInterAd pass the repeat guard, because the
            // current epoch time minus 1000 is far above 700.
            load.lastShowTime = 1000;
            load.waitCount = 0;
            instance = load;
        }
        return instance;
    }

    /**
     * Each call builds a new non-cancelable full-screen progress dialog and stores it in
     * loadingDialog, replacing any earlier reference; it is shown only while the activity is not
     * finishing, and errors from show are reported rather than thrown.
     */
    public final void showLoadingDialog(Activity context, String message) {
        AlertDialog.Builder materialAlertDialogBuilder =
                new AlertDialog.Builder(context, R.style.CustomBlackNoTitleBarFullscreen);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.z_dialog_progress, null);
        materialAlertDialogBuilder.setView(dialogView);
        materialAlertDialogBuilder.setCancelable(false);
        TextView tvHeading = dialogView.findViewById(R.id.tvHeading);
        tvHeading.setText(message);
        loadingDialog = materialAlertDialogBuilder.create();
        CommonHelper.setWindowColor(loadingDialog.getWindow(), 0);
        try {
            if (!context.isFinishing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
    }



    /**
     * Sends a request only when none is running, no ad is cached, the network is up, ads are
     * allowed and interstitials are enabled; otherwise it does nothing.
     */
    public final void loadInterAd(Activity activity) {
        MyApplication.getInstance().getAdData();
        if (!loading
                && interstitialAd == null
                && MyApplication.isNetworkAvailable(activity)
                && CommonHelper.isAdAllowed()) {
            if (!GInterLoad.isInterEnabled()) {
                return;
            }
            String mobInterId = MyApplication.getInstance().getAdData().getMobInterId();
            // Set before the asynchronous load starts, so calls made while it runs return early.
            loading = true;
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(activity, mobInterId, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failure clears both the ad and the in-flight flag, so a later call
                            // can retry.
                            interstitialAd = null;
                            loading = false;

                            loadAdError.getMessage();
                            MyApplication.getInstance().getAdData().getInterFailShow();
                            // Raising waitCount to the configured wait makes a polling runnable
                            // with that same limit give up on its next tick instead of waiting out
                            // the remaining seconds.
                            waitCount = MyApplication.getInstance().getAdData().getDialogLoadingTimeRewardAd();

                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ad) {
                            // Storing the ad here lets the poll in showInterAd find it on its next
                            // tick.
                            interstitialAd = ad;
                            loading = false;
                        }
                    });
        }
    }


    /**
     * Reports false at once when ads are disallowed, interstitials are disabled, or no ad is
     * cached and the network is down. Calls within 700 ms of the last accepted one, or made while
     * activity tracking is paused, return without notifying status.
     */
    public final void showInterAd(final Activity activity, final AdStatus status) {
        if (!CommonHelper.isAdAllowed()) {
            status.onAdStatusChanged(false);
            return;
        }

        long now = System.currentTimeMillis();
        // Example: a second tap 300 ms after the first gives 300 < 700 and is dropped, and
        // lastShowTime changes only for calls that pass.
        if (now - lastShowTime < 700) {
            return;
        }
        lastShowTime = now;

        if (MyApplication.activityTrackingPaused) {
            return;
        }
        MyApplication.getInstance().getAdData();
        if (!isInterEnabled()) {
            status.onAdStatusChanged(false);
            return;
        }

        waitCount = 0;

        if (interstitialAd == null) {
            if (!MyApplication.isNetworkAvailable(activity)) {
                status.onAdStatusChanged(false);
                return;
            }

            // Starts a load and then waits for it by polling; the configured loading time is
            // counted in seconds, one per poll tick.
            loadInterAd(activity);
            final int DIALOG_LOADING_TIME = MyApplication.getInstance().getAdData().getDialogLoadingTimeRewardAd();

            if (DIALOG_LOADING_TIME > 0) {
                // No loading dialog is shown when the activity's string form contains
                // "SpalshActivity", but the poll still runs.
                if (!activity.toString().contains("SpalshActivity"))
                    showLoadingDialog(activity, activity.getString(R.string.loading_ads));

                handler = new Handler();

                // Polls once a second until the ad is loaded or the waiting time runs out
                timeoutRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Once the ad is present, the dialog is closed and pending ticks are
                        // removed before the ad is shown.
                        if (interstitialAd != null) {
                            dismissLoadingDialog(GInterLoad.this);
                            try {
                                if (handler != null) {
                                    if (timeoutRunnable != null) {
                                        handler.removeCallbacks(timeoutRunnable);
                                    } else {
                                        handler.removeCallbacks(null);
                                    }
                                }
                            } catch (Exception e) {
                                GlobalHer.reportException(e);
                                e.getMessage();
                            }
                            showLoadedInterAd(activity, status);
                        } else {
                            // Example with a limit of 3: the ticks at 1, 2 and 3 s find no ad and
                            // raise waitCount to 3, so the tick at 4 s gives up and reports false.
                            if (waitCount >= DIALOG_LOADING_TIME) {
                                dismissLoadingDialog(GInterLoad.this);
                                status.onAdStatusChanged(false);
                            } else {
                                handler.postDelayed(this, 1000);
                                waitCount++;
                            }
                        }
                    }
                };

                // The first check runs after one second rather than right away.
                handler.postDelayed(timeoutRunnable, 1000);

            } else {
                // With no waiting time configured, a missing ad is reported as false at once,
                // while the load started above still runs and may fill the cache for a later call.
                status.onAdStatusChanged(false);
            }

        } else {
            // With an ad cached, an optional "showing ads" dialog stays up for the configured
            // number of seconds before the ad is shown.
            int SHOWING_DIALOG_TIME = MyApplication.getInstance().getAdData().getDialogShowingTime();
            if (SHOWING_DIALOG_TIME > 0) {
                showLoadingDialog(activity, activity.getString(R.string.showing_ads));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog(GInterLoad.this);
                        showLoadedInterAd(activity, status);
                    }
                }, SHOWING_DIALOG_TIME * 1000);
            } else {
                showLoadedInterAd(activity, status);
            }
        }
    }


    /**
     * Shows the cached ad and then registers its content callback. The callback reports true on
     * dismissal or false on a show failure, and in both cases it resets MyApplication.isAdLoading
     * and clears the ad.
     */
    public final void showLoadedInterAd(final Activity activity, final AdStatus status) {
        if (interstitialAd == null) {
            status.onAdStatusChanged(false);
            return;
        }
        interstitialAd.show(activity);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                MyApplication.isAdLoading = false;
                status.onAdStatusChanged(true);
                interstitialAd = null;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // isAdLoading stays true for as long as the ad covers the screen.
                MyApplication.isAdLoading = true;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(final AdError adError) {
                MyApplication.isAdLoading = false;
                status.onAdStatusChanged(false);
                interstitialAd = null;
            }
        });
    }

}
