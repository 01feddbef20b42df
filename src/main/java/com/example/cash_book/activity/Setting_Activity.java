/*
 * Shows the app's stored settings and lets the user change them: business mode, app lock, theme,
 * time, date and number formats, default period, first day of the week and the after-call screen,
 * plus links to other screens. onCreate inflates the layout and calls bindViews first, because
 * every later step uses the view fields. It then queues the ad placement, sets switches and labels
 * from preferences and wires the listeners. onResume reloads the business list and the
 * number-format label. Each switch handler first puts the switch back to the stored value, then
 * flips that value and syncs again, so the preference decides what is shown. Four list dialogs
 * share one layout, ItemAdapter and the listDialog field, and three of them share a 700 ms click
 * debounce through lastClickTime.
 */
package com.example.cash_book.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.BiometricManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderListActivity;
import com.example.cash_book.addataplace.ad.MixAllLoad;
import com.example.cash_book.addataplace.ad.gggg.GBanner;
import com.example.cash_book.addataplace.otherd.common.AppUtilCommon;
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;
import com.example.cash_book.adapter.ItemAdapter;
import com.example.cash_book.callingScreen.AllUsed;
import com.example.cash_book.callingScreen.AskPermission;
import com.example.cash_book.callingScreen.CallPermissionActivity;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Business_Name_Model;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.BiometricHelper;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.LockScreenSettingsOpener;
import com.example.cash_book.other.NewGlobe;
import com.example.cash_book.other.SharedPrefsManager;
import com.example.cash_book.other.TagStore;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.carousel.DispatchRunnable;
import app.common.CommonHelper;
import app.io2.CalculatorResultListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

public class Setting_Activity extends BaseActivity {

    /**
     * Created in onCreate; onResume uses it to load the business names that fill businessList.
     */
    public DBHandler dbHandler;
    /**
     * Raw list of Business_Name_Model rows, replaced on every onResume; the business-mode switch
     * refuses to toggle while it is empty.
     */
    public ArrayList businessList = new ArrayList<>();
    /**
     * Position in businessList of the business shown in businessNameTv; onResume keeps the old
     * value when no name matches.
     */
    public int selectedBusinessIndex = 0;
    public LinearLayout businessChangeLayout, languageLayout, backupLayout, rateLayout, shareLayout, privacyPolicyLayout, privacyOptionsLayout, dateFormatLayout,
            timeFormatLayout, firstDayOfWeekLayout, defaultPeriodLayout, subscriptionLayout, feedbackLayout, reminderLayout, entryFieldSettingsLayout, amountFieldSettingsLayout, afterCallLayout;

    public SwitchCompat businessModeSwitch, darkModeSwitch, appLockSwitch, afterCallSwitch;
    public LinearLayout businessModeLayout, darkModeLayout, appLockLayout, currencySymbolLayout, numberFormatLayout;

    public TextView businessNameTv, languageTv, dateFormatTv, timeFormatTv, defaultPeriodTv, firstDayOfWeekTv, numberFormatTv;
    public ImageView backButton;
    public ScrollView scrollView;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Time of the last accepted click for the debounced rows. Starting at 1000 lets the first
     * click through, since the current epoch time minus 1000 is far above 700.
     */
    public long lastClickTime = 1000;

