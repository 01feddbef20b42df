/*
 * Runs the launch screen: it applies the saved language, asks for the app lock when one is set,
 * gathers ad consent, starts the ad SDK and then routes to the next screen. Control moves from
 * onCreate to checkAppLock, then checkConsentAndInit, then initAds. initAds starts a countdown
 * (startTimer) and an ad step (handleAdStep). Whichever finishes first calls navigateNext, either
 * through the timer's onFinish or through cancelTimer; with no network the consent step calls
 * navigateNext directly. The static MyApplication.isBillingChecked flag is set in onCreate and
 * cleared in navigateNext and onDestroy, and the late config and ad callbacks test it before
 * acting. MyApplication's loadAttemptCount records whether an ad step has already taken over the
 * launch.
 */
package com.example.cash_book.addataplace.ad;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.BackgroundTaskRunnable;
import app.common.CommonHelper;
import app.consent.ConsentInfoUpdateListener;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.activity.BaseActivity;
import com.example.cash_book.activity.BookSelectActivity;
import com.example.cash_book.activity.Language_Activtiy;
import com.example.cash_book.activity.MainActivity;
import com.example.cash_book.activity.OnlyBook_Activity;
import com.example.cash_book.addataplace.ad.gggg.AppOpenAdManager;
import com.example.cash_book.addataplace.ad.gggg.GInterLoad;
import com.example.cash_book.addataplace.model.AdDataMOdel;
import com.example.cash_book.addataplace.otherd.api.DefaultValueAds;
import com.example.cash_book.addataplace.otherd.api.FeedBackDialog;
import com.example.cash_book.addataplace.otherd.api.LoadData;
import com.example.cash_book.addataplace.otherd.common.CdTimerWithPause;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.BiometricHelper;
import com.example.cash_book.other.DataPreparationUtil;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.SharedPrefsManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.vungle.ads.VunglePrivacySettings;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class SpalshActivity extends BaseActivity {
    public Preference preference;

    /**
     * Filled in by checkConsentAndInit and used only there to check or request the consent state.
     */
    public ConsentInformation consentInformation;
    /**
     * Set when the user picks the true choice in the screen-lock dialog; the next onResume then
     * reruns checkAppLock instead of resuming the countdown.
     */
    public boolean skipLockOnResume = false;

    public static final int NO_ACTION = 0;
    /**
     * The two ad-step modes for handleAdStep: with actionLoadAd a disabled ad path leaves the
     * countdown running to its end; with actionSkip the same case calls cancelTimer and navigates
     * at once.
     */
    public final int actionLoadAd = 1;
    public final int actionSkip = 2;
    /**
     * Kept so showLockDialog can tell whether a lock dialog is already on screen.
     */
    public AlertDialog lockDialog = null;
    /**
     * Guards initAds so the SDK init, timer and ad step start once, even if both the direct
     * consent path and the consent listener reach it.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Countdown whose onFinish calls navigateNext; cancelTimer sets it to null, so a null value
     * means the splash has already been ended by cancellation or was never started.
     */
    public CdTimerWithPause timer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalHer.applySavedLanguage(this);
        setContentView(R.layout.activity_splash);
        try {
            // getExtras() returns null on a plain launch; the resulting exception is swallowed by
            // the empty catch, so only a notification launch is logged.
            Bundle extras = getIntent().getExtras();
            String data = extras.getString("KEY_WHERE_TO_OPEN", "");
            if (data.equals("TAG_FROM_NOTI")) {
                GlobalHer.logAnalyticsEvent(SpalshActivity.this, "Reminder_Notification_CLICK", "Reminder_Notification_CLICK");
            }
        } catch (Exception ignored) {

        }
        // Marks the splash as live; the remote-config, ad-dismiss and interstitial-failure
        // callbacks do nothing once this is false.
        MyApplication.isBillingChecked = true;
        preference = new Preference(this);

        FirebaseApp.initializeApp(this);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        try {
            // Per-launch ad counters on the application object are zeroed so each cold start
            // counts from scratch.
            MyApplication.getInstance().retryCount = 0;
            MyApplication.getInstance().errorCount = 0;
            MyApplication.getInstance().failureCount = 0;
            MyApplication.getInstance().reloadCount = 0;
            MyApplication.getInstance().skipCount = 0;
            MyApplication.getInstance().showCount = 0;
        } catch (Exception e) {
            GlobalHer.logAnalyticsEvent(this, "MyApplication_" + e.getMessage(), "=MyApplication==");
            GlobalHer.reportException(e);
        }
        // The splash timeout comes from the ad data's splashTime in seconds, for example 7 gives
        // 7000 ms; with no ad data, or if the getter throws, the current default is kept.
        long time = DefaultValueAds.defaultTimeoutMillis;
        if (MyApplication.getInstance().getAdData() != null) {
            try {
                time = MyApplication.getInstance().getAdData().getSplashTime() * 1000;
            } catch (Exception e) {
                time = DefaultValueAds.defaultTimeoutMillis;
            }
        }
        // Written back to the static default because startTimer reads its duration from
        // DefaultValueAds.defaultTimeoutMillis.
        DefaultValueAds.defaultTimeoutMillis = time;
        FeedBackDialog.getInstance();
        // Until feedback is marked as sent, every launch bumps FeedBackShowFrequency: the missing
        // key reads as -1, so the first launch stores 0, the next 1, and so on.
        if (!getSharedPreferences("FeedBackDialog", MODE_PRIVATE)
                .getBoolean("FeedbackSend", false)) {
            FeedBackDialog.getInstance();
            SharedPreferences prefs = getSharedPreferences("FeedBackDialog", Context.MODE_PRIVATE);
            prefs.edit();
            int getfrq = prefs.getInt("FeedBackShowFrequency", -1) + 1;
            FeedBackDialog.getInstance();
            SharedPreferences.Editor editor = getSharedPreferences("FeedBackDialog", Context.MODE_PRIVATE).edit();
            editor.putInt("FeedBackShowFrequency", getfrq);
            editor.commit();
        }

        // Everything after the lock check (consent, ads, timer, navigation) is started from
        // checkAppLock, not from onCreate.
        checkAppLock();


        // Built-in ad configuration as JSON, parsed below with Gson into AdDataMOdel; model fields
        // whose keys are absent here stay null after parsing.
        String response = "  {\n" +
                "  \"PurchaseActivityShowFrequencyInEntry\": 3,\n" +
                "  \"PurchaseActivityShowInStart\": true,\n" +
                "  \"NoteListActivityInterAds\": false,\n" +
                "  \"CalendarViewActivityInterAds\": true,\n" +
                "  \"CashCalculatorActivityInterAds\": false,\n" +
                "  \"SmartBannerId\": \"YOUR_ADMOB_UNIT_ID\",\n" +
                "  \"NoteListActivity\": 3,\n" +
                "  \"NoteCreateActivity\": 2,\n" +
                "  \"CalendarViewActivity\": 2,\n" +
                "  \"CashDenominationActivity\": 3,\n" +
                "  \"CashCalculatorActivity\": 1,\n" +
                "  \"CallPermissionFrequency\": 1,\n" +
                "  \"CallNotificationShow\": true,\n" +
                "  \"OverlayPermissionCompulsory\": false,\n" +
                "  \"CallScreenBannerId\": \"YOUR_ADMOB_UNIT_ID\",\n" +
                "  \"CallScreenNativeId\": \"YOUR_ADMOB_UNIT_ID\",\n" +
                "  \"MainCallActivity\": 2,\n" +
                "  \"LangugeScreenInterAds\": true,\n" +
                "  \"LangScreenShowORNot\": true,\n" +
                "  \"ReminderCreateActivity\": 2,\n" +
                "  \"ReminderListActivity\": 1,\n" +
                "  \"NumberFormateActivity\": 1,\n" +
                "  \"AudienceOn\": true,\n" +
                "  \"AudienceTimeStamp\": 1740126210000,\n" +
                "  \"AllAudienceCombine\": false,\n" +
                "  \"ExitDialogDismiss\": true,\n" +
                "  \"HomeSplashAdShow\": false,\n" +
                "  \"HomeSplashAdTime\": 3,\n" +
                "  \"BookSelectActivity\": 1,\n" +
                "  \"BookSelectScreenShow\": false,\n" +
                "  \"CurrencySymbolActivityInterShow\": false,\n" +
                "  \"BookSelectActivityInterShow\": false,\n" +
                "  \"ShowDriveBackupView\": true,\n" +
                "  \"AmountFieldSettingsActivity\": 1,\n" +
                "  \"mobNativeMidNotMediaId\": \"YOUR_ADMOB_UNIT_ID\",\n" +
                "  \"CurrencyScreenShow\": true,\n" +
                "  \"CurrencySymbolActivity\": 2,\n" +
                "  \"MainActivity\": 0,\n" +
                "  \"EditEntry_Activity\": 2,\n" +
                "  \"Entry_Activity\": 2,\n" +
                "  \"Add_MinusEntry_Activity\": 2,\n" +
                "  \"PdfPreiveActivity\": 2,\n" +
                "  \"Setting_Activity\": 2,\n" +
                "  \"Backup_Activity\": 2,\n" +
                "  \"EntryFieldSettingsActivity\": 2,\n" +
                "  \"BusinescardActivity\": 2,\n" +
                "  \"BusinessListActivity\": 2,\n" +
                "  \"AllTransactionActivity\": 2,\n" +
                "  \"SavedReportActivity\": 2,\n" +
                "  \"LanguageActivity\": 2,\n" +
                "  \"DeleteBusiness\": true,\n" +
                "  \"splashTime\": 7,\n" +
                "  \"versionCode\": [],\n" +
                "  \"adStatus\": true,\n" +
                "  \"AdxFail\": true,\n" +
                "  \"SmallNativeFailShow\": \"true\",\n" +
                "  \"BiGNativeFailShow\": \"true\",\n" +
                "  \"MidNativeFailShow\": \"true\",\n" +
                "  \"BannerFailShow\": \"true\",\n" +
                "  \"InterFailShow\": \"true\",\n" +
                "  \"adType\": 1,\n" +
                "  \"RewardedAdType\": 1,\n" +
                "  \"interAdType\": 1,\n" +
                "  \"smallNativeAdType\": 1,\n" +
                "  \"mediumNativeAdType\": 1,\n" +
                "  \"bigNativeAdType\": 1,\n" +
                "  \"bannerAdType\": 1,\n" +
                "  \"timeInterverForInterAds\": 0,\n" +
                "  \"dialogLoadingTime\": 5,\n" +
                "  \"dialogShowingTime\": 1,\n" +
                "  \"dialogLoadingTimeRewardAd\": 8,\n" +
                "  \"interAdsPreload\": true,\n" +
                "  \"AppOpenInterShow\": true,\n" +
                "  \"InterFirstClickShow\": true,\n" +
                "  \"Reward24Show\": false,\n" +
                "  \"AdsOffTime\": 1,\n" +
                "  \"Reward24ShowFrequency\": 2,\n" +
                "  \"FeedbackShowFrequency\": 1,\n" +
                "  \"FeedbackShow\": true,\n" +
                "  \"InterCount\": 1,\n" +
                "  \"AppOpen1Show\": true,\n" +
                "  \"AppOpen2Show\": true,\n" +
                "  \"InterShow\": true,\n" +
                "  \"RewardedInterShow\": true,\n" +
                "  \"ExitAds\": true,\n" +
                "  \"NativeBigShow\": true,\n" +
                "  \"NativeMidShow\": true,\n" +
                "  \"NativeSmallShow\": true,\n" +
                "  \"BannerShow\": true,\n" +
                "  \"fbNativeBannerShow\": false,\n" +
                "  \"PolicyUrl\": \"https://privacy.example/policy\",\n" +
                "  \"TermsAndConditionUrl\": \"https://terms.example/conditions\",\n" +
                "  \"onAppRemoveUrl\": \"\",\n" +
                "  \"checkAdLimit\": false,\n" +
                "  \"interLimitCounter\": 100,\n" +
                "  \"appOpenLimitCounter\": 100,\n" +
                "  \"nativeBigLimitCounter\": 100,\n" +
                "  \"nativeMidLimitCounter\": 100,\n" +
                "  \"nativeSmallLimitCounter\": 100,\n" +
                "  \"bannerLimitCounter\": 100,\n" +
                "  \"mobAoAInterId\": \"YOUR_ADMOB_UNIT_ID\",\n" +
                "  \"fbAoAInterId\": \"YOUR_FB_PLACEMENT_ID\",\n" +
                "  \"RewardFailShow\": true,\n" +
                "  \"InterORReward\": 2,\n" +
                "  \"mobSplashInterId\": \"YOUR_ADMOB_UNIT_ID\",\n" +
                "  \"mobAppOpenId1\": \"YOUR_ADMOB_UNIT_ID\",\n" +
                "  \"mobAppOpenId2\": \"YOUR_ADMOB_UNIT_ID\",\n" +
                "  \"mobInterId\": \"YOUR_ADMOB_UNIT_ID\",\n" +
                "  \"mobNativeBigId\": \"YOUR_ADMOB_UNIT_ID\",\n" +
                "  \"mobNativeMidId\": \"YOUR_ADMOB_UNIT_ID\",\n" +
                "  \"mobNativeSmallId\": \"YOUR_ADMOB_UNIT_ID\",\n" +
                "  \"mobBannerId\": \"YOUR_ADMOB_UNIT_ID\",\n" +
                "  \"mobRewardedInterId\": \"YOUR_ADMOB_UNIT_ID\",\n" +
                "  \"ADxAppOpenId1\": \"\",\n" +
                "  \"ADxAppOpenId2\": \"\",\n" +
                "  \"ADxNativeBigId\": \"\",\n" +
                "  \"ADxNativeMidId\": \"\",\n" +
                "  \"ADxNativeSmallId\": \"\",\n" +
                "  \"ADxBannerId\": \"\",\n" +
                "  \"ADxInterId\": \"\",\n" +
                "  \"ADxRewardedInterId\": \"\",\n" +
                "  \"fbSplashInterId\": \"YOUR_FB_PLACEMENT_ID\",\n" +
                "  \"fbNativeBigId\": \"YOUR_FB_PLACEMENT_ID\",\n" +
                "  \"fbNativeMidId\": \"YOUR_FB_PLACEMENT_ID\",\n" +
                "  \"fbNativeSmallId\": \"YOUR_FB_PLACEMENT_ID\",\n" +
                "  \"fbBannerId\": \"YOUR_FB_PLACEMENT_ID\",\n" +
                "  \"fbInterId\": \"YOUR_FB_PLACEMENT_ID\",\n" +
                "  \"fbNativeBannerId\": \"YOUR_FB_PLACEMENT_ID\",\n" +
                "  \"fbRewardInterId\": \"YOUR_FB_PLACEMENT_ID\",\n" +
                "  \"aplNativeBigId\": \"\",\n" +
                "  \"aplNativeMidId\": \"\",\n" +
                "  \"aplNativeSmallId\": \"\",\n" +
                "  \"aplBannerId\": \"\",\n" +
                "  \"aplInterId\": \"\",\n" +
                "  \"aplRewardInterId\": \"\",\n" +
                "  \"checkUpdate\": true,\n" +
                "  \"c_fail_show_ad\": false,\n" +
                "  \"c_show_ad\": false,\n" +
                "  \"c_title\": \"\",\n" +
                "  \"c_description\": \"\",\n" +
                "  \"c_button_text\": \"\",\n" +
                "  \"c_image_url\": \"\",\n" +
                "  \"c_play_store_url\": \"\",\n" +
                "  \"c_fail_play_store_url\": \"\"\n" +
                "}";
        Gson gson = new Gson();

        AdDataMOdel adDataModel = gson.fromJson(response, AdDataMOdel.class);

        // getDeclaredFields returns only the fields declared on AdDataMOdel itself, not inherited
        // ones, and primitive fields box to non-null values, so only reference-typed fields can be
        // reported.
        Class<?> clazz = adDataModel.getClass();
        Field[] fields = clazz.getDeclaredFields();

        // Logs every field of the parsed model that stayed null
        for (Field field : fields) {
            // Needed because the model's fields may be private; without it field.get throws
            // IllegalAccessException, which is caught and logged.
            field.setAccessible(true);
            try {
                Object value = field.get(adDataModel);
                if (value == null) {
                    Log.d("#DATADATA", "=null==" + field.getName());
                }
            } catch (IllegalAccessException e) {
                Log.d("#DATA", "=IllegalAccessException==" + e.getMessage());
            }
        }

    }

    @Override
    public final void onDestroy() {
        // Clears the live flag so config or ad callbacks that arrive after the splash is gone do
        // not cancel timers or show ads.
        MyApplication.isBillingChecked = false;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Saves the remaining countdown so navigation does not fire while the activity is in the
        // background.
        pauseTimer();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (isFinishing() || isDestroyed()) {
            return;
        }

        try {
            // Returning from the screen-lock flow restarts the lock check, which leads again to
            // consent and ads, rather than resuming a timer that may not exist yet.
            if (skipLockOnResume) {
                skipLockOnResume = false;
                checkAppLock();
                return;
            }

            if (timer != null) {
                timer.resume();
                Log.d("@TAG", "-tick-resume--");
            }
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
    }

    public final void startTimer() {
        Log.d("@TAG_SP", "--tick-timer-start-");
        // The duration is read from the static default at creation time, so the splashTime value
        // applied in onCreate is what is used here.
        timer = new CdTimerWithPause(DefaultValueAds.defaultTimeoutMillis) {

            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("@TAG_SP", "--tick--" + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                Log.d("@TAG_SP", "-tick-onFins--");
                navigateNext();
            }
        };
        // A zero or negative duration finishes (navigates) at once; otherwise pausedMillis is set
        // to the full duration, the same field pauseTimer fills, and resume below starts counting
        // from it.
        synchronized (timer) {
            if (timer.millisLeft <= 0L) {
                timer.onFinish();
            } else {
                timer.pausedMillis = timer.millisLeft;
            }
        }
        if (timer != null) {
            timer.resume();
        }
        Log.d("@TAG_SP", "--tick-start-" + DefaultValueAds.defaultTimeoutMillis);


        if (MyApplication.isNetworkAvailable(SpalshActivity.this)) {
            Log.e("@TAG_Fe", "fetchFromRemote--start-==");
            if (LoadData.instance == null) {
                LoadData.instance = new LoadData();
            }
            // The remote config result can reshape the running countdown and, if no ad step has
            // started yet, triggers a skip step.
            LoadData.instance.fetchRemoteConfig(new LoadData.OnFactch() {
                @Override
                public void onLoadResult(int seconds, boolean isFetchSuccessful) {
                    if (MyApplication.isBillingChecked) {
                        if (isFetchSuccessful) {
                            if (timer != null) {
                                // Example: the timer has run 3000 ms and remote config says 5
                                // seconds, so 3000 is not over 5000 and the timer is reset to 5000
                                // ms from now; with 6000 ms already passed it would be cancelled
                                // and navigation would run immediately.
                                long timePassed = timer.totalMillis - timer.getTimeLeft();
                                long newTotalMillis = seconds * 1000;

                                if (timePassed > newTotalMillis) {
                                    cancelTimer();
                                    return;
                                } else {
                                    timer.millisLeft = newTotalMillis;
                                    timer.totalMillis = newTotalMillis;
                                    timer.stopTimeMillis = SystemClock.elapsedRealtime() + timer.millisLeft;
                                }
                            }
                        }

                        int loadAttemptCount = MyApplication.getInstance().loadAttemptCount;
                        // loadAttemptCount becomes 1 once handleAdStep takes an ad path, so a
                        // count of 0 here means no ad is under way and the splash may end early
                        // via actionSkip.
                        if (loadAttemptCount == 0) {
                            handleAdStep(actionSkip);
                        }
                    }
                }
            });
        }
    }

    public final void handleAdStep(int value) {
        // Ensures the countdown is running, so a stalled ad load still ends in navigateNext when
        // the timer runs out.
        if (timer != null) {
            timer.resume();
        }

        if (MyApplication.getInstance().getAdData() != null) {
            if (CommonHelper.isAdAllowed()) {
                // Two ad paths: an interstitial when AppOpenInterShow is set, otherwise an
                // app-open ad; both set loadAttemptCount to 1 so the remote-config callback will
                // not start another step.
                if (MethodUtils.getInstance().isAppOpen1Enabled()) {
                    if (MyApplication.getInstance().getAdData().getAppOpenInterShow()) {
                        MyApplication.getInstance().loadAttemptCount = 1;
                        // An interstitial already held by GInterLoad is shown right away with no
                        // new load.
                        if (GInterLoad.getInstance().interstitialAd != null) {
                            showInterstitialAd();
                            return;
                        }
                        MixAllLoad.getInstance();
                        if (MyApplication.isNetworkAvailable(SpalshActivity.this)) {
                            if (CommonHelper.isAdAllowed()) {
                                if (MyApplication.getInstance().getAdData().getInterAdType() == 1) {
                                    GInterLoad.getInstance().loadInterAd(this);
                                }
                            }
                        }
                        // One-shot listener: it clears itself before acting. On failure it sets
                        // loadAttemptCount to 3 and ends the splash only while it is still live.
                        MyApplication.getInstance().appOpInterLoadedListener = interLoaded -> {
                            MyApplication.getInstance().appOpInterLoadedListener = null;
                            if (interLoaded) {
                                showInterstitialAd();
                            } else {
                                MyApplication.getInstance().loadAttemptCount = 3;
                                if (MyApplication.isBillingChecked) {
                                    cancelTimer();
                                }
                            }
                        };
                    } else {
                        MyApplication.isNetworkChecked = true;
                        MyApplication.getInstance().loadAttemptCount = 1;
                        // Shows an app-open ad; dismissal marks the attempt as done (3) and ends
                        // the splash through cancelTimer, which calls navigateNext.
                        MyApplication.getInstance().showAppOpenAd(this, true, new AppOpenAdManager.OnShowAdCompleteListener() {
                            @Override
                            public void onAdShown() {
                                // Preloads the native ad for the language screen while the
                                // app-open ad is on screen.
                                loadFirstTimeAd();
                            }

                            @Override
                            public void onAdDismissed() {

                                MyApplication.getInstance().loadAttemptCount = 3;
                                if (MyApplication.isBillingChecked) {
                                    cancelTimer();
                                }
                            }
                        });
                    }
                } else if (value == actionSkip) {
                    cancelTimer();
                }
            } else if (value == actionSkip) {
                cancelTimer();
            }
        } else if (value == actionSkip) {
            cancelTimer();
        }
    }

    public final void showInterstitialAd() {
        if (MyApplication.isBillingChecked) {
            // Pausing stops the countdown from calling navigateNext while the interstitial is on
            // screen; the show callback then ends the splash through cancelTimer.
            pauseTimer();
            loadFirstTimeAd();


            MixAllLoad.getInstance().showAppOpenInterAd(this, MyApplication.getInstance().getAdData().getInterAdType(), data -> {
                MyApplication.isNetworkChecked = true;
                cancelTimer();
            });
        }

    }

    public final void loadFirstTimeAd() {
        // Only first-time users go to the language screen, so its native ad is preloaded only for
        // them.
        if (new Preference(this).isFirstTime()) {
            MixAllLoad.getInstance().preloadMidNativeForLang(SpalshActivity.this, null);
        }
    }

    /**
     * Static but tied to one activity: the dialog is stored on that activity's lockDialog field.
     */
    public static void showLockDialog(SpalshActivity activity) {
        // Prevent duplicate dialogs
        if (activity.lockDialog != null && activity.lockDialog.isShowing()) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_app_lock, null);

        builder.setView(dialogView);

        // Not cancelable, so the only way out is the unlock button, which restarts the lock check.
        builder.setCancelable(false);

        activity.lockDialog = builder.create();

        TextView btnUnlock = dialogView.findViewById(R.id.btnUnlock);

        // Makes the window background transparent so the inflated layout's own shape shows instead
        // of the default dialog frame.
        activity.lockDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnUnlock.setOnClickListener(v -> {
            activity.lockDialog.dismiss();
            activity.checkAppLock();
        });

        activity.lockDialog.show();
    }

    public final void cancelTimer() {
        if (timer != null) {
            // Stops pending ticks, then calls onFinish directly, which runs navigateNext; nulling
            // the timer makes a second call a no-op, so this path navigates at most once per
            // timer.
            timer.tickHandler.removeMessages(1);
            timer.onFinish();
            timer = null;
        }
    }

    public final void pauseTimer() {
        try {
            if (timer != null) {
                // A positive pausedMillis means the timer is already paused, so the saved
                // remaining time is not overwritten by a second pause.
                if (timer.pausedMillis <= 0L) {
                    timer.pausedMillis = timer.getTimeLeft();
                    timer.tickHandler.removeMessages(1);
                }

            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void checkConsentAndInit() {
        // Without a network the consent and ad steps are skipped and the app moves on at once,
        // with no countdown.
        if (MyApplication.isNetworkAvailable(SpalshActivity.this)) {
            ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build();

            consentInformation = UserMessagingPlatform.getConsentInformation(this);
            // When consent already allows ads, init starts at once; otherwise
            // ConsentInfoUpdateListener handles both the success and the failure callbacks of the
            // update request.
            if (consentInformation.canRequestAds()) {
                initAds();
            } else {
                consentInformation.requestConsentInfoUpdate(this, params,
                        new ConsentInfoUpdateListener(this),
                        new ConsentInfoUpdateListener(this));
                consentInformation.canRequestAds();
            }
        } else {
            navigateNext();
        }
    }

    public final void initAds() {
        // getAndSet returns the old value, so only the first caller gets past this line.
        if (initStarted.getAndSet(true)) return;

        MyApplication.isSplashShown = true;
        // Privacy flags for this ad network are set before MobileAds.initialize and before any ad
        // load below.
        VunglePrivacySettings.setGDPRStatus(true, "v1.0.0");
        VunglePrivacySettings.setCCPAStatus(false);
        // The ad SDK is initialised before the timer start and the ad step, which both load ads.
        MobileAds.initialize(SpalshActivity.this);

        startTimer();

        // The timer is started first, so handleAdStep's resume call finds a running countdown.
        handleAdStep(actionLoadAd);
    }

    public final void navigateNext() {
        GlobalHer.applySavedLanguage(SpalshActivity.this);

        // Reads the stored open count and passes the incremented value to SharedPrefsManager, e.g.
        // 4 stored becomes 5.
        int openCount = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).getInt("KEY_APP_OPEN_COUNT_FOR_FRQ", 0);

        SharedPrefsManager.setAppOpenCount(this, ++openCount);

        // Marks the splash as no longer live before leaving, so pending ad and config callbacks
        // stop acting on it.
        MyApplication.isBillingChecked = false;
        loadFirstTimeAd();


        // Routing: business mode 1 sends first-time users to language setup after seeding data in
        // the background, and others to book selection or the single-book screen; any other mode
        // sends first-time users to language setup and others to MainActivity. Every branch
        // finishes this activity.
        if (new Preference(this).getBusInteger() == 1) {
            if (new Preference(this).isFirstTime()) {
                Calendar calendar = Calendar.getInstance();
                // The date uses Locale.US while the time uses the device locale; both values are
                // passed to BackgroundTaskRunnable on a single-thread executor, with a main-looper
                // handler.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                String currentTime = timeFormat.format(calendar.getTime());
                Executor executors = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());

                Log.d("#DB", "Data initialized star");

                executors.execute(new BackgroundTaskRunnable(SpalshActivity.this, dateFormat, calendar, currentTime, handler, 4));
                startActivity(new Intent(SpalshActivity.this, Language_Activtiy.class));
                finish();
            } else {
                Log.d("@TAGgoNext", "-sss-1-");
                if (MyApplication.getInstance().getAdData() != null && MyApplication.getInstance().getAdData().getBookSelectScreenShow()) {

                    DataPreparationUtil.dbHandler = new DBHandler(this);
                    new ArrayList<>();
                    new ArrayList<>();

                    // Books are only looked up when at least one business exists
                    boolean hasBooks = false;
                    // With no businesses, hasBooks stays false and the user goes to
                    // OnlyBook_Activity.
                    if (!DataPreparationUtil.dbHandler.getBusinessNames().isEmpty()) {
                        Preference preference = (new Preference(this));
                        String currentBusName = preference.getCurrentBusinessName();
                        hasBooks = !DataPreparationUtil.dbHandler.getBooksByBusiness(currentBusName).isEmpty();
                    }


                    if (hasBooks) {
                        if (MyApplication.getInstance().getAdData().getBookSelectActivityInterShow()) {
                            // BookSelectActivity chooses which native ad to preload for the next
                            // screen: 1 small, 2 mid, anything else none; the interstitial load
                            // runs either way when the flag is set.
                            if (MyApplication.getInstance().getAdData().getBookSelectActivity() == 1) {
                                MixAllLoad.getInstance().preloadSmallNativeForCurrency(SpalshActivity.this, null);
                            } else if (MyApplication.getInstance().getAdData().getBookSelectActivity() == 2) {
                                MixAllLoad.getInstance().preloadMidNativeForCurrency(SpalshActivity.this, null);
                            }

                            MixAllLoad.getInstance().loadInterAd(SpalshActivity.this);
                        }

                        startActivity(new Intent(SpalshActivity.this, BookSelectActivity.class));
                        finish();
                    } else {
                        Intent intent = new Intent(this, OnlyBook_Activity.class);
                        // askLock is passed on to the next screen as a true extra.
                        intent.putExtra("askLock", true);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(this, OnlyBook_Activity.class);
                    intent.putExtra("askLock", true);
                    startActivity(intent);
                    finish();
                }


            }
        } else {
            if (new Preference(this).isFirstTime()) {
                startActivity(new Intent(SpalshActivity.this, Language_Activtiy.class));
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("askLock", true);
                startActivity(intent);
                finish();
            }
        }
    }

    public final void checkAppLock() {
        // checkAppLock runs from onCreate after preference is set, and again from onResume and the
        // unlock button; this guard skips it if preference is missing.
        if (preference == null) return;
        if (preference.getAppLock()) {
            GlobalHer.logAnalyticsEvent(SpalshActivity.this, "AskAppLock", "AskAppLock_in_splash");
            BiometricHelper biometricHelper = new BiometricHelper(SpalshActivity.this, new BiometricHelper.BiometricCallback() {
                @Override
                public void onSuccess() {
                    checkConsentAndInit();
                }

                @Override
                public void onFailed() {
                    showLockDialog(SpalshActivity.this);
                }

                @Override
                public void onError() {
                    showLockDialog(SpalshActivity.this);
                }

            });
            if (BiometricHelper.canAuthenticate(SpalshActivity.this)) {
                // Posting to the main looper runs the biometric prompt after the current call
                // returns rather than inside onCreate.
                new Handler(Looper.getMainLooper()).post(biometricHelper::startAuthentication);
            } else {
                // Without biometrics, a true choice sets skipLockOnResume and waits for the next
                // onResume to retry the lock; a false choice goes straight on to consent.
                GlobalHer.showScreenLockDialog(this, choice -> {
                    if (choice) {
                        skipLockOnResume = true;
                    } else {
                        checkConsentAndInit();
                    }
                });
            }

        } else {
            // With no app lock set, the launch goes straight to consent and ad init.
            checkConsentAndInit();
        }
    }

}
