/*
 * Application class that holds process-wide state. It caches the ad config read from shared
 * preferences, tracks the most recently started activity and a count of started activities, and
 * shows or loads app-open ads when the whole process starts or resumes. onCreate runs the one-time
 * setup in a fixed order: instance and prefs first, then first-run number format, install time, a
 * billing check that stores premium status, theme, lifecycle registration, the AppOpenAdManager,
 * currency defaults, the launch counter and two default reminders. getCheckModel reads the config
 * by parsing the saved JSON once, filling null fields through resetNullFields, and falling back to
 * getDefaultAdData. The companion object holds static flags, counters and helpers.
 */
package com.example.cash_book

import app.common.CommonHelper
import app.util.CommonUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import cashbooknew.digital.khata.cashbook.daily.solution.R
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.android.billingclient.api.Purchase
import com.example.cash_book.addataplace.ad.MethodUtils
import com.example.cash_book.addataplace.ad.gggg.AppOpenAdManager
import com.example.cash_book.addataplace.ad.gggg.GInterLoad
import com.example.cash_book.addataplace.model.AdDataMOdel
import com.example.cash_book.dbhelper.ReminderRepository
import com.example.cash_book.model.CountryCurrency
import com.example.cash_book.model.Preference
import com.example.cash_book.model.ReminderModel
import com.example.cash_book.other.CurrencyUtil
import com.example.cash_book.other.GlobalHer
import com.example.cash_book.other.NewGlobe
import com.example.cash_book.other.SharedPrefsManager
import com.example.cash_book.purchacefrg.BillingManager
import com.example.cash_book.reminder.ReminderManager
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * onCreate registers this class as the activity lifecycle callback and as the
 * ProcessLifecycleOwner observer. So the Activity* methods fire for single activities, while
 * onStart and onResume fire only when the app as a whole comes to the foreground.
 */
