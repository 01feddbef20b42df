/*
 * Offers the user an optional rewarded interstitial from Google Mobile Ads and reports the outcome
 * to a RewardAdStatus callback as a pair: whether the ad was shown, and whether the reward was
 * earned. showRewardAskDialog first checks that ads are allowed and configured, then shows an ask
 * dialog. On confirmation it either shows an already loaded ad through showAd, or starts a load
 * and polls once per second behind a progress dialog until the ad arrives or the configured wait
 * runs out. The single shared instance holds the loaded ad, the loading flag, the reward flag and
 * the polling state, so the load callbacks, the poll and showAd all communicate through these
 * fields.
 */
package com.example.cash_book.addataplace.ad.gggg;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import app.common.CommonHelper;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.otherd.interfacep.RewardAdStatus;
import com.example.cash_book.other.GlobalHer;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class GRewardInterLoad {
    /**
     * Created lazily by getInstance; every caller shares the same ad, flags and timer state.
     */
    public static GRewardInterLoad instance = null;
    /**
     * Set only by a successful load and cleared on dismissal, show failure or load failure, so a
     * later request has to load again.
     */
    public RewardedInterstitialAd rewardedAd;
    /**
     * True while a load request is in flight; it keeps a second load from starting.
     */
    public boolean isLoading;
    public boolean rewardEarned;

    public Handler handler;
    public Runnable timeoutRunnable;
    /**
     * Time of the last accepted tap in epoch milliseconds, used for the 700 ms debounce.
     */
    public long lastClickTime;
    public AlertDialog progressDialog;
    /**
     * Poll ticks elapsed in the current wait; a failed load jumps it straight to the limit.
     */
    public int waitCount;

    /**
     * True only when a rewarded-interstitial unit id is configured and the show flag is on; an
     * empty id returns false before the flag is read.
     */
    public static boolean isRewardInterEnabled() {

        if (MyApplication.getInstance().getAdData().getMobRewardedInterId().isEmpty()) {
            return false;
        }
        if (!MyApplication.getInstance().getAdData().getRewardedInterShow()) {
            return false;
        }


        return true;

    }


    public static GRewardInterLoad getInstance() {
        if (instance == null) {
            instance = new GRewardInterLoad();
            instance.rewardEarned = false;
            // Starting at 1000 keeps the first tap clear of the debounce, because the current
            // epoch time minus 1000 is far above 700.
            instance.lastClickTime = 1000;
            instance.waitCount = 0;
        }
        return instance;
    }

    public interface DialogStatus {
        void onProceed();
    }

    /**
     * Reports (false, false) at once when nothing is loaded; otherwise it installs the full-screen
     * callback before calling show, so that both dismissal and show failure reach the caller.
     */
    public final void showAd(Activity activity, RewardAdStatus status) {
        if (rewardedAd == null) {
            status.onRewardStatusChanged(false, false);
        } else {
            rewardedAd.setFullScreenContentCallback((new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // A rewarded ad object is single-use, so the reference is dropped and the next
                    // request must load again.
                    GRewardInterLoad.this.rewardedAd = null;
                    MyApplication.isAdLoading = false;

                    // The ad was seen; the second value tells whether the reward listener fired
                    // before dismissal.
                    status.onRewardStatusChanged(true, rewardEarned);

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("@TAGRR", "onAdFailedToShowFullScreenContent: "+adError.getMessage());
                    GRewardInterLoad.this.rewardedAd = null;
                    MyApplication.isAdLoading = false;
                    status.onRewardStatusChanged(false, false);
                }


                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    MyApplication.isAdLoading = true;
                }
            }));
            // Cleared here so a reward from an earlier showing is not reported for this one.
            rewardEarned = false;

            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    rewardEarned = true;
                    MyApplication.isAdLoading = false;


                }
            });
        }
    }

    public final void showRewardAskDialog(final Activity activity, RewardAdStatus status) {
        // Both checks run before any UI, so the caller gets an immediate negative result.
        if (!CommonHelper.isAdAllowed()) {
            status.onRewardStatusChanged(false, false);
            return;
        }

        if (!isRewardInterEnabled()) {
            status.onRewardStatusChanged(false, false);
            return;
        }


        GRewardInterLoad.DialogStatus proceedAction = new DialogStatus() {
            @Override
            public void onProceed() {

                // Repeated because time can pass between opening the ask dialog and the tap.
                if (!CommonHelper.isAdAllowed()) {
                    status.onRewardStatusChanged(false, false);
                    return;
                }

                long currentTime = System.currentTimeMillis();
                // Taps within 700 ms of the last accepted tap are ignored with no status callback;
                // for example, a last tap at 10000 and a new one at 10500 gives 500, so the method
                // returns.
                if (currentTime - lastClickTime < 700) {
                    return;
                }

                // Returns before lastClickTime is updated, so a tap while paused does not open a
                // debounce window.
                if (MyApplication.activityTrackingPaused) {
                    return;
                }
                lastClickTime = currentTime;


                if (!isRewardInterEnabled()) {
                    status.onRewardStatusChanged(false, false);
                    return;
                }

                // When offline, a notice is shown whose two buttons only close it, and no status
                // is reported to the caller.
                boolean connected = MyApplication.isNetworkAvailable(activity);
                if (!connected) {
                    AlertDialog.Builder bu = new AlertDialog.Builder(activity);
                    View vv = LayoutInflater.from(activity).inflate(R.layout.z_dialog_net, null);
                    bu.setView(vv);
                    bu.setCancelable(true);
                    AlertDialog dialog = bu.create();

                    TextView ok = vv.findViewById(R.id.btnOk);
                    TextView cancel = vv.findViewById(R.id.btnCancel);

                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    return;
                }

                // Resets the poll counter left over from any earlier request.
                GRewardInterLoad.this.waitCount = 0;


                // An ad loaded by an earlier request is shown right away, with no progress dialog.
                if (rewardedAd != null) {
                    showAd(activity, status);
                    return;
                }


                // A tap during an unfinished load starts no second request, but the poll below
                // still runs and waits on the pending load.
                if (!isLoading && rewardedAd == null && CommonHelper.isAdAllowed() && isRewardInterEnabled()
                        && MyApplication.isNetworkAvailable(activity)) {

                    isLoading = true;
                    AdRequest adRequest = new AdRequest.Builder().build();
                    RewardedInterstitialAd.load(activity, MyApplication.getInstance().getAdData().getMobRewardedInterId(), adRequest,
                            new RewardedInterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                    rewardedAd = null;
                                    isLoading = false;

                                    // Ends the waiting loop on its next tick
                                    int delayDialogTime = MyApplication.getInstance().getAdData().getDialogLoadingTimeRewardAd();
                                    waitCount = delayDialogTime;


                                }

                                @Override
                                public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                                    // The poll picks this up on its next tick.
                                    rewardedAd = ad;
                                    isLoading = false;
                                }
                            });
                }

                // Read once per tap and captured by the poll as its limit in ticks.
                int delayDialogTime = MyApplication.getInstance().getAdData().getDialogLoadingTimeRewardAd();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomBlackNoTitleBarFullscreen);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.z_dialog_progress, null);
                builder.setView(dialogView);
                // Not cancelable, so only the poll dismisses it.
                builder.setCancelable(false);
                progressDialog = builder.create();
                CommonHelper.setWindowColor(progressDialog.getWindow(), 0);
                try {
                    // Skipped when the activity is finishing; a failure to show is passed to
                    // GlobalHer.reportException and polling still continues.
                    if (!activity.isFinishing()) {
                        progressDialog.show();
                    }
                } catch (Exception e) {
                    GlobalHer.reportException(e);
                }
                // Created on the thread handling the click, so the ticks run on that thread's
                // looper.
                handler = new Handler();
                timeoutRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // A loaded ad ends the poll: the progress dialog is closed and the ad is
                        // shown.
                        if (rewardedAd != null) {
                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } catch (Exception e) {
                            }
                            // Drops any still-queued post of this runnable before the ad is shown.
                            handler.removeCallbacks(timeoutRunnable);
                            showAd(activity, status);
                            return;
                        }
                        // With a limit of 5, ticks run at about 1 s through 6 s and read waitCount
                        // 0 to 4 on the first five. The sixth tick reads 5, closes the dialog and
                        // reports (false, false). After a failed load, the next tick ends the wait
                        // instead.
                        if (waitCount >= delayDialogTime) {

                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } catch (Exception e) {
                            }
                            status.onRewardStatusChanged(false, false);
                            return;
                        }
                        // The runnable is reposted before the increment, so the count tracks
                        // completed waiting ticks.
                        handler.postDelayed(this, 1000);
                        waitCount++;
                    }
                };
                handler.postDelayed(timeoutRunnable, 1000);

            }
        };

        AlertDialog.Builder bu = new AlertDialog.Builder(activity);
        View vv = LayoutInflater.from(activity).inflate(R.layout.z_dialog_ask_reward, null);
        bu.setView(vv);
        bu.setCancelable(true);
        AlertDialog dialog = bu.create();

        // The btnCancel view is the one that proceeds: it closes the ask dialog and then runs the
        // proceed action.
        TextView ok = vv.findViewById(R.id.btnCancel);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    proceedAction.onProceed();
                } catch (Exception ignored) {
                }
            }
        });
        // The dialog is cancelable, so closing it without the button reports nothing to the
        // caller.
        dialog.show();

    }


}
