/*
 * Runs the language picker screen: it shows the language list, places a native ad by the
 * configured layout type, and saves the chosen language when Next or Done is pressed. On later
 * visits (not first run) the saved locale is applied at once and the user returns to the book or
 * main screen. On first run, the flow asks for notification permission on Android 13+, may show an
 * app-open interstitial, then moves on through proceedToNextScreen. Ad callbacks go through
 * MyApplication's single global adLoadedListener slot, which this activity fills and clears, and
 * canProceed keeps the interstitial path from navigating twice.
 */
package com.example.cash_book.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.carousel.DispatchRunnable;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.adapter.LanguageAdapter;
import com.example.cash_book.addataplace.ad.MethodUtils;
import com.example.cash_book.addataplace.ad.MixAllLoad;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.PermissionCheck;
import com.example.cash_book.other.TagStore;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executors;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import app.common.CommonHelper;
import com.example.cash_book.addataplace.otherd.interfacep.AdStatus;
import com.example.cash_book.other.PermissionCallback;

public class Language_Activtiy extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public TextView btnNext, btnDone;
    public RecyclerView languageRecycler;
    public LanguageAdapter languageAdapter;
    public final ArrayList<String> languageItems = new ArrayList<>();
    public final ArrayList<String> languageCodes = new ArrayList<>();
    public final ArrayList<String> languageNames = new ArrayList<>();
    /**
     * Start value for the 1300 ms click debounce; since currentTimeMillis is far larger, the first
     * click always passes.
     */
    public long lastClickTime = 1000;
    public ImageView backIcon;
    public FrameLayout nativeMidLayout, nativeMidLayout2;
    /**
     * Set false only while the app-open interstitial is pending, so AfterPermissionStep does not
     * also navigate; ProceedAfterAd sets it back before moving on.
     */
    public boolean canProceed = true;
    /**
     * Starts at DEFAULT_INDEX, so the first list entry is saved if the user never taps a row.
     */
    public int selectedLanguageIndex = DEFAULT_INDEX;
    /**
     * The listener this activity last put into the global adLoadedListener slot, kept so onDestroy
     * can tell whether the slot still holds it.
     */
    private Object pendingAdListener;

    @Override
    protected void onDestroy() {
        // Clears the global slot only if it still holds our listener, so a listener registered by
        // another screen since then stays in place.
        if (pendingAdListener != null && MyApplication.getInstance().adLoadedListener == pendingAdListener) {
            MyApplication.getInstance().adLoadedListener = null;
        }
        pendingAdListener = null;
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_activtiy);
        nativeMidLayout = findViewById(R.id.flNativeMid);
        nativeMidLayout2 = findViewById(R.id.flNativeMid2);

        Log.e("@@TAG_F", "Language_Activtiy--onCrate-==");
        backIcon = findViewById(R.id.ic_back_entry);
        ConstraintLayout cvLoader = findViewById(R.id.cvLoder);

        languageRecycler = findViewById(R.id.recycaler);
        btnNext = findViewById(R.id.btnNext);
        btnDone = findViewById(R.id.btnDone);
        btnDone.setOnClickListener(new DoneClickListener(this));
        btnNext.setOnClickListener(new NextClickListener(this));
        try {
            // Repeat visits show the back icon and Done; first run hides back and shows Next. Both
            // buttons call the same applyLanguageAndProceed.
            if (!new Preference(this).isFirstTime()) {
                backIcon.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.GONE);
                btnDone.setVisibility(View.VISIBLE);

            } else {
                backIcon.setVisibility(View.GONE);

                btnNext.setVisibility(View.VISIBLE);
                btnDone.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
        backIcon.setOnClickListener(new BackClickListener(this));
        // Layout type 2 uses flNativeMid and type 1 uses flNativeMid2; with any other value,
        // including the 0 returned on error, both slots are hidden and first-run ads load right
        // away instead of after the native banner.
        if (getLanguageActivityType() == 2) {
            nativeMidLayout2.setVisibility(View.GONE);
            nativeMidLayout.setVisibility(View.VISIBLE);
            loadNativeAdIntoLayout(nativeMidLayout);
        } else if (getLanguageActivityType() == 1) {
            nativeMidLayout2.setVisibility(View.VISIBLE);
            nativeMidLayout.setVisibility(View.GONE);
            loadNativeAdIntoLayout(nativeMidLayout2);
        } else {
            nativeMidLayout.setVisibility(View.GONE);
            nativeMidLayout2.setVisibility(View.GONE);
            loadFirstTimeAds();
        }
        try {
            // All three lists are emptied before the background task is queued;
            // applyLanguageAndProceed reads languageCodes and languageNames at
            // selectedLanguageIndex, so both must have that index filled before a button is
            // pressed.
            languageItems.clear();
            languageNames.clear();
            languageCodes.clear();
            Executors.newSingleThreadExecutor().execute(new DispatchRunnable(this, 14));
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
        Log.d("#LNG", "===" + getLanguageActivityType());
    }

    /**
     * Saves the index, code and name of the selected language, then branches on first run. A
     * repeat visit logs an event, sets the JVM default locale and the resource configuration
     * (including layout direction), and restarts the book or main screen on a cleared task. First
     * run logs a different event and goes through the notification-permission step before
     * AfterPermissionStep continues.
     */
    public static void applyLanguageAndProceed(Language_Activtiy language_activtiy) {
        new Preference(language_activtiy).setLANCODE(language_activtiy.selectedLanguageIndex);
        new Preference(language_activtiy).setLANCODESTIRNG(language_activtiy.languageCodes.get(language_activtiy.selectedLanguageIndex));
        new Preference(language_activtiy).setLangName(language_activtiy.languageNames.get(language_activtiy.selectedLanguageIndex));
        if (!new Preference(language_activtiy).isFirstTime()) {
            String model = language_activtiy.languageCodes.get(language_activtiy.selectedLanguageIndex);
            String event = "Language_using_setting_" + model;
            String content = "Language_using_setting_" + model;
            GlobalHer.logAnalyticsEvent(language_activtiy, event, content);
            Activity activity = MyApplication.currentActivity;
            String lang = new Preference(language_activtiy).getLANCODESTIRNG();
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Resources resources = language_activtiy.getResources();
            Configuration config = resources.getConfiguration();
            config.setLayoutDirection(locale);
            config.locale = locale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            Intent intentMain;
            Intent axIntent = new Intent(language_activtiy, OnlyBook_Activity.class);
            // Bus integer 1 sends the user to OnlyBook_Activity; any other value goes to
            // MainActivity.
            if (new Preference(language_activtiy).getBusInteger() == 1) {
                intentMain = axIntent;
            } else {
                intentMain = new Intent(language_activtiy, MainActivity.class);
            }
            intentMain.putExtra("askLock", true);
            // NEW_TASK with CLEAR_TOP removes older copies of the target screen so it starts again
            // under the new locale.
            intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            language_activtiy.startActivity(intentMain);

            language_activtiy.finish();

            language_activtiy.finish();
        } else {
            String model = language_activtiy.languageCodes.get(language_activtiy.selectedLanguageIndex);
            String event = "Language_first_time_" + model;
            String content = "Language_first_time_set_" + model;
            GlobalHer.logAnalyticsEvent(language_activtiy, event, content);
            MainActivity.PERCHECK checkCallback = new AfterPermissionStep(language_activtiy);
            // Below Android 13 the array stays empty, the loop adds nothing, and the flow
            // continues directly with no prompt.
            String[] permissionsNeeded = new String[]{};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsNeeded = new String[]{Manifest.permission.POST_NOTIFICATIONS};
            }
            ArrayList<String> permissionsToRequest = new ArrayList<>();
            for (String permission : permissionsNeeded) {
                if (ContextCompat.checkSelfPermission(language_activtiy, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(permission);
                }
            }
            // With the permission already granted nothing is requested, and the callback runs at
            // once on this thread.
            if (permissionsToRequest.isEmpty()) {
                checkCallback.onPermissionFlowDone();
                return;
            }
            // Only reached when the notification permission is missing; every outcome of
            // NotificationPermissionStep continues the same flow, so a denial never blocks the
            // user.
            PermissionCheck.requestPermissions(language_activtiy, permissionsNeeded, language_activtiy.getActivityResultRegistry(), new NotificationPermissionStep(language_activtiy, checkCallback));
        }
    }

    /**
     * Any exception, such as ad data not yet present, gives 0, which onCreate treats as no native
     * slot.
     */
    public static int getLanguageActivityType() {
        try {
            return MyApplication.getInstance().getAdData().getLanguageActivity();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The banner callback starts loadFirstTimeAds whatever status it reports, so first-run ads
     * load after the native slot settles.
     */
    public final void loadMediumNativeAd(FrameLayout frameLayout) {
        MixAllLoad load = MixAllLoad.getInstance();
        int type = MyApplication.getInstance().getAdData().getMediumNativeAdType();
        load.showNativeExitBanner(this, frameLayout, type, 104, new BannerThenFirstRunAds(this));
    }

    /**
     * Applies the saved language before opening the next screen, so that screen starts in the
     * chosen locale.
     */
    public final void proceedToNextScreen() {
        GlobalHer.applySavedLanguage(this);

        // The currency screen is opened with the splash tag when configured; otherwise the book
        // screen opens with askLock. This activity is finished in both cases.
        if (MyApplication.getInstance().getAdData().getCurrencyScreenShow()) {
            Intent skip = new Intent(this, CurrencySymbolActivity.class);
            skip.putExtra("KEY_WHERE_TO_OPEN", TagStore.splashTag);
            startActivity(skip);
            finish();
        } else {
            Intent axIntent = new Intent(this, OnlyBook_Activity.class);
            axIntent.putExtra("askLock", true);
            startActivity(axIntent);
            finish();
        }
    }

    /**
     * Does nothing after first run. It shows the app-open ad, then, if a native exit ad is ready,
     * sets pendingCounter to 1 and preloads a small (value 1) or mid (value 2) native for the
     * currency screen; otherwise pendingCounter is 0. The interstitial loads only when both the
     * currency screen and its interstitial flag are enabled.
     */
    public final void loadFirstTimeAds() {
        if (new Preference(this).isFirstTime()) {
            MixAllLoad.getInstance().isNativeExitAdAvailable();
            MixAllLoad.getInstance().showAppOpenAd(this);
            if (MixAllLoad.getInstance().isNativeExitAdAvailable()) {
                MyApplication.pendingCounter = 1;
                if (MethodUtils.getInstance().getCurrencySymbolActivityValue() == 1) {
                    MixAllLoad.getInstance().preloadSmallNativeForCurrency(this, null);
                } else if (MethodUtils.getInstance().getCurrencySymbolActivityValue() == 2) {
                    MixAllLoad.getInstance().preloadMidNativeForCurrency(this, null);
                }
            } else {
                MyApplication.pendingCounter = 0;
            }
            if (MyApplication.getInstance().getAdData().getCurrencyScreenShow() && MyApplication.getInstance().getAdData().getCurrencySymbolActivityInterShow()) {
                MixAllLoad.getInstance().loadInterAd(this);
            }
        }
    }

    /**
     * Picks one of four cases in order. An ad already showing means waiting on the global
     * listener; a ready native exit ad is shown now; with network, a mid native is preloaded and a
     * listener waits for it; offline, the slot is hidden.
     */
    public final void loadNativeAdIntoLayout(FrameLayout nativeLayout) {
        Log.d("#LNG", "==MyApplication.gNativeIsLoadingExit=" + MyApplication.isAdShowing);

        if (MyApplication.isAdShowing) {

            // The chained assignment puts the same object in both places, which lets onDestroy
            // match and clear it.
            pendingAdListener = MyApplication.getInstance().adLoadedListener = new ShowingNativeLoadedListener(this, nativeLayout);

        } else if (MixAllLoad.getInstance().isNativeExitAdAvailable()) {
            Log.d("#LNG", "==MyApplication.checkanyAvilavel=trur");

            loadMediumNativeAd(nativeLayout);
        } else if (MyApplication.isNetworkAvailable(this)) {

            Log.d("#LNG", "==preLoadMidNativeForLang");
            MixAllLoad.getInstance().preloadMidNativeForLang(this, nativeLayout);
            pendingAdListener = MyApplication.getInstance().adLoadedListener = new PreloadedNativeLoadedListener(this, nativeLayout);

        } else {
            nativeLayout.setVisibility(View.GONE);
        }
    }

    public interface PERCHECK {}

    static class DoneClickListener implements View.OnClickListener {
        public final Language_Activtiy activity;

        public DoneClickListener(Language_Activtiy activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            long clickTime = System.currentTimeMillis();
            Language_Activtiy languageActivity = this.activity;
            // Both buttons share lastClickTime, so a tap on either within 1300 ms of the last
            // accepted tap is ignored.
            if (clickTime - languageActivity.lastClickTime < 1300L) {
                return;
            }
            languageActivity.lastClickTime = clickTime;
            Language_Activtiy.applyLanguageAndProceed(languageActivity);
        }
    }

    static class NextClickListener implements View.OnClickListener {
        public final Language_Activtiy activity;

        public NextClickListener(Language_Activtiy activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            long clickTime = System.currentTimeMillis();
            Language_Activtiy languageActivity = this.activity;
            if (clickTime - languageActivity.lastClickTime < 1300L) {
                return;
            }
            languageActivity.lastClickTime = clickTime;
            Language_Activtiy.applyLanguageAndProceed(languageActivity);
        }
    }

    static class BackClickListener implements View.OnClickListener {
        public final Language_Activtiy activity;

        public BackClickListener(Language_Activtiy activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            this.activity.onBackPressed();
        }
    }

    /**
     * Used while another ad is showing. When told a load finished it empties the global slot
     * first, so it runs once, and skips the ad if the activity is already destroyed.
     */
    static class ShowingNativeLoadedListener implements MyApplication.AdLoadedListener {
        public final Language_Activtiy activity;
        public final FrameLayout layout;

        public ShowingNativeLoadedListener(Language_Activtiy activity, FrameLayout layout) {
            this.activity = activity;
            this.layout = layout;
        }

        @Override
        public final void onAdLoaded(boolean isLoaded) {
            MyApplication.getInstance().adLoadedListener = null;
            Log.d("#LNG", "=gNativeIsLoadingExit=" + "onAdLoaded");
            if (!this.activity.isDestroyed()) {
                this.activity.loadMediumNativeAd(this.layout);
            }

        }
    }

    /**
     * Waits for the language preload started in loadNativeAdIntoLayout, then frees the global slot
     * and shows the medium native in the given layout, whatever isLoaded says.
     */
    static class PreloadedNativeLoadedListener implements MyApplication.AdLoadedListener {
        public final Language_Activtiy activity;
        public final FrameLayout layout;

        public PreloadedNativeLoadedListener(Language_Activtiy activity, FrameLayout layout) {
            this.activity = activity;
            this.layout = layout;
        }

        @Override
        public final void onAdLoaded(boolean isLoaded) {
            Log.d("#LNG", "==onAdLoaded");
            MyApplication.getInstance().adLoadedListener = null;
            this.activity.loadMediumNativeAd(this.layout);
        }
    }

    /**
     * Ignores the status value and always moves on to the first-run ad loading.
     */
    static class BannerThenFirstRunAds implements BannrStatus {
        public final Language_Activtiy activity;

        public BannerThenFirstRunAds(Language_Activtiy activity) {
            this.activity = activity;
        }

        @Override
        public final void onBannerStatusChanged(boolean status) {
            this.activity.loadFirstTimeAds();
        }
    }

    /**
     * Final step after the permission check. With the language-screen interstitial flag on, ad
     * data present, ads allowed, both app-open flags on and isNetworkChecked still false, it holds
     * navigation and shows the interstitial; otherwise it proceeds directly. Example: flag on but
     * isNetworkChecked already true, so no ad is shown and canProceed stays true.
     */
    static class AfterPermissionStep implements MainActivity.PERCHECK {
        public final Language_Activtiy activity;

        public AfterPermissionStep(Language_Activtiy activity) {
            this.activity = activity;
        }

        @Override
        public final void onPermissionFlowDone() {
            Language_Activtiy languageActivity = this.activity;

            if (MyApplication.getInstance().getAdData().getLangugeScreenInterAds()) {
                if (MyApplication.getInstance().getAdData() != null && CommonHelper.isAdAllowed() && MyApplication.getInstance().getAdData().getAppOpen1Show() && MyApplication.getInstance().getAdData().getAppOpenInterShow()) {
                    Log.d("#INT", "lng==checkAoAInterShow=+" + true);
                    Log.d("#INT", "lng==MyApplication.splashInterShowCompleted=" + MyApplication.isNetworkChecked);
                    if (!MyApplication.isNetworkChecked) {
                        languageActivity.canProceed = false;
                        MixAllLoad.getInstance().showAppOpenInterAd(languageActivity, MyApplication.getInstance().getAdData().getInterAdType(), new ProceedAfterAd(languageActivity));
                    }
                }

                // Still false when the interstitial was requested, so navigation is left to
                // ProceedAfterAd and does not happen twice.
                if (languageActivity.canProceed) {
                    Log.d("#INT", "lng==proccedUpdateAndOtherDialog=+" + "direct");
                    languageActivity.proceedToNextScreen();
                }
            } else {
                languageActivity.proceedToNextScreen();
            }

        }
    }

    static class ProceedAfterAd implements AdStatus {
        public final Language_Activtiy activity;

        public ProceedAfterAd(Language_Activtiy activity) {
            this.activity = activity;
        }

        @Override
        public final void onAdStatusChanged(boolean shown) {
            // isNetworkChecked is set only when the ad was actually shown, which stops the
            // interstitial condition in AfterPermissionStep from matching again. Navigation
            // happens either way.
            if (shown) {
                MyApplication.isNetworkChecked = true;
            }

            this.activity.canProceed = true;
            this.activity.proceedToNextScreen();

            Log.d("#INT", "lng=app open InterAd onShowAdComplete in lng screen:");
        }
    }

    /**
     * Records the tapped row's position as the index later used to read languageCodes and
     * languageNames.
     */
    static class LanguageRowSelectedListener implements LanguageAdapter.OnLanguageSelectedListener {
        public final Language_Activtiy activity;

        public LanguageRowSelectedListener(Language_Activtiy activity) {
            this.activity = activity;
        }

        @Override
        public final void onLanguageSelected(int position) {
            this.activity.selectedLanguageIndex = position;
        }
    }

    /**
     * Turns each permission outcome into the same continuation; only a grant is logged as an
     * analytics event first.
     */
    static class NotificationPermissionStep implements PermissionCallback {
        public final Language_Activtiy activity;
        public final MainActivity.PERCHECK callback;

        public NotificationPermissionStep(Language_Activtiy activity, MainActivity.PERCHECK callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public final void onShowRationale() {
            this.callback.onPermissionFlowDone();
        }

        @Override
        public final void onPermissionGranted() {
            GlobalHer.logAnalyticsEvent(this.activity, "NOTIFICATIONS_allow", "NOTIFICATIONS_allow_mainActivity");
            this.callback.onPermissionFlowDone();
        }

        @Override
        public final void onPermissionDenied() {
            this.callback.onPermissionFlowDone();
        }
    }
}