    /**
     * Cached default-period token, one of ALL_FIL, DAILY_FIL, WEEKLY_FIL, MONTHLY_FIL or
     * YEARLY_FIL; updateFilterText reloads it from preferences and the period dialog uses it to
     * preselect a row.
     */
    public String lastFilter = "ALL_FIL";
    /**
     * Holds whichever list dialog was built last (time, period, first day or date format); each
     * new dialog overwrites it and its selection callback dismisses it.
     */
    public AlertDialog listDialog = null;
    /**
     * Kept so a second tap cannot stack another "set a lock" dialog while one is already showing.
     */
    public AlertDialog appLockDialog = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything after super.onCreate is inside one try, so a failure at any step is reported
        // through GlobalHer.reportException and the steps after it are skipped.
        try {
            setContentView(R.layout.activity_setting);
            dbHandler = new DBHandler(Setting_Activity.this);
            // Must run before anything below, because the listeners and label updates dereference
            // the fields it assigns.
            bindViews();

            // AD Mixallload Show

            scrollView.post(() -> {
                // This runnable is queued on the scroll view, so it runs after onCreate returns.
                // It picks the ad slot from the index returned by getSetting_Activity().
                FrameLayout flNativeSmall = findViewById(R.id.flNativeSmall);
                RelativeLayout rv4 = findViewById(R.id.rv4);
                int smallNative_Index = 0;
                int banner_Index = 0;
                // If reading the ad data throws, the index stays 0, which falls through to the
                // branch that hides both ad containers.
                try {
                    banner_Index = MyApplication.getInstance().getAdData().getSetting_Activity();
                } catch (Exception e) {
                }

                // Index 1 shows a banner in rv4 and hides the native frame, then returns so the
                // native branch is never reached.
                if (banner_Index == 1) {
                    MixAllLoad mixAllLoad = CommonHelper.applyVisibility(rv4, View.VISIBLE, flNativeSmall, View.GONE);
                    int bannerPriority = MyApplication.getInstance().getAdData().getBannerAdType();
                    mixAllLoad.showBanner(this, rv4,  bannerPriority, new BannrStatus() {
                        @Override
                        public void onBannerStatusChanged(boolean isVisible) {

                        }
                    });
                    return;
                }

                // Reads the same index again; only 2 shows a small native ad in flNativeSmall,
                // with rv4 hidden.
                try {
                    smallNative_Index = MyApplication.getInstance().getAdData().getSetting_Activity();
                } catch (Exception e) {
                }

                if (smallNative_Index == 2) {
                    rv4.setVisibility(View.GONE);
                    int smallNativePriority = MyApplication.getInstance().getAdData().getSmallNativeAdType();
                    MixAllLoad.getInstance().showNativeBanner(this, flNativeSmall,  smallNativePriority, 103,
                            new BannrStatus() {
                                @Override
                                public void onBannerStatusChanged(boolean isVisible) {

                                }
                            });
                } else {
                    // Any other index, including the 0 left by a failed read, hides both
                    // containers.
                    rv4.setVisibility(View.GONE);
                    flNativeSmall.setVisibility(View.GONE);
                }
            });

            // Retrieve and set values from intent
            Intent getin = getIntent();
            // The "list" extra is expected to hold a JSON array of Book_Model; it is null when the
            // caller did not set it.
            String filterValue = getin.getStringExtra("list");
            // A stored business value of 1 means business mode is off, so the switch is unchecked;
            // any other value shows it checked.
            if (new Preference(Setting_Activity.this).getBusInteger() == 1) {
                businessModeSwitch.setChecked(false);
            } else {
                businessModeSwitch.setChecked(true);
            }

            // TypeToken keeps the generic ArrayList<Book_Model> type for Gson, which plain class
            // literals lose to erasure; a null JSON string gives a null list.
            Type type = new TypeToken<ArrayList<Book_Model>>() {
            }.getType();
            Gson gson = new Gson();
            ArrayList<Book_Model> dailycashbook_models1 = gson.fromJson(filterValue, type);
            setClickListeners();

            // This is setUp check the appLock.
            if (new Preference(Setting_Activity.this).getAppLock()) {
                appLockSwitch.setChecked(true);
            } else {
                appLockSwitch.setChecked(false);
            }

            // Also loads lastFilter from preferences, which the default-period dialog needs for
            // its preselected row.
            updateFilterText();
            updateFirstDayText();


            // Theme mode 1 shows the dark-mode switch unchecked; any other value shows it checked.
            if (SharedPrefsManager.getThemeMode(Setting_Activity.this) == 1) {
                darkModeSwitch.setChecked(false);
            } else {
                darkModeSwitch.setChecked(true);
            }


            updateTimeFormatText();
            // Applying the stand opening language.
            languageTv.setText(new Preference(this).getLangName());

            //applying the date and Number format.
            String datePat = (String) NewGlobe.getDatePatterns().get(SharedPrefsManager.getPrefs(this).getInt("KEY_DATE_FORMAT", 0));
            // The stored KEY_DATE_FORMAT value is an index into NewGlobe.getDatePatterns(); for
            // example 0 shows the first pattern in that list.
            dateFormatTv.setText(datePat);

            String numberPat = (String) NewGlobe.getNumberFormats().get(SharedPrefsManager.getPrefs(this).getInt("KEY_NUMBER_FORMATE", 0));
            // Same scheme for numbers: KEY_NUMBER_FORMATE indexes NewGlobe.getNumberFormats().
            numberFormatTv.setText(numberPat);
            refreshAfterCallSwitch();

        } catch (Exception e) {
            GlobalHer.reportException(e);
        }

    }

    @Override
    public final void onDestroy() {
        // The shared banner is torn down for this activity before super.onDestroy runs.
        GBanner.getInstance().destroyBanner(this);
        super.onDestroy();
    }

    /**
     * Assigns every view field from the layout; switch_1 is business mode, switch_2 app lock and
     * switch_3 dark mode.
     */
    public final void bindViews() {
        timeFormatLayout = findViewById(R.id.btnTimeFormate);
        businessNameTv = findViewById(R.id.tvDfaultBussinesName);
        languageTv = findViewById(R.id.btnLanguageTv);
        backButton = findViewById(R.id.btnBack);
        feedbackLayout = findViewById(R.id.btnFeedBack);
        darkModeLayout = findViewById(R.id.btnDarkMode);
        businessChangeLayout = findViewById(R.id.btnBusinessChange);
        defaultPeriodLayout = findViewById(R.id.btnDefaultPeriod);
        defaultPeriodTv = findViewById(R.id.btnDefaultPeriodTv);
        firstDayOfWeekLayout = findViewById(R.id.btnFirstDayOfWeek);
        firstDayOfWeekTv = findViewById(R.id.btnFirstDayOfWeekTv);
        scrollView = findViewById(R.id.nestedScrollView);
        reminderLayout = findViewById(R.id.btnRemainder);
        businessModeSwitch = findViewById(R.id.switch_1);
        appLockSwitch = findViewById(R.id.switch_2);
        darkModeSwitch = findViewById(R.id.switch_3);
        businessModeLayout = findViewById(R.id.btnSwitch);
        appLockLayout = findViewById(R.id.btnAppLock);
        entryFieldSettingsLayout = findViewById(R.id.btnEntryFieldSettings);
        amountFieldSettingsLayout = findViewById(R.id.btnAmountFieldSettings);
        languageLayout = findViewById(R.id.btnLanguage);
        backupLayout = findViewById(R.id.btnBackup);
        rateLayout = findViewById(R.id.btnRate);
        shareLayout = findViewById(R.id.btnShare);
        privacyPolicyLayout = findViewById(R.id.btnPp);
        privacyOptionsLayout = findViewById(R.id.btnPs);
        dateFormatLayout = findViewById(R.id.btnDateFormate);
        dateFormatTv = findViewById(R.id.btnDateFormateTv);
        timeFormatTv = findViewById(R.id.btnTimeFormateTv);
        currencySymbolLayout = findViewById(R.id.btnCurrencySymbol);
        numberFormatTv = findViewById(R.id.btnNumberFormatTv);
        numberFormatLayout = findViewById(R.id.btnNumberFormat);
        subscriptionLayout = findViewById(R.id.btnSubscription);
        afterCallLayout = findViewById(R.id.btnAfterCall);
        afterCallSwitch = findViewById(R.id.btnAfterCallSwitch);
    }

    /**
     * Wires every row and switch. Plain rows open another activity; the switches and list rows
     * change preferences and then refresh their own labels.
     */
    public final void setClickListeners() {

        backButton.setOnClickListener(view -> onBackPressed());

        businessChangeLayout.setOnClickListener(view -> startActivity(new Intent(Setting_Activity.this, BusinessListActivity.class)));

        languageLayout.setOnClickListener(view -> startActivity(new Intent(Setting_Activity.this, Language_Activtiy.class)));

        backupLayout.setOnClickListener(view -> startActivity(new Intent(Setting_Activity.this, Backup_Activity.class)));

        rateLayout.setOnClickListener(view -> {
            try {
                // The toast is shown before the store page is opened; if no app can handle the
                // VIEW intent, a second toast reports it and any other exception is ignored.
                Toast.makeText(Setting_Activity.this, getResources().getString(R.string.could_you_send_us_some_feedback), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(Setting_Activity.this, getResources().getString(R.string.unable_to_find_market_app), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        });

        shareLayout.setOnClickListener(view -> {
            // Sets the application-wide isCurrencyResolved flag before handing the share to
            // AllUsed.shareApp.
            MyApplication.isCurrencyResolved = true;

            AllUsed.INSTANCE.shareApp(Setting_Activity.this);

        });

        feedbackLayout.setOnClickListener(view -> GlobalHer.sendFeedbackEmail(Setting_Activity.this));

        privacyPolicyLayout.setOnClickListener(view -> AppUtilCommon.openPrivacyPolicy(Setting_Activity.this));

        subscriptionLayout.setOnClickListener(view -> startActivity(new Intent(Setting_Activity.this, PurchaseActivity.class).putExtra("KEY_WHERE_TO_OPEN", TagStore.settingTag)));

        privacyOptionsLayout.setOnClickListener(view -> {
            ConsentForm.OnConsentFormDismissedListener dismissListener = new GdprDismissListener(Setting_Activity.this);
            // Opens the consent SDK's privacy options form; GdprDismissListener gets the dismissal
            // callback.
            UserMessagingPlatform.showPrivacyOptionsForm(Setting_Activity.this, dismissListener);
        });

        // To toggle Business Mode

        businessModeSwitch.setOnClickListener(v -> {

            // The tap has already flipped the switch, so it is first put back to the stored state;
            // only the code below decides the final state.
            if (new Preference(Setting_Activity.this).getBusInteger() == 1)
                businessModeSwitch.setChecked(false);
            else businessModeSwitch.setChecked(true);

            // Switching modes needs at least one business, and businessList is only filled by
            // onResume.
            if (businessList.isEmpty()) {
                Toast.makeText(Setting_Activity.this, getResources().getString(R.string.please_add_one_business_to_switch_mode), Toast.LENGTH_SHORT).show();
            } else {
                // Flips the stored value: 1 becomes 0 (mode on) and anything else becomes 1 (mode
                // off). Each direction logs its own Firebase event.
                if (new Preference(Setting_Activity.this).getBusInteger() == 1) {
                    businessModeSwitch.setChecked(true);
                    new Preference(Setting_Activity.this).setBusInteger(0);

                    Bundle bundle = new Bundle();
                    bundle.putString("Data_Mode_change", "business_mode_set_on");
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(Setting_Activity.this);
                    mFirebaseAnalytics.logEvent("business_mode_set_on", bundle);
                } else {
                    businessModeSwitch.setChecked(false);
                    new Preference(Setting_Activity.this).setBusInteger(1);
                    Bundle bundle = new Bundle();
                    bundle.putString("Data_Mode_change", "business_mode_set_off");
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(Setting_Activity.this);
                    mFirebaseAnalytics.logEvent("business_mode_set_off", bundle);
                }
            }
            Log.e("jdndfv", "onCheckedChanged: " + new Preference(Setting_Activity.this).getBusInteger());
        });

        // The whole row forwards to the switch with performClick, so tapping the row or the switch
        // runs the same handler.
        businessModeLayout.setOnClickListener(view -> businessModeSwitch.performClick());

        appLockLayout.setOnClickListener(view -> appLockSwitch.performClick());

        darkModeLayout.setOnClickListener(view -> darkModeSwitch.performClick());

        appLockSwitch.setOnClickListener(v -> {

            // Reverts the automatic toggle to the stored app-lock state; only toggleAppLock, after
            // a successful prompt, changes it.
            if (new Preference(Setting_Activity.this).getAppLock()) {
                appLockSwitch.setChecked(true);
            } else {
                appLockSwitch.setChecked(false);
            }

            // When strong biometrics or a device credential can authenticate, the lock changes
            // only after a successful prompt; errors and failed attempts leave it unchanged.
            if (canUseBiometric(Setting_Activity.this)) {
                if (!canUseBiometric(Setting_Activity.this)) {
                    toggleAppLock();
                    return;
                }

                BiometricHelper.BiometricCallback iuyrijhg = new BiometricHelper.BiometricCallback() {
                    @Override
                    public void onSuccess() {
                        toggleAppLock();
                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onFailed() {
                    }
                };

                BiometricHelper biometricHelper = new BiometricHelper(Setting_Activity.this, iuyrijhg);
                // The prompt is started by a DispatchRunnable posted to the main looper, given the
                // helper and the value 28.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(biometricHelper, 28));

            } else {

                // With no usable authenticator, a dialog offers the system lock-screen settings
                // instead; the early return keeps it from being built twice.
                if (appLockDialog != null && appLockDialog.isShowing()) return;

                AlertDialog.Builder builder = new AlertDialog.Builder(Setting_Activity.this);
                View view1 = LayoutInflater.from(Setting_Activity.this).inflate(R.layout.dialog_set_lock, null);
                builder.setView(view1);
                // Not cancelable, so only Later or Open Setting close it.
                builder.setCancelable(false);
                appLockDialog = builder.create();

                TextView btnLater;
                TextView btnOpenSetting;
                btnLater = view1.findViewById(R.id.btnLater);
                btnOpenSetting = view1.findViewById(R.id.btnOpenSetting);
                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                appLockDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                btnLater.setOnClickListener(view -> appLockDialog.dismiss());

                btnOpenSetting.setOnClickListener(view -> {
                    appLockDialog.dismiss();
                    LockScreenSettingsOpener.openLockScreenSettings(Setting_Activity.this);
                });
                appLockDialog.show();
            }
        });

        // Toggle Dark Mode And Light Mode
        darkModeSwitch.setOnClickListener(v -> {

            // Resets the switch to the stored theme, undoing the automatic toggle.
            if (SharedPrefsManager.getThemeMode(Setting_Activity.this) == 1) {
                darkModeSwitch.setChecked(false);
            } else {
                darkModeSwitch.setChecked(true);
            }

            // Writes the opposite mode: 1 becomes 2, and any other value becomes 1.
            if (SharedPrefsManager.getThemeMode(Setting_Activity.this) == 1) {
                SharedPreferences pref = SharedPrefsManager.getPrefs(Setting_Activity.this);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("THEMEMODE", 2);
                editor.apply();
            } else {
                SharedPreferences pref = SharedPrefsManager.getPrefs(Setting_Activity.this);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("THEMEMODE", 1);
                editor.apply();
            }

            // Reads the mode back after the write so the switch matches what was stored.
            if (SharedPrefsManager.getThemeMode(Setting_Activity.this) == 1) {
                darkModeSwitch.setChecked(false);
            } else {
                darkModeSwitch.setChecked(true);
            }
            NewGlobe.applyThemeMode(Setting_Activity.this);
            // recreate() rebuilds the activity so the newly applied theme takes effect; onCreate
            // then sets the switch from preferences again.
            recreate();

        });

        // Toggle the time
        timeFormatLayout.setOnClickListener(view -> {
            // Unlike the other list rows, this one is guarded by the dialog still showing rather
            // than by the 700 ms debounce.
            if (listDialog != null && listDialog.isShowing()) return;
            AlertDialog.Builder builder = new AlertDialog.Builder(Setting_Activity.this);

            View view1 = LayoutInflater.from(Setting_Activity.this).inflate(R.layout.dialog_time, null);
            builder.setView(view1);
            builder.setCancelable(true);
            listDialog = builder.create();

            RecyclerView rvItem = view1.findViewById(R.id.rvItem);
            rvItem.setLayoutManager(new LinearLayoutManager(Setting_Activity.this, RecyclerView.VERTICAL, false));
            ArrayList<String> items = new ArrayList<>();
            items.add(getResources().getString(R.string._12_hour));
            items.add(getResources().getString(R.string._24_hour));

            // Row 0 is 12-hour and row 1 is 24-hour; the adapter marks the row that matches the
            // stored flag.
            int getdefaultvalues = 0;
            if (new Preference(Setting_Activity.this).getTimeFormatIs24Hour()) {
                getdefaultvalues = 1;
            } else {
                getdefaultvalues = 0;
            }

            ItemAdapter clickAdapter = new ItemAdapter(Setting_Activity.this, items, getdefaultvalues);
            rvItem.setAdapter(clickAdapter);

            clickAdapter.listener = new ItemAdapter.OnTypeSelectedListener() {
                @Override
                public void onTypeSelected(int getTypepotion) {
                    // The dialog closes before the choice is saved, and the label is refreshed
                    // from the stored flag afterwards.
                    listDialog.dismiss();

                    if (getTypepotion == 0) {
                        new Preference(Setting_Activity.this).setTimeFormatIs24Hour(false);

                    } else {
                        new Preference(Setting_Activity.this).setTimeFormatIs24Hour(true);
                    }

                    updateTimeFormatText();
                }
            };

            CommonHelper.setWindowColor(listDialog.getWindow(), 0);
            listDialog.show();
        });

        entryFieldSettingsLayout.setOnClickListener(view -> startActivity(new Intent(Setting_Activity.this, EntryFieldSettingsActivity.class)));

        amountFieldSettingsLayout.setOnClickListener(view -> startActivity(new Intent(Setting_Activity.this, AmountFieldSettingsActivity.class)));

        currencySymbolLayout.setOnClickListener(view -> startActivity(new Intent(Setting_Activity.this, CurrencySymbolActivity.class).putExtra("KEY_WHERE_TO_OPEN", TagStore.settingTag)));

        reminderLayout.setOnClickListener(view -> startActivity(new Intent(Setting_Activity.this, ReminderListActivity.class)));

        defaultPeriodLayout.setOnClickListener(view -> {

            // Taps less than 700 ms after the last accepted tap on any debounced row are dropped;
            // for example, a tap at 300 ms after one is ignored.
            long timeInterval = 700; // milliseconds

            // Check if enough time has passed since the last click
            if (System.currentTimeMillis() - lastClickTime < timeInterval) {
                return;
            }
            lastClickTime = System.currentTimeMillis();

            AlertDialog.Builder builder = new AlertDialog.Builder(Setting_Activity.this);

            View view1 = LayoutInflater.from(Setting_Activity.this).inflate(R.layout.dialog_time, null);
            builder.setView(view1);
            builder.setCancelable(true);
            listDialog = builder.create();

            RecyclerView rvItem = view1.findViewById(R.id.rvItem);
            rvItem.setLayoutManager(new LinearLayoutManager(Setting_Activity.this, RecyclerView.VERTICAL, false));
            ArrayList<String> items = new ArrayList<>();
            items.add(getResources().getString(R.string.all));
            items.add(getResources().getString(R.string.daily));
            items.add(getResources().getString(R.string.weekly));
            items.add(getResources().getString(R.string.monthly));
            items.add(getResources().getString(R.string.yearly));

            int getdefaultvalues = 0;
            // Maps the cached token to its row, ALL_FIL to 0 through YEARLY_FIL to 4; an unknown
            // token preselects row 0.
            if (lastFilter.equals("ALL_FIL")) {
                getdefaultvalues = 0;
            } else if (lastFilter.equals("DAILY_FIL")) {
                getdefaultvalues = 1;
            } else if (lastFilter.equals("WEEKLY_FIL")) {
                getdefaultvalues = 2;
            } else if (lastFilter.equals("MONTHLY_FIL")) {
                getdefaultvalues = 3;
            } else if (lastFilter.equals("YEARLY_FIL")) {
                getdefaultvalues = 4;
            } else {
                getdefaultvalues = 0;
            }


            ItemAdapter clickAdapter = new ItemAdapter(Setting_Activity.this, items, getdefaultvalues);
            rvItem.setAdapter(clickAdapter);


            clickAdapter.listener = new ItemAdapter.OnTypeSelectedListener() {
                @Override
                public void onTypeSelected(int getTypepotion) {
                    listDialog.dismiss();

                    // Maps the chosen row back to a token; a position outside 0 to 4 leaves
                    // lastFilter as it was.
                    if (getTypepotion == 0) {
                        lastFilter = "ALL_FIL";
                    } else if (getTypepotion == 1) {
                        lastFilter = "DAILY_FIL";
                    } else if (getTypepotion == 2) {
                        lastFilter = "WEEKLY_FIL";
                    } else if (getTypepotion == 3) {
                        lastFilter = "MONTHLY_FIL";
                    } else if (getTypepotion == 4) {
                        lastFilter = "YEARLY_FIL";
                    }

                    // Saves to the MyPrefsCASH file, then reads KEY_LAST_FILTER back through
                    // SharedPrefsManager into the shared NewGlobe.allFilter, defaulting to
                    // ALL_FIL.
                    SharedPreferences pref = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("KEY_LAST_FILTER", lastFilter);
                    editor.apply();
                    NewGlobe.allFilter = (SharedPrefsManager.getPrefs(Setting_Activity.this).getString("KEY_LAST_FILTER", "ALL_FIL"));
                    // Sets the shared Preference.Globaladd marker to "1" after every period
                    // change.
                    Preference.Globaladd = "1";
                    updateFilterText();
                }
            };

            CommonHelper.setWindowColor(listDialog.getWindow(), 0);
            listDialog.show();

        });

        firstDayOfWeekLayout.setOnClickListener(view -> {
            long timeInterval = 700; // milliseconds

            // Check if enough time has passed since the last click
            if (System.currentTimeMillis() - lastClickTime < timeInterval) {
                return;
            }
            lastClickTime = System.currentTimeMillis();

            AlertDialog.Builder builder = new AlertDialog.Builder(Setting_Activity.this);

            View view1 = LayoutInflater.from(Setting_Activity.this).inflate(R.layout.dialog_time, null);
            builder.setView(view1);
            builder.setCancelable(true);
            listDialog = builder.create();

            RecyclerView rvItem = view1.findViewById(R.id.rvItem);
            rvItem.setLayoutManager(new LinearLayoutManager(Setting_Activity.this, RecyclerView.VERTICAL, false));
            ArrayList<String> items = new ArrayList<>();

            items.add(getResources().getString(R.string.sunday));
            items.add(getResources().getString(R.string.monday));
            items.add(getResources().getString(R.string.tuesday));
            items.add(getResources().getString(R.string.wednesday));
            items.add(getResources().getString(R.string.thursday));
            items.add(getResources().getString(R.string.friday));
            items.add(getResources().getString(R.string.saturday));


            int getdefaultvalues = 0;
            // The stored day uses Calendar codes 1 (Sunday) to 7 (Saturday), and the row is code
            // minus 1; for example Monday, code 2, selects row 1. Any other value leaves row 0.
            if (SharedPrefsManager.getWeekOfDay(Setting_Activity.this) == 1) {
                getdefaultvalues = 0;
            } else if (SharedPrefsManager.getWeekOfDay(Setting_Activity.this) == 2) {
                getdefaultvalues = 1;
            } else if (SharedPrefsManager.getWeekOfDay(Setting_Activity.this) == 3) {
                getdefaultvalues = 2;
            } else if (SharedPrefsManager.getWeekOfDay(Setting_Activity.this) == 4) {
                getdefaultvalues = 3;
            } else if (SharedPrefsManager.getWeekOfDay(Setting_Activity.this) == 5) {
                getdefaultvalues = 4;
            } else if (SharedPrefsManager.getWeekOfDay(Setting_Activity.this) == 6) {
                getdefaultvalues = 5;
            } else if (SharedPrefsManager.getWeekOfDay(Setting_Activity.this) == 7) {
                getdefaultvalues = 6;
            }

            ItemAdapter clickAdapter = new ItemAdapter(Setting_Activity.this, items, getdefaultvalues);
            rvItem.setAdapter(clickAdapter);

            clickAdapter.listener = new ItemAdapter.OnTypeSelectedListener() {
                @Override
                public void onTypeSelected(int getTypepotion) {
                    listDialog.dismiss();
                    // Starts at 1, which equals Calendar.SUNDAY, so a position outside 0 to 6
                    // stores Sunday.
                    int dayCode = 1;

                    // Each row maps to its Calendar constant, the reverse of the preselection
                    // mapping above; for example row 3 stores Calendar.WEDNESDAY, which is 4.
                    switch (getTypepotion) {
                        case 0:
                            dayCode = Calendar.SUNDAY;
                            break;
                        case 1:
                            dayCode = Calendar.MONDAY;
                            break;
                        case 2:
                            dayCode = Calendar.TUESDAY;
                            break;
                        case 3:
                            dayCode = Calendar.WEDNESDAY;
                            break;
                        case 4:
                            dayCode = Calendar.THURSDAY;
                            break;
                        case 5:
                            dayCode = Calendar.FRIDAY;
                            break;
                        case 6:
                            dayCode = Calendar.SATURDAY;
                            break;
                    }

                    SharedPreferences.Editor editor = SharedPrefsManager.getPrefs(Setting_Activity.this).edit();
                    editor.putInt("KEY_WEEK_OF_DAY", dayCode);
                    editor.apply();

                    // Refreshes the label and, when the global filter is weekly, sets the
                    // Globaladd marker.
                    updateFirstDayText();


                }
            };

            CommonHelper.setWindowColor(listDialog.getWindow(), 0);
            listDialog.show();

        });

        dateFormatLayout.setOnClickListener(view -> {
            long timeInterval = 700; // milliseconds

            // Check if enough time has passed since the last click
            if (System.currentTimeMillis() - lastClickTime < timeInterval) {
                return;
            }
            lastClickTime = System.currentTimeMillis();

            AlertDialog.Builder builder = new AlertDialog.Builder(Setting_Activity.this);

            View view1 = LayoutInflater.from(Setting_Activity.this).inflate(R.layout.dialog_time, null);
            builder.setView(view1);
            builder.setCancelable(true);
            listDialog = builder.create();

            RecyclerView rvItem = view1.findViewById(R.id.rvItem);
            TextView tvHeading = view1.findViewById(R.id.tvHeading);
            rvItem.setLayoutManager(new LinearLayoutManager(Setting_Activity.this, RecyclerView.VERTICAL, false));
            // The rows are the same NewGlobe date patterns used for the label, so the stored value
            // is just the chosen row's index.
            ArrayList<String> items = NewGlobe.getDatePatterns();
            tvHeading.setText(getResources().getString(R.string.date_format));

            // A missing KEY_DATE_FORMAT preselects the first pattern.
            int selectedPos = SharedPrefsManager.getPrefs(this).getInt("KEY_DATE_FORMAT", 0);


            ItemAdapter clickAdapter = new ItemAdapter(Setting_Activity.this, items, selectedPos);
            rvItem.setAdapter(clickAdapter);

            clickAdapter.listener = new ItemAdapter.OnTypeSelectedListener() {
                @Override
                public void onTypeSelected(int getTypepotion) {
                    listDialog.dismiss();

                    // The index is written to MyPrefsCASH, and the label is then rebuilt by
                    // reading it back through SharedPrefsManager.
                    SharedPreferences pref = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("KEY_DATE_FORMAT", getTypepotion);
                    editor.apply();

                    String pattern = (String) NewGlobe.getDatePatterns().get(SharedPrefsManager.getPrefs(Setting_Activity.this).getInt("KEY_DATE_FORMAT", 0));
                    dateFormatTv.setText(pattern);

                }
            };

            CommonHelper.setWindowColor(listDialog.getWindow(), 0);
            listDialog.show();
        });

        numberFormatLayout.setOnClickListener(view -> {
            long timeInterval = 700; // milliseconds

            // Check if enough time has passed since the last click
            if (System.currentTimeMillis() - lastClickTime < timeInterval) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            // Number format is edited in its own activity; onResume refreshes numberFormatTv on
            // return.
            startActivity(new Intent(Setting_Activity.this, NumberFormatActivity.class));

        });


        afterCallSwitch.setOnClickListener(view -> {
            // The tap has already flipped the switch, so it is first put back to the stored value
            // before deciding.
            refreshAfterCallSwitch();
            boolean isShowOn = SharedPrefsManager.getPrefs(Setting_Activity.this)
                    .getBoolean("KEY_SHOW_CALL_ACT", false);


            // When the screen is on, turning it off needs no permission: the flag is cleared and
            // the switch synced.
            if (isShowOn) {
                GlobalHer.logAnalyticsEvent(this, "after_call_turn_off_in_Setting", "after_call_turn_off_in_Setting");
                SharedPrefsManager.setShowCallActivity(Setting_Activity.this, false);
                refreshAfterCallSwitch();



            } else {

                // Turning it on needs both the call permissions and the draw-over-other-apps
                // permission; if either is missing, CallPermissionActivity is opened for a result
                // instead.
                if (AskPermission.hasCallPermissions(Setting_Activity.this)) {
                    if (Settings.canDrawOverlays(Setting_Activity.this)) {
                        GlobalHer.logAnalyticsEvent(this, "after_call_turn_on_in_Setting", "after_call_turn_on_in_Setting");
                        SharedPrefsManager.setShowCallActivity(Setting_Activity.this, true);
                        refreshAfterCallSwitch();

                    } else {
                        Intent i = new Intent(Setting_Activity.this, CallPermissionActivity.class);
                        i.putExtra(AllUsed.KEY_WHARE_TO_OPEN, AllUsed.TAG_SETTING);
                        // The result goes to callPermissionLauncher, whose callback is handled by
                        // CalculatorResultListener.
                        callPermissionLauncher.launch(i);
                    }
                } else {
                    Intent i = new Intent(Setting_Activity.this, CallPermissionActivity.class);
                    i.putExtra(AllUsed.KEY_WHARE_TO_OPEN, AllUsed.TAG_SETTING);
                    callPermissionLauncher.launch(i);
                }


            }
        });

        afterCallLayout.setOnClickListener(view -> afterCallSwitch.performClick());


    }


    /**
     * Flips the stored app-lock flag and logs an analytics event only when enabling it; the switch
     * is then synced from the stored value, not from the click.
     */
    public final void toggleAppLock() {
        if (new Preference(Setting_Activity.this).getAppLock()) {
            new Preference(Setting_Activity.this).setAppLock(false);
        } else {
            new Preference(Setting_Activity.this).setAppLock(true);
            GlobalHer.logAnalyticsEvent(Setting_Activity.this, "setAppLock", "setAppLock_user");

        }

        if (new Preference(Setting_Activity.this).getAppLock()) {
            appLockSwitch.setChecked(true);
        } else {
            appLockSwitch.setChecked(false);
        }
    }

    /**
     * Sets the after-call switch from KEY_SHOW_CALL_ACT, which counts as off when missing.
     */
    public final void refreshAfterCallSwitch() {
        boolean isShowOn = SharedPrefsManager.getPrefs(this)
                .getBoolean("KEY_SHOW_CALL_ACT", false);

        if (isShowOn) {
            afterCallSwitch.setChecked(true);
        } else {
            afterCallSwitch.setChecked(false);
        }
    }


    /**
     * Shows 24-hour or 12-hour from the stored flag; called at startup and after each choice in
     * the time dialog.
     */
    public final void updateTimeFormatText() {
        if (new Preference(Setting_Activity.this).getTimeFormatIs24Hour()) {
            timeFormatTv.setText(getResources().getString(R.string._24_hour));
        } else {
            timeFormatTv.setText(getResources().getString(R.string._12_hour));
        }
    }

    public final void updateFilterText() {

        // Reloads the cached token, defaulting to ALL_FIL; a token outside the five known ones
        // leaves the label unchanged.
        lastFilter = SharedPrefsManager.getPrefs(Setting_Activity.this).getString("KEY_LAST_FILTER", "ALL_FIL");
        if (lastFilter.equals("ALL_FIL")) {
            defaultPeriodTv.setText(getResources().getString(R.string.all));
        } else if (lastFilter.equals("DAILY_FIL")) {
            defaultPeriodTv.setText(getResources().getString(R.string.daily));
        } else if (lastFilter.equals("WEEKLY_FIL")) {
            defaultPeriodTv.setText(getResources().getString(R.string.weekly));
        } else if (lastFilter.equals("MONTHLY_FIL")) {
            defaultPeriodTv.setText(getResources().getString(R.string.monthly));
        } else if (lastFilter.equals("YEARLY_FIL")) {
            defaultPeriodTv.setText(getResources().getString(R.string.yearly));
        }
    }

    public final void updateFirstDayText() {

        // Shows the day name for the stored Calendar code 1 to 7; any other value leaves the label
        // unchanged.
        if (SharedPrefsManager.getWeekOfDay(Setting_Activity.this) == 1) {
            firstDayOfWeekTv.setText(getResources().getString(R.string.sunday));
        } else if (SharedPrefsManager.getWeekOfDay(Setting_Activity.this) == 2) {
            firstDayOfWeekTv.setText(getResources().getString(R.string.monday));
        } else if (SharedPrefsManager.getWeekOfDay(Setting_Activity.this) == 3) {
            firstDayOfWeekTv.setText(getResources().getString(R.string.tuesday));
        } else if (SharedPrefsManager.getWeekOfDay(Setting_Activity.this) == 4) {
            firstDayOfWeekTv.setText(getResources().getString(R.string.wednesday));
        } else if (SharedPrefsManager.getWeekOfDay(Setting_Activity.this) == 5) {
            firstDayOfWeekTv.setText(getResources().getString(R.string.thursday));
        } else if (SharedPrefsManager.getWeekOfDay(Setting_Activity.this) == 6) {
            firstDayOfWeekTv.setText(getResources().getString(R.string.friday));
        } else if (SharedPrefsManager.getWeekOfDay(Setting_Activity.this) == 7) {
            firstDayOfWeekTv.setText(getResources().getString(R.string.saturday));
        }

        // Sets the Globaladd marker only when the global filter is weekly.
        if ("WEEKLY_FIL".equals(NewGlobe.allFilter)) {

            Preference.Globaladd = "1";

        }

    }


    @Override
    public final void onResume() {
        super.onResume();
        try {

            // The business list is rebuilt on every resume, so a business added or removed on
            // another screen shows on return.
            businessList.clear();

            if (dbHandler != null) {
                dbHandler = new DBHandler(Setting_Activity.this);
            }
            // This assignment replaces the cleared list with the one returned by the database
            // handler.
            businessList = dbHandler.getBusinessNames();

            if (businessList.isEmpty()) {
                businessNameTv.setText(getResources().getString(R.string.business_name));

            } else {
                // Unless a reset was requested, the business whose name equals the current
                // business name is selected. If none matches, the previous index is kept.
                if (!GlobalHer.resetBusinessSelection) {
                    for (int i = 0; i < businessList.size(); i++) {
                        if (new Preference(Setting_Activity.this).getCurrentBusinessName().equals(((Business_Name_Model) businessList.get(i)).getBusinessname())) {
                            selectedBusinessIndex = i;
                            break;
                        }
                    }
                } else {
                    // The reset flag is consumed here, so the next resume goes back to matching by
                    // name.
                    GlobalHer.resetBusinessSelection = false;
                    selectedBusinessIndex = 0;
                }
            }

            // The bounds check covers a list that shrank since selectedBusinessIndex was set; for
            // example, index 2 with only 2 businesses skips the update.
            if (businessList.size() != 0 && selectedBusinessIndex < businessList.size()) {
                businessNameTv.setText(((Business_Name_Model) businessList.get(selectedBusinessIndex)).getBusinessname());
                // The shown business name is also saved back through Preference.setName.
                new Preference(Setting_Activity.this).setName(((Business_Name_Model) businessList.get(selectedBusinessIndex)).getBusinessname());
            }

        } catch (Resources.NotFoundException e) {
            GlobalHer.reportException(e);
        }

        // Refreshed on every resume, so a format chosen in NumberFormatActivity shows on return.
        String pattern = (String) NewGlobe.getNumberFormats().get(SharedPrefsManager.getPrefs(Setting_Activity.this).getInt("KEY_NUMBER_FORMATE", 0));
        numberFormatTv.setText(pattern);


    }

    /**
     * Reports whether a strong biometric or a device credential (PIN, pattern or password) can
     * authenticate right now; only BIOMETRIC_SUCCESS returns true, and the known failure codes are
     * logged.
     */
    public static boolean canUseBiometric(Context context) {
        BiometricManager biometricManager = BiometricManager.from(context);

        int canAuth = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL);

        switch (canAuth) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                return true; // Biometric authentication is available, and the user has enrolled one or more biometric credentials.

            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                Log.e("#TAG_B", "The user hasn't associated any biometric credentials with their account.");
                return false; // Biometric authentication is available, but the user hasn't enrolled any biometric credentials.

            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Log.e("#TAG_B", "Biometric features are currently unavailable.");
                return false; // Biometric authentication is currently unavailable.

            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                Log.e("#TAG_B", "No biometric features available on this device.");
                return false; // Biometric features are not available on this device.

            default:
                return false;
        }
    }

    /**
     * Registered in a field initializer, so it exists before the activity starts;
     * registerForActivityResult must be called before the STARTED state.
     */
    public final ActivityResultLauncher<Intent> callPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new CalculatorResultListener(this, 7)
            );


}
