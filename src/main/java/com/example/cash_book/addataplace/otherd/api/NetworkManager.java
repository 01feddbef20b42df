/*
 * Watches connectivity broadcasts for an activity and, on the first connection, moves the app
 * through consent, ad initialization and remote data loading. A connected broadcast runs
 * requestConsent until initAds has set MyApplication.isSplashShown; after that it goes straight to
 * handleDataStatus. handleDataStatus reads MyApplication.sessionCounter, which LoadData writes. It
 * then starts a fetch, waits for one in progress, or goes ahead, and finally calls
 * adReadyListener. The static MyApplication flags and the AtomicBoolean keep consent requests and
 * ad initialization from repeating.
 */
package com.example.cash_book.addataplace.otherd.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.example.cash_book.MyApplication;
import com.example.cash_book.activity.OnlyBook_Activity;
import com.example.cash_book.other.GlobalHer;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.vungle.ads.VunglePrivacySettings;

import app.io2.CalculatorResultListener;

import app.adapter2.MultiFunctionAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkManager {
    public interface OnAdReadyListener {
        void onAdReady();
    }

    public static NetworkManager instance;
    public final NetworkChangeReceiver receiver;
    /**
     * Set by the first initAds call, so later calls on this instance return at once.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    /**
     * unregister acts only while this is true and clears it after a successful unregister.
     */
    public boolean isRegistered = false;
    public final OnlyBook_Activity activity; // Activity-specific
    public final Context context;
    /**
     * Filled in by requestConsent and read when deciding whether ads can be requested.
     */
    public ConsentInformation consentInfo;

    public NetworkManager(OnlyBook_Activity activity) {
        this.activity = activity;
        this.context = activity;
        this.receiver = new NetworkChangeReceiver();
    }

    /**
     * The receiver is unregistered from the application context. A failure is reported and leaves
     * isRegistered true.
     */
    public final void unregister() {
        if (isRegistered) {
            try {
                activity.getApplicationContext().unregisterReceiver(receiver);
                isRegistered = false;
            } catch (Exception e) {
                GlobalHer.reportException(e);
            }
        }
    }

    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when no network is active, which counts as
                // disconnected.
                boolean isConnected = (activeNetwork != null && activeNetwork.isConnected());
                if (isConnected) {
                    Log.e("@TAGG", "Online Connect Internet ");
                    // isSplashShown is set by initAds, so once ads are initialized, reconnects
                    // only re-run the data step.
                    if (MyApplication.isSplashShown) {
                        handleDataStatus();// ads already initialized, only continue with the data status
                    }else {// consent and ads initialization first
                        requestConsent();
                    }
                } else {// Disconnected to Internet
                    Log.e("@TAGG", "Connectivity Failure !!! ");
                }
            } catch (NullPointerException e) {
                GlobalHer.reportException(e);
                e.printStackTrace();
            }
        }

        public final void requestConsent() {
            MyApplication.getInstance();
            // isBackgroundAdAllowed works as a once-per-process guard. It is set before any
            // consent work, so repeated broadcasts do not start a second request even if this one
            // never finishes.
            if (MyApplication.isBackgroundAdAllowed) {
                return;
            }
            MyApplication.getInstance();
            MyApplication.isBackgroundAdAllowed = true;
            ConsentRequestParameters consentRequestParameters = new ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build();
            consentInfo = UserMessagingPlatform.getConsentInformation(activity);
            // When consent already permits ads, the consent info update is skipped and ads start
            // at once.
            if (consentInfo.canRequestAds()) {
                initAds();
                return;
            }
            // The update runs asynchronously; what follows depends on the two listener objects
            // passed here.
            consentInfo.requestConsentInfoUpdate(
                            activity,
                            consentRequestParameters,
                            new CalculatorResultListener(NetworkManager.this, 16),
                            new MultiFunctionAdapter(28)
                    );
        }
    }


    public final void initAds() {
        if (adsInitialized.getAndSet(true)) { return; }
        MyApplication.isSplashShown = true;
        // The Vungle SDK is told that GDPR consent is given and CCPA opt-out is false before ads
        // initialize.
        VunglePrivacySettings.setGDPRStatus(true, "v1.0.0");
        VunglePrivacySettings.setCCPAStatus(false);
        // MobileAds.initialize is not awaited, so data handling starts right away.
        MobileAds.initialize(activity);
        handleDataStatus();
    }
    /**
     * Dispatches on sessionCounter. 0 starts a fetch; 1 registers a one-shot dataLoadedListener; 2
     * and 3 call adReadyListener at once. Any other value does nothing. For example, the first
     * connection sees 0 and fetches, and LoadData sets 1 at once, so another caller arriving
     * meanwhile waits for the result.
     */
    public final void handleDataStatus() {
        Log.e("@TAG_Fe"," --dataFetchStatus-=="+MyApplication.sessionCounter);
        int sessionCounter = MyApplication.sessionCounter;
        if (sessionCounter == 0) {
            if (LoadData.instance == null) {
                LoadData.instance = new LoadData();
            }
            LoadData load=LoadData.instance;
            load.fetchRemoteConfig(new LoadData.OnFactch() {
                @Override
                public void onLoadResult(int seCounter, boolean isFeedbackEnabled) {
                    // A result arriving after the activity is destroyed is dropped, so no
                    // readiness callback reaches a dead screen.
                    if (activity.isDestroyed()) { return;}
                    if (adReadyListener != null) { adReadyListener.onAdReady(); }
                }
            });
        }else if (sessionCounter == 1) {//wait for data Connect//
            Log.e("@TAG_Fe"," -onAdLoaded-onAdReady-==" + MyApplication.sessionCounter);
            // Only one waiter is held at a time; assigning here replaces any earlier listener.
            MyApplication.getInstance().dataLoadedListener = new MyApplication.DataLoadedListener() {
                @Override
                public void onDataLoaded(boolean isFeedbackEnabled) {
                    // The listener clears itself first, so it fires at most once.
                    MyApplication.getInstance().dataLoadedListener = null;
                    if (activity.isDestroyed()) { return; }
                    Log.e("@TAG_Fe"," -onAdLoaded-onAdReady-==" + MyApplication.sessionCounter);
                    if (adReadyListener != null) { adReadyListener.onAdReady(); }
                }
            };
        } else if (sessionCounter == 3) {//go ahead
            if (adReadyListener != null) { adReadyListener.onAdReady(); }
        } else if (sessionCounter == 2) {//go ahead
            if (adReadyListener != null) { adReadyListener.onAdReady(); }
        }
    }

    /**
     * Set by the owner to receive readiness. While it is null, each readiness notice is skipped.
     */
    public OnAdReadyListener adReadyListener;
}