class MyApplication : Application(),Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d("@ONCA", "--onc-")
    }

    /**
     * Runs on the process-level start, when the app comes to the foreground. The second app-open
     * ad is shown only when MethodUtils reports ads and AppOpen2 enabled, and the current
     * activity's toString, which holds its class name, does not contain SpalshActivity. So no
     * app-open ad is shown over the splash screen.
     */
    override fun onStart(owner: LifecycleOwner) {
        Log.d("@TagAds", "onStart:-for_appopen-ads-- " + currentActivity)
        Log.d("@TAG_APP_OPEN_ADS", "onStart:-for_appopen-ads-- " + currentActivity)
        Log.d("@TAG_AOA", "onStart:-for_appopen-ads-- " + currentActivity)
        MethodUtils.getInstance()
        if (MethodUtils.isAdEnabled()) {
            MethodUtils.getInstance()
            // Precondition: currentActivity must already be set by onActivityStarted, because the
            // !! throws on null.
            if (MethodUtils.isAppOpen2Enabled() && !currentActivity!!.toString().contains("SpalshActivity")) {
                Log.d("@TagAds", "onStart:-for_appopen-ads-onShowAd--- ")
                Log.d("@TAG_APP_OPEN_ADS", "onStart:-for_appopen-ads-onShowAd--- ")
                // isDialog is passed as false here, and the listener only logs the dismissal.
                showAppOpenAd(currentActivity, false, object : AppOpenAdManager.OnShowAdCompleteListener {
                    override fun onAdDismissed() {
                        Log.d("@TagAds", "onStart:-for_appopen-ads-onShowAdComplete- ")
                        Log.d("@TAG_APP_OPEN_ADS", "onStart:-for_appopen-ads-onShowAdComplete- ")
                    }

                    override fun onAdShown() {
                    }
                })
            }
        }
    }

    /**
     * Runs each time the app as a whole resumes and asks AppOpenAdManager to load an ad for the
     * current activity. Nothing happens before any activity has started. It expects onCreate to
     * have created appOpenAdManager on the instance that getInstance returns.
     */
    override fun onResume(owner: LifecycleOwner) {
        val act = currentActivity
        if (act != null) {
            getInstance().appOpenAdManager!!.loadAd(act)
        }
    }

    /**
     * The MYDEMO preferences, assigned at the start of onCreate. They hold the saved ad config
     * under mydata and the premium flag under KEY_IN_APP_PER. Each !! use needs onCreate to have
     * run first.
     */
    @JvmField
    var prefs: SharedPreferences? = null
    /**
     * Created near the end of lifecycle setup in onCreate. showAppOpenAd skips silently while it
     * is null, but onResume expects it to be set.
     */
    @JvmField
    var appOpenAdManager: AppOpenAdManager? = null
    /**
     * Each listener field is a single slot that holds at most one callback, and assigning a new
     * one replaces the previous one.
     */
    @JvmField
    var adLoadedListener: AdLoadedListener? = null
    @JvmField
    var dataLoadedListener: DataLoadedListener? = null
    @JvmField
    var appOpInterLoadedListener: AppOpInterLoadedListener? = null

    /**
     * A fun interface, so Kotlin callers can pass a lambda. The other two listener types are plain
     * interfaces and need an object expression.
     */
    fun interface AdLoadedListener {
        fun onAdLoaded(isLoaded: Boolean)
    }
    interface DataLoadedListener {
        fun onDataLoaded(isLoaded: Boolean)
    }
    interface AppOpInterLoadedListener {
        fun onAppOpInterLoaded(isLoaded: Boolean)
    }

    /**
     * Forwards the result to whichever adLoadedListener is set. With none set, the result is
     * dropped and only logged.
     */
    @SuppressLint("SuspiciousIndentation")
    fun notifyAdLoaded(isLoaded: Boolean) {
        if (adLoadedListener != null) {
            Log.d("#LNG#LNG", "==adLoadedListener-onAdLoaded-")
            adLoadedListener!!.onAdLoaded(isLoaded)
        } else {
            Log.d("#LNG#LNG", "==adLoadedListener-null-")
        }
    }

    /**
     * Returns the config's checkUpdate flag, or false when reading it throws. Example: with
     * nothing saved under mydata, getCheckModel returns the default config, whose checkUpdate is
     * true, so the result is true.
     */
    fun shouldShowUpdateCheck(): Boolean {
        var aa = false
        // getCheckModel substitutes the default config when nothing is cached, so this null check
        // only guards that fallback.
        val dta = getInstance().getCheckModel()
        if (dta != null) {
            try {
                val data = getCheckModel()
                val bb = data!!.checkUpdate
                aa = bb
            } catch (e: Exception) {
            }
        }
        Log.d("@TAG", "-1-checkUpdateShow-" + aa)

        return aa
    }

    /**
     * In-memory copy of the config. getCheckModel fills it once and later calls return it without
     * reparsing, and setAppDetail replaces it. A value written to mydata any other way is not seen
     * until this field is reassigned.
     */
    @JvmField
    var cachedAdData: AdDataMOdel? = null

    /**
     * On a cache miss, parses the mydata JSON with Gson and fills null fields before caching.
     * Preference and parse errors are swallowed, including a null prefs. When nothing was cached,
     * the default config is built and cached as well. From then on, a later save is picked up only
     * through setAppDetail.
     */
    fun getCheckModel(): AdDataMOdel? {

        if (cachedAdData == null) {
            try {
                val jsonString = prefs!!.getString("mydata", null)
                if (jsonString != null) {
                    val gson = Gson()
                    val data: AdDataMOdel? = gson.fromJson(jsonString, AdDataMOdel::class.java)
                    // resetNullFields runs before caching, so String, boolean and number fields
                    // that are null after parsing read as empty, false or zero.
                    if (data != null) {
                        resetNullFields(data)
                        cachedAdData = data
                    }
                }
            } catch (e: Exception) {
            }
        }
        if (cachedAdData == null) {
            cachedAdData = getDefaultAdData()
        }
        return cachedAdData
    }

    /**
     * Reads the premium flag written by setInAppPermission. It returns false when nothing is
     * stored, and also when prefs is still null, since the !! throws and the catch keeps the
     * default.
     */
    fun hasInAppPermission(): Boolean {
        var value = false
        try {
            val prefs1 = prefs
            value = prefs1!!.getBoolean("KEY_IN_APP_PER", false)
        } catch (e: Exception) {
        }

        return value
    }

    /**
     * Saves the config as JSON under mydata, then reads it back through Gson and resetNullFields,
     * so cachedAdData matches what getCheckModel would build from storage. apply updates the
     * in-memory preference values at once, so the read-back sees the new string. Example: a null
     * data is written as the text null, fromJson returns null, and cachedAdData keeps its earlier
     * value.
     */
    fun setAppDetail(data: AdDataMOdel?) {
        prefs!!.edit().putString("mydata", Gson().toJson(data)).apply()
        Log.d("@TAGAds", "-setAppDetail--data-null-and-get-")
        Log.d("@TAG_Apc_gpd", "-setAppDetail--data-null-and-get-set-")
        try {
            val jsonString = prefs!!.getString("mydata", null)
            if (jsonString != null) {
                val savedData: AdDataMOdel? = Gson().fromJson(jsonString, AdDataMOdel::class.java)
                if (savedData != null) {
                    resetNullFields(savedData)
                    cachedAdData = savedData
                    Log.d("@TAG_Apc_gpd", "-setAppDetail--data- -get-set-to-model")
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Stores the premium flag read by hasInAppPermission. The !! on prefs means it must not run
     * before onCreate assigns prefs.
     */
    fun setInAppPermission(value: Boolean) {
        val prefs1 = prefs
        prefs1!!.edit().putBoolean("KEY_IN_APP_PER", value).apply()
    }

    /**
     * Stores the flag under KEY_USER_IS_NEW_AUDIENCE in the preferences returned by
     * SharedPrefsManager.getPrefs, not in prefs.
     */
    fun setNewAudience(value: Boolean) {

        val prefs1 = SharedPrefsManager.getPrefs(applicationContext)
        val editor = prefs1.edit()
        editor.putBoolean("KEY_USER_IS_NEW_AUDIENCE", value)
        editor.apply()
    }

    /**
     * Logs an analytics event that carries the install day. installTime must be non-null because
     * of the !!. The date uses dd-MM-yyyy in the default locale and time zone, so one timestamp
     * can produce a different day label on devices in other time zones.
     */
    fun trackNewAudience(installTime: Long?) {
        // Format the install date from the timestamp
        val newAudienceDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date(installTime!!))
        val newAudienceInstLabel = CommonHelper.concat2("NewAudience_", newAudienceDate)
        // eventName is the NewAudience_ prefix joined to the date. It is passed next to the label
        // that CommonHelper.concat2 builds.
        val eventName = "NewAudience_" + newAudienceDate
        GlobalHer.logAnalyticsEvent(applicationContext, newAudienceInstLabel, eventName)
    }

    /**
     * Delegates to AppOpenAdManager.showAdIfAvailable. When CommonHelper disallows ads or the
     * manager is null, nothing is shown and the listener is never called.
     */
    fun showAppOpenAd(act1: Activity?, isDialog: Boolean, onShowAdCompleteListener: AppOpenAdManager.OnShowAdCompleteListener?) {
        if (CommonHelper.isAdAllowed()) {
            if (appOpenAdManager != null) {
                if (appOpenAdManager!!.isAdAvailable()) {
                    appOpenAdManager!!.showAdIfAvailable(act1, isDialog, onShowAdCompleteListener)
                } else {
                    appOpenAdManager!!.showAdIfAvailable(act1, isDialog, onShowAdCompleteListener)
                }
            }
        }
    }

    /**
     * Opens the ad config's onAppRemoveUrl (the update dialog's button): in Chrome first, then in
     * any browser, else the user is told that it can't be opened.
     */
    fun onAppRemoveUrlFreeOpenUrl(activity: Activity) {
        // FLAG_ACTIVITY_NEW_TASK is set on this base intent, so both the Chrome attempt and the
        // fallback carry it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(adData.onAppRemoveUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // Intent(intent) copies the intent before setPackage, which leaves the original
            // unrestricted for the fallback launch below.
            activity.startActivity(Intent(intent).setPackage("com.android.chrome"))
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(intent)
            } catch (e2: ActivityNotFoundException) {
                // Reached only when no installed app can handle the view intent.
                Toast.makeText(activity, activity.getString(R.string.unable_to_open), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    /**
     * Whenever any activity pauses, GInterLoad's loading dialog is dismissed if it is showing. It
     * is dismissed only while its decor view is still attached to a window, because dismissing a
     * detached dialog throws. Any exception is reported instead of escaping from the pause
     * callback.
     */
    override fun onActivityPaused(activity: Activity) {
        val load = GInterLoad.getInstance()
        val dialog: Dialog? = load.loadingDialog
        if (dialog != null && dialog.isShowing) {
            try {
                val window: Window? = dialog.window
                if (window != null && window.decorView.parent != null) {
                    // Dismiss the dialog if it is still attached to the window
                    dialog.dismiss()
                }
                // The reference is cleared even when the dialog was already detached and not
                // dismissed. If dismiss throws, this line is skipped and the reference stays.
                load.loadingDialog = null
            } catch (e: Exception) {
                GlobalHer.reportException(e)
                val m = e.message
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * Number of activities between onStart and onStop. Example: A starts (1), A opens B and B
     * starts (2), A stops (1). A value of 0 means no activity is started.
     */
    @JvmField
    var startedActivityCount = 0

    /**
     * While activityTrackingPaused is true, currentActivity keeps the last tracked activity, but
     * the count still rises.
     */
    override fun onActivityStarted(activity: Activity) {
        Log.d("@ONCA", "--onss-")
        if (!activityTrackingPaused) {
            currentActivity = activity
        }
        startedActivityCount++
    }

    /**
     * A configuration change such as rotation stops the old activity before the new one starts. So
     * the count briefly drops to 0 and the background log can fire during rotation too.
     */
    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--

        activity.isChangingConfigurations

        if (startedActivityCount == 0) {
            Log.d("#KEY", "App is now in background")
        }

    }

    /**
     * Order matters here. instance and prefs are set before anything that calls getInstance or
     * setInAppPermission. The first-run number format is decided from APPOPEN_COUNT before this
     * launch increments it further down.
     */
    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super<Application>.onCreate()

        // On API 28 and above, the VM policy only logs the use of non-SDK interfaces, since
        // penaltyLog is its only penalty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            StrictMode.setVmPolicy(
                    StrictMode.VmPolicy.Builder()
                            .detectNonSdkApiUsage()
                            .penaltyLog()
                            .build())
        }

        instance = this
        prefs = applicationContext.getSharedPreferences("MYDEMO", Context.MODE_PRIVATE)
        // This is read before this launch increments APPOPEN_COUNT, so 0 means no earlier launch
        // reached the counting step below.
        val openCountOld = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).getInt("APPOPEN_COUNT", 0)
        CommonUtils.logIntMessage(openCountOld, "==openCountOld=", "#checkNew")

        // The number format is chosen at most once: it needs both a zero open count and AppPrefs
        // isFirstRun. Later launches leave the stored format alone.
        if (openCountOld == 0) {
            val prefsa = getSharedPreferences("AppPrefs", MODE_PRIVATE)
            val isFirstRun = prefsa.getBoolean("isFirstRun", true)
            if (isFirstRun) {
                val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // networkCountryIso can be empty, for example with no SIM or no network, and then
                // the locale's country is used. Example: a network ISO of in becomes IN and gives
                // format 4. Any other country, or an empty locale country, gives 0.
                var countryCode: String? = telephonyManager.networkCountryIso.uppercase(Locale.getDefault())

                if (countryCode == null || countryCode.isEmpty()) {
                    countryCode = Locale.getDefault().country
                }

                if (countryCode == "IN") {
                    SharedPrefsManager.setNumberFormat(this@MyApplication, 4)
                } else {
                    SharedPrefsManager.setNumberFormat(this@MyApplication, 0)
                }
                prefsa.edit().putBoolean("isFirstRun", false).apply()

            }
        }

        if (Preference(this).isFirstTime()) {
            // If it's the first time, track install time
            Log.d("#checkNew", "==isFirstTime==true")

            // The install time is stored only on the launch that Preference reports as the first.
            // Two editors write separate keys to the same MyPrefsCASH file, and each apply commits
            // its own key.
            val install_time = System.currentTimeMillis()
            val editor = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).edit()
            editor.putLong("KEY_INSTALL_TIME", install_time)
            editor.apply()
            val editor1 = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).edit()
            editor1.putBoolean("KEY_IS_NEW_USER", true)
            editor1.apply()
        } else {

            Log.d("#checkNew", "==isFirstTime= =fasle")
        }

        Log.d("BillingManager", "checkInAppPurcess")
        // Reuses an existing BillingManager instance, and otherwise creates one bound to this
        // Application.
        if (BillingManager.instance == null) {
            BillingManager.instance = BillingManager(this)
        }
        val billingManager = BillingManager.instance
        // Premium status is refreshed on every launch. Once billing setup finishes, active
        // subscriptions are queried and KEY_IN_APP_PER is overwritten either way, so a
        // subscription that is no longer active clears the flag.
        billingManager.startConnection2(false, object : BillingManager.BillingSetupListener {
            override fun onSetupFinished() {
                Log.d("BillingManager", "checkInAppPurcess" + "=onBillingSetupCompleted")
                billingManager.queryActiveSubscriptions(object : BillingManager.ActiveSubscriptionListener {
                    override fun onActiveSubscriptions(productDetailsList: ArrayList<Purchase>) {
                        Log.d("BillingManager", "Active plans found: " + productDetailsList.size)
                        // setInAppPermission uses prefs, assigned at the start of onCreate, so a
                        // callback that comes back at once (billing client already set up) finds it.
                        // Premium only when a purchase was found
                        setInAppPermission(productDetailsList.isNotEmpty())
                    }

                    override fun onNoActiveSubscription() {
                        Log.d("BillingManager", "No active plan found.")
                        // Clears the flag, the same result as an empty purchase list above.
                        setInAppPermission(false)
                    }
                })
            }
        })

        NewGlobe.applyThemeMode(this@MyApplication)

        // permitAll removes all thread-policy checks, so disk or network work on the main thread
        // is not flagged from here on.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        MultiDex.install(this@MyApplication)

        // Set up the activity lifecycle callbacks to track the current activity
        registerActivityLifecycleCallbacks(this)

        // Set up the application lifecycle observer to listen for app open events
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Initialize the AppOpenAdManager
        appOpenAdManager = AppOpenAdManager()
        // Only when no currency code is stored: the network country ISO is matched
        // case-insensitively against CurrencyUtil's list, and both the code and the symbol are
        // saved. A failure is reported and onCreate continues.
        try {

            val countryCurCode = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).getString("KEY_CURRENCY_CODE", "")
            if (countryCurCode!!.isEmpty()) {
                val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val networkCountryCode = telephonyManager.networkCountryIso.uppercase(Locale.getDefault())
                var networkCurrencySymbol = ""
                val currencyList: ArrayList<CountryCurrency> = CurrencyUtil.getCountryCurrencyList()
                for (currency in currencyList) {
                    // The loop does not stop at a match, so when several entries share a country
                    // code, the last one's symbol wins. With no match, the symbol stays empty but
                    // the code is still saved.
                    if (currency.countryCode.equals(networkCountryCode, ignoreCase = true)) {
                        networkCurrencySymbol = currency.currencySymbol
                    }
                }
                Log.d("CountryCurrency", "Network Country Code: " + networkCountryCode + ", Currency Symbol: " + networkCurrencySymbol)

                val editor = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).edit()
                // When the network ISO is empty, the saved code is empty too, so this lookup runs
                // again on the next launch.
                editor.putString("KEY_CURRENCY_CODE", networkCountryCode)
                editor.apply()
                val editor1 = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).edit()
                editor1.putString("KEY_CURRENCY_SYMBOL", networkCurrencySymbol)
                editor1.apply()
            }
        } catch (e: Exception) {
            GlobalHer.reportException(e)

        }
        var openCount = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).getInt("APPOPEN_COUNT", 0)
        Log.d("#openCountOld", "==openCountOld=" + openCount)
        // APPOPEN_COUNT counts launches, and launches 10 through 30 each log an App_open_N event.
        // Example: a stored 9 becomes 10 and logs App_open_10. A stored 30 becomes 31 and logs
        // nothing. The new count is saved either way.
        openCount++
        if (openCount >= 10 && openCount <= 30) {
            Log.d("#APP", "==open=" + openCount)
            val japanIns1 = "App_open_" + openCount
            val formattedDate1 = japanIns1
            GlobalHer.logAnalyticsEvent(this, japanIns1, formattedDate1)

        }
        val editor = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).edit()
        editor.putInt("APPOPEN_COUNT", openCount)
        editor.apply()

        // Runs until KEY_Default_Reminder_added is set. Two reminders are seeded only when the
        // repository is empty, and the flag is set in both branches, so the defaults are attempted
        // at most once.
        val isdefaultReminderAdd = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).getBoolean("KEY_Default_Reminder_added", false)
        if (!isdefaultReminderAdd) {
            val repository1 = ReminderRepository.getInstance(applicationContext)

            // Avoid inserting if reminders already exist
            if (repository1.getReminders().isEmpty()) {
                // Default reminder 1: 8 PM
                val calendar8 = Calendar.getInstance()
                // The time is set to 20:00:00.000 on today's date, taken from Calendar.getInstance
                // in the default time zone.
                calendar8.set(Calendar.HOUR_OF_DAY, 20)
                calendar8.set(Calendar.MINUTE, 0)
                calendar8.set(Calendar.SECOND, 0)
                calendar8.set(Calendar.MILLISECOND, 0)

                // If 20:00 today has passed or is exactly now, the first trigger moves to 20:00
                // tomorrow. Example: at 21:15 the reminder is set for 20:00 tomorrow, while at
                // 09:00 it is set for 20:00 today.
                if (calendar8.timeInMillis <= System.currentTimeMillis()) {
                    calendar8.add(Calendar.DATE, 1)
                }

                val defaultReminder = ReminderModel(
                        0,
                        "Cashbook",
                        1,
                        calendar8.timeInMillis,
                        "Don't forget to add transactions.",
                        "",
                        1
                )

                // A row id other than -1 is copied into the model before
                // ReminderManager.scheduleReminder, so the schedule refers to the stored row. On
                // -1 nothing is scheduled.
                val rowId = repository1.insertReminder(defaultReminder)
                if (rowId != -1L) {
                    Log.d("@Reminder", "insertReminder Default inserted successfully with row ID: " + rowId)
                    defaultReminder.id = rowId.toInt()
                    ReminderManager.scheduleReminder(this@MyApplication, defaultReminder)
                } else {
                    Log.d("@Reminder", "insertReminder Default insertion failed")
                }

                // Default reminder 2: 7 PM (named Backup)
                val calendar7 = Calendar.getInstance()
                calendar7.set(Calendar.HOUR_OF_DAY, 19)
                calendar7.set(Calendar.MINUTE, 0)
                calendar7.set(Calendar.SECOND, 0)
                calendar7.set(Calendar.MILLISECOND, 0)

                // The same rule as the 8 PM reminder, one hour earlier. Example: at 19:30 this one
                // moves to 19:00 tomorrow, while the 8 PM one stays today.
                if (calendar7.timeInMillis <= System.currentTimeMillis()) {
                    calendar7.add(Calendar.DATE, 1)
                }

                val backupReminder = ReminderModel(
                        0,
                        "Backup Reminder",
                        1,
                        calendar7.timeInMillis,
                        "Backup now and avoid future data loss.",
                        "Backup Reminder",
                        1
                )

                // This insert runs even when the first one failed. Each reminder is scheduled only
                // if its own insert succeeded.
                val rowId2 = repository1.insertReminder(backupReminder)
                if (rowId2 != -1L) {
                    Log.d("@Reminder", "insertReminder  Backup inserted successfully with row ID: " + rowId2)
                    backupReminder.id = rowId2.toInt()
                    ReminderManager.scheduleReminder(this@MyApplication, backupReminder)
                } else {
                    Log.d("@Reminder", "insertReminder Backup insertion failed")
                }

                // Save flag that default reminders were added
                val editor1 = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).edit()
                // The flag is set even when an insert failed, so the defaults are not retried on
                // later launches.
                editor1.putBoolean("KEY_Default_Reminder_added", true)
                editor1.apply()

            } else {

                // Reminders that already exist count as done: the flag is set without adding
                // defaults, so existing reminders are not joined by duplicates later.
                val editor1 = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE).edit()
                editor1.putBoolean("KEY_Default_Reminder_added", true)
                editor1.apply()
                Log.d("@Reminder", "Reminders already exist, skipping default insert")
            }
        }
    }

    /**
     * These counters are instance fields that start at 0 on every process start and are not
     * persisted. Nothing in this class changes them.
     */
    @JvmField
    var c_error_with_msg = 0
    @JvmField
    var errorCount = 0
    @JvmField
    var failureCount = 0
    @JvmField
    var reloadCount = 0
    @JvmField
    var skipCount = 0
    @JvmField
    var showCount = 0
    @JvmField
    var retryCount = 0
    @JvmField
    var loadAttemptCount = 0

    /** The ad config, read through getCheckModel (defaults when none is saved). */
    val adData: AdDataMOdel
        get() = getCheckModel()!!

    /**
     * Static state shared across the process through the class. Its values start fresh with each
     * process, and none are persisted here.
     */
    companion object {
        @JvmField
        var instance: MyApplication? = null
        /**
         * The last activity seen by onActivityStarted while tracking was not paused. This class
         * does not clear it when activities stop or are destroyed, so it may still refer to an
         * activity that has finished.
         */
        @JvmField
        var currentActivity: Activity? = null

        @JvmField
        var isDialogShowing = false
        @JvmField
        var isPermissionPendingForLang = false
        @JvmField
        var isPermissionPendingForAppOpen = false
        @JvmField
        var isLangvisible = false
        @JvmField
        var isSplashShown = false
        @JvmField
        var isAdLoading = false
        /**
         * When true, onActivityStarted stops updating currentActivity but still counts the start.
         */
        @JvmField
        var activityTrackingPaused = false
        @JvmField
        var adShowOnlyOnHomeScreen = false
        @JvmField
        var isPermissionPending = false
        @JvmField
        var pendingCounter = 0
        @JvmField
        var currentediting = 0
        @JvmField
        var isBillingChecked = false
        @JvmField
        var isNetworkChecked = false
        @JvmField
        var isAdShowing = false
        @JvmField
        var sessionCounter = 0
        @JvmField
        var isCurrencyResolved = false
        @JvmField
        var isBackgroundAdAllowed = false
        @JvmField
        var openedFromNotification = false

        /**
         * Returns the instance assigned in onCreate. If called before onCreate, it constructs and
         * stores a separate MyApplication whose prefs and appOpenAdManager are still null.
         */
        @JvmStatic
        fun getInstance(): MyApplication {
            if (instance == null) {
                instance = MyApplication()
            }
            return instance!!
        }

        @JvmStatic
        fun getDefaultAdData(): AdDataMOdel {
            val defaultDataString = "  {\n" +
                    "  \"PurchaseActivityShowFrequencyInEntry\": 3,\n" +
                    "  \"PurchaseActivityShowInStart\": true,\n" +
                    "  \"NoteListActivityInterAds\": false,\n" +
                    "  \"CalendarViewActivityInterAds\": true,\n" +
                    "  \"CashCalculatorActivityInterAds\": false,\n" +
                    "  \"SmartBannerId\": \"YOUR_AD_UNIT_ID\",\n" +
                    "  \"NoteListActivity\": 3,\n" +
                    "  \"NoteCreateActivity\": 2,\n" +
                    "  \"CalendarViewActivity\": 2,\n" +
                    "  \"CashDenominationActivity\": 3,\n" +
                    "  \"CashCalculatorActivity\": 1,\n" +
                    "  \"CallPermissionFrequency\": 1,\n" +
                    "  \"CallNotificationShow\": true,\n" +
                    "  \"OverlayPermissionCompulsory\": false,\n" +
                    "  \"CallScreenBannerId\": \"YOUR_AD_UNIT_ID\",\n" +
                    "  \"CallScreenNativeId\": \"YOUR_AD_UNIT_ID\",\n" +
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
                    "  \"mobNativeMidNotMediaId\": \"YOUR_AD_UNIT_ID\",\n" +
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
                    "  \"PolicyUrl\": \"https://docs.example/privacy-policy\",\n" +
                    "  \"TermsAndConditionUrl\": \"https://docs.example/terms\",\n" +
                    "  \"onAppRemoveUrl\": \"\",\n" +
                    "  \"checkAdLimit\": false,\n" +
                    "  \"interLimitCounter\": 100,\n" +
                    "  \"appOpenLimitCounter\": 100,\n" +
                    "  \"nativeBigLimitCounter\": 100,\n" +
                    "  \"nativeMidLimitCounter\": 100,\n" +
                    "  \"nativeSmallLimitCounter\": 100,\n" +
                    "  \"bannerLimitCounter\": 100,\n" +
                    "  \"mobAoAInterId\": \"YOUR_AD_UNIT_ID\",\n" +
                    "  \"fbAoAInterId\": \"YOUR_FB_PLACEMENT_ID\",\n" +
                    "  \"RewardFailShow\": true,\n" +
                    "  \"InterORReward\": 2,\n" +
                    "  \"mobSplashInterId\": \"YOUR_AD_UNIT_ID\",\n" +
                    "  \"mobAppOpenId1\": \"YOUR_AD_UNIT_ID\",\n" +
                    "  \"mobAppOpenId2\": \"YOUR_AD_UNIT_ID\",\n" +
                    "  \"mobInterId\": \"YOUR_AD_UNIT_ID\",\n" +
                    "  \"mobNativeBigId\": \"YOUR_AD_UNIT_ID\",\n" +
                    "  \"mobNativeMidId\": \"YOUR_AD_UNIT_ID\",\n" +
                    "  \"mobNativeSmallId\": \"YOUR_AD_UNIT_ID\",\n" +
                    "  \"mobBannerId\": \"YOUR_AD_UNIT_ID\",\n" +
                    "  \"mobRewardedInterId\": \"YOUR_AD_UNIT_ID\",\n" +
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
                    "}"

            val gson = Gson()
            val data = gson.fromJson(defaultDataString, AdDataMOdel::class.java)

            try {
                // declaredFields covers only fields that AdDataMOdel declares itself, not those of
                // its superclasses. Field.get boxes primitive values, so only reference fields can
                // be null here.
                for (field in data.javaClass.declaredFields) {
                    field.isAccessible = true
                    if (field.get(data) == null) {
                        try {
                            val fieldType = field.type
                            if (fieldType == String::class.java) {
                                field.set(data, "")
                            } else if (fieldType == Boolean::class.javaPrimitiveType || fieldType == java.lang.Boolean::class.java) {
                                field.set(data, false)
                            } else if (fieldType == Int::class.javaPrimitiveType || fieldType == java.lang.Integer::class.java) {
                                field.set(data, 0)
                            } else if (fieldType == Double::class.javaPrimitiveType || fieldType == java.lang.Double::class.java) {
                                field.set(data, 0.0)
                            } else if (fieldType == Long::class.javaPrimitiveType || fieldType == java.lang.Long::class.java) {
                                field.set(data, 0L)
                            } else if (fieldType == Float::class.javaPrimitiveType || fieldType == java.lang.Float::class.java) {
                                field.set(data, 0.0f)
                            } else {
                                // Fields of any other reference type stay null and are only
                                // logged.
                                Log.d("#DATARemote", "=null value for unsupported type: " + fieldType)
                            }
                        } catch (e: Exception) {
                            Log.e("#DATARemote", "Error setting default value for field: " + field.name, e)
                        }
                    }
                }
            } catch (e: IllegalAccessException) {
                Log.e("#DATARemote", "Illegal access exception", e)
            }

            return data
        }

        @JvmStatic
        fun resetNullFields(data: AdDataMOdel) {
            Log.d("#DATASTORE", "=getCheckModel start")
            try {
                for (field in data.javaClass.declaredFields) {
                    field.isAccessible = true
                    if (field.get(data) == null) {
                        try {
                            val fieldType = field.type
                            if (fieldType == String::class.java) {
                                field.set(data, "")
                            } else if (fieldType == Boolean::class.javaPrimitiveType || fieldType == java.lang.Boolean::class.java) {
                                field.set(data, false)
                            } else if (fieldType == Int::class.javaPrimitiveType || fieldType == java.lang.Integer::class.java) {
                                field.set(data, 0)
                            } else if (fieldType == Double::class.javaPrimitiveType || fieldType == java.lang.Double::class.java) {
                                field.set(data, 0.0)
                            } else if (fieldType == Long::class.javaPrimitiveType || fieldType == java.lang.Long::class.java) {
                                field.set(data, 0L)
                            } else if (fieldType == Float::class.javaPrimitiveType || fieldType == java.lang.Float::class.java) {
                                field.set(data, 0.0f)
                            } else {
                                Log.d("#DATASTORE", "=null value for unsupported type: " + fieldType)
                            }

                        } catch (e: Exception) {
                            Log.e("#DATASTORE", "Error setting default value for field: " + field.name, e)
                        }
                    }
                }
            } catch (e: IllegalAccessException) {
                Log.e("#DATASTORE", "Illegal access exception", e)
            }
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo

            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    return true
                } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    return true
                }
            }
            return false
        }
    }

}
