/*
 * Decides how the main screen gets from network availability to a ready ad state. A connectivity
 * broadcast to NetworkChangeReceiver starts the user-consent request the first time, or goes
 * straight to handleDataStatus once ads are initialised. initAds then sets up the ad SDKs and
 * hands off to handleDataStatus. That method branches on MyApplication.sessionCounter to fetch
 * remote config, wait for the application's data, or notify mainActivity at once. Static flags on
 * MyApplication decide which step runs next.
 */
package com.example.cash_book.addataplace.otherd.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.example.cash_book.MyApplication;
import com.example.cash_book.activity.MainActivity;
import com.example.cash_book.other.GlobalHer;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.vungle.ads.VunglePrivacySettings;

import java.util.concurrent.atomic.AtomicBoolean;

import app.io2.CalculatorResultListener;

public class NetworkManagerMain {
    /**
     * Guards initAds so the SDK setup runs at most once per instance, even if consent and
     * connectivity callbacks both reach it.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    public final NetworkChangeReceiver networkReceiver;
    /**
     * Used as the Context for the SDKs and for the isDestroyed checks; onAdReady is delivered to
     * mainActivity instead, which must be assigned before any ready notification can arrive.
     */
    public final MainActivity activity;
    public ConsentInformation consentInfo;
    public MainActivity mainActivity;
    public static NetworkManagerMain instance;
    public boolean isDataLoaded = false;
    public boolean isRegistered = false;

    public NetworkManagerMain(MainActivity main) {
        activity = main;
        networkReceiver = new NetworkChangeReceiver();
    }
    public final void handleDataStatus() {
        Log.e("@TAG_Fe", " --dataFetchStatus-==" + MyApplication.sessionCounter);
         // Counter 0 starts a remote-config fetch, 1 waits for the application's data-loaded
         // callback, and 2 or 3 notify the activity at once; any other value takes no action.
         if (MyApplication.sessionCounter == 0) {
            // LoadData is created lazily and shared through its static instance, so a second call
            // reuses the same loader.
            if (LoadData.instance == null) {
                LoadData.instance = new LoadData();
            }
            LoadData.instance.fetchRemoteConfig(new FetchResultListener(this));
        } else if (MyApplication.sessionCounter == 1) {
            MyApplication.getInstance().dataLoadedListener = new DataLoadedReadyListener(this);
        } else if (MyApplication.sessionCounter == 3) {
             if (mainActivity != null) {
                 mainActivity.onAdReady();
             }
         } else if (MyApplication.sessionCounter == 2) {
             if (mainActivity != null) {
                 mainActivity.onAdReady();
             }
         }
    }

    public final void initAds() {
        if (initStarted.getAndSet(true)) return;
        // Setting this routes later connectivity broadcasts to handleDataStatus instead of another
        // consent request.
        MyApplication.isSplashShown = true;
        VunglePrivacySettings.setGDPRStatus(true, "v1.0.0");
        VunglePrivacySettings.setCCPAStatus(false);

        MobileAds.initialize(activity);

        handleDataStatus();
    }

    public interface OnAdReadyListener {
        void onAdReady();
    }

    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // A null NetworkInfo means there is no active network, and it is treated as
                // offline.
                boolean isConnected = networkInfo != null && networkInfo.isConnected();

                if (isConnected) {
                    Log.e("@TAGG", "Online Connect Internet ");
                    if (MyApplication.isSplashShown) {
                        handleDataStatus();
                    } else {
                        requestConsent();
                    }
                } else {
                    Log.e("@TAGG", "Connectivity Failure !!! ");
                }

            } catch (NullPointerException e) {
                GlobalHer.reportException(e);
                e.printStackTrace();
            }
        }

        public final void requestConsent() {
            // The static flag is set before the request begins, so repeated broadcasts start the
            // consent flow only once while the flag stays true.
            if (MyApplication.isBackgroundAdAllowed) return;
            MyApplication.isBackgroundAdAllowed = true;

            ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build();

            consentInfo = UserMessagingPlatform.getConsentInformation(activity);
            // If stored consent already allows ads, initialisation runs at once. Otherwise the
            // consent info is refreshed, with CalculatorResultListener as the success callback.
            // The error callback is empty, so a failed update starts nothing further here.
            if (consentInfo.canRequestAds()) {
                initAds();
            } else {
                consentInfo.requestConsentInfoUpdate(activity, params,
                        new CalculatorResultListener(NetworkManagerMain.this, 17),
                        formError -> {
                        }
                );
            }
        }
    }

    static class FetchResultListener implements LoadData.OnFactch {
        public final NetworkManagerMain owner;

        public FetchResultListener(NetworkManagerMain networkManagerMain) {
            this.owner = networkManagerMain;
        }

        @Override
        public final void onLoadResult(int status, boolean showOpenAd) {
            NetworkManagerMain networkManagerMain = this.owner;
            // The callback can arrive after the activity is gone. Both guards stop onAdReady from
            // running against a destroyed or missing screen.
            if (networkManagerMain.activity.isDestroyed() || networkManagerMain.mainActivity == null) {
                return;
            }
            networkManagerMain.mainActivity.onAdReady();
        }
    }

    static class DataLoadedReadyListener implements MyApplication.DataLoadedListener {
        public final NetworkManagerMain owner;

        public DataLoadedReadyListener(NetworkManagerMain networkManagerMain) {
            this.owner = networkManagerMain;
        }

        @Override
        public final void onDataLoaded(boolean loaded) {
            // The application's listener is cleared first, so it fires only once and the
            // application no longer holds this manager.
            MyApplication.getInstance().dataLoadedListener = null;
            NetworkManagerMain networkManagerMain = this.owner;
            if (networkManagerMain.activity.isDestroyed() || networkManagerMain.mainActivity == null) {
                return;
            }
            networkManagerMain.mainActivity.onAdReady();
        }
    }
}
