/*
 * Provides app-wide helpers that screens call directly. They cover amount formatting, the feedback
 * email, the update and review flows, crash and analytics reporting, keyboard and toast helpers,
 * and the bottom-sheet dialogs for exit, new book, screen lock and adding or renaming a business.
 * Displaying a stored amount goes through formatStoredAmount: it strips separators, picks the
 * saved pattern and passes both to formatAmount. Mutable fields are shared between screens:
 * businessNames is refilled from the database by each business dialog, and exitDialog keeps the
 * last exit sheet so dismissExitDialog can reach it. The business dialogs store whatever
 * Preference's global fields hold at the moment the button is pressed.
 */
package com.example.cash_book.other

import android.app.Activity
import android.content.Context
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.ConfigurationCompat
import androidx.core.os.bundleOf

import cashbooknew.digital.khata.cashbook.daily.solution.R

import com.example.cash_book.MyApplication
import com.example.cash_book.activity.BaseActivity
import com.example.cash_book.addataplace.ad.MethodUtils
import com.example.cash_book.addataplace.ad.MixAllLoad
import com.example.cash_book.addataplace.ad.SpalshActivity
import com.example.cash_book.addataplace.ad.gggg.GBanner
import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus
import com.example.cash_book.dbhelper.DBHandler
import com.example.cash_book.dbhelper.NoteRepository
import com.example.cash_book.model.Business_Name_Model
import com.example.cash_book.model.Preference

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.callbacks.ComposedCallback
import app.dialog2.BackKeyShakeListener
import app.report.CrashlyticsMultiCallback

import tasks.BusinessUpdateTask

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object GlobalHer {

    @JvmField var pendingFlagOne = false

    @JvmField var pendingFlagTwo = false

    /**
     * Shared list of business rows; both business dialogs clear it and then replace it with a
     * fresh list from DBHandler.getBusinessNames, so it holds whatever the last opened dialog
     * loaded.
     */
    @JvmField var businessNames = arrayListOf<Business_Name_Model>()

    /**
     * Resolved once, when the object is first used, to a folder under the public Documents
     * directory; nothing here checks storage permission or whether external storage is mounted.
     */
    @JvmField val pdfReportDir: File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "CashBook Solution/Pdf Report")

    /** Set again when the update dialog is closed, so it may show later in this session. */
    @JvmField var updateDialogShownThisSession = false

    /** When set, the settings screen selects the first business once and clears it. */
    @JvmField var resetBusinessSelection = false

    /** The search screen leaves out entries whose combine time equals this; no screen sets it, so it stays 0. */
    @JvmField var oldby = 0

    /** Creates the PDF report folder if it is missing. */
    @JvmStatic
    fun ensurePdfReportDir() {
        // mkdirs also creates missing parent folders. Its boolean result is ignored, so an
        // existing folder and a folder that could not be made look the same to the caller.
        pdfReportDir.mkdirs()
    }

    /**
     * Sits next to pdfReportDir under the same public Documents subfolder; unlike that folder,
     * nothing in this object creates it.
     */
    @JvmField val backupDir: File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "CashBook Solution/Backup")

    /**
     * Maps a display pattern string to a formatter and formats the amount.
     * NumberFormat.getInstance keeps up to three fraction digits, so 1234567.891 gives
     * "1,234,567.891" for the US pattern and "1.234.567,891" for the German one. An unknown
     * pattern falls back to US style.
     */
    @JvmStatic
    fun formatAmount(pattern: String, amount: Double): String {
        val numberFormat: NumberFormat = when (pattern) {
            "1000000.00" -> DecimalFormat("############.##") // No grouping separator
            "10,00,000.00" -> NumberFormat.getInstance(Locale("en", "IN")) // Indian numbering
            "1.000.000,00" -> NumberFormat.getInstance(Locale.GERMANY) // German
            "1 000 000.00" -> NumberFormat.getInstance(Locale.FRANCE) // French
            "1'000'000.00" -> DecimalFormat("#,##0.00", DecimalFormatSymbols().apply {
                // A custom symbol set gives Swiss-style grouping with two fixed decimals, so
                // 1234567.891 becomes "1'234'567.89".
                groupingSeparator = '\''
                decimalSeparator = '.'
            })
            "1,000,000.00" -> NumberFormat.getInstance(Locale.US) // US
            else -> NumberFormat.getInstance(Locale.US) // Default
        }
        return numberFormat.format(amount)
    }

    /**
     * Opens an email app with a prefilled subject and a body that lists app and device details, so
     * the user only types the feedback below the greeting. If no app can handle the intent, a
     * short toast is shown instead.
     */
    @JvmStatic
    fun sendFeedbackEmail(activity: Activity) {
        val deviceModel = Build.MODEL
        val androidVersion = Build.VERSION.RELEASE

        // This is the first locale from the system configuration, not the app's locale. The !!
        // throws if the system reports no locales.
        val language = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)!!.language

        val locale = Locale.getDefault()

        val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // networkCountryIso can be empty, for example with no mobile network, and then region ends
        // in an underscore, such as "en_".
        var countryCode = telephonyManager.networkCountryIso
        countryCode = countryCode.uppercase(Locale.getDefault())

        Log.d("@COUNTRY", "+==$countryCode")

        val region = "${language}_$countryCode"

        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        val timeZone = TimeZone.getDefault()
        // The "ZZZZ" pattern prints the offset in GMT form, for example "GMT+05:30", using the
        // device's default zone.
        val formatter = SimpleDateFormat("ZZZZ")
        formatter.timeZone = timeZone
        val timeZoneOffset = formatter.format(Date())

        println("Device Name: $deviceModel")
        println("Android Version: $androidVersion")
        println("Country Code: $countryCode")
        println("Region: $region")
        println("Device Resolution: ${screenWidth} x $screenHeight")
        println("Time Zone: $timeZoneOffset")

        // Looking up the app's own package is not expected to fail; if it does, the exception is
        // rethrown unchecked and the email is not sent.
        val pInfo = try {
            activity.packageManager.getPackageInfo(activity.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(e)
        }
        val appVersionName = pInfo.versionName

        val deviceDetails =
            "App :-" + activity.resources.getString(R.string.app_name) + "\n" +
                    "Package :- " + activity.packageName + "\n" +
                    "Version :- " + appVersionName + "\n" +
                    "Device :- " + deviceModel + ", " + androidVersion + "\n" +
                    "Resolution :- " + screenWidth + " x " + screenHeight + "\n" +
                    "Region & Time:- " + region + ", " + timeZoneOffset + ", " + countryCode + "\n\n"

        val greeting = "Dear Developers,\nI Would like to provide the following feedback:\n\n"
        val builder = StringBuilder()
        builder.append(deviceDetails)
        builder.append(greeting)


        val emailSubject = "Feedback For Your Cashbook App"

        // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to apps that handle mailto
        // links, so non-email share targets are not offered.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
            putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            putExtra(Intent.EXTRA_TEXT, builder.toString())
            data = Uri.parse("mailto:")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // startActivity throws ActivityNotFoundException when nothing handles mailto; the broad
        // catch turns that, and any other failure, into the toast.
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.there_is_no_application_that_support_this_action),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @JvmField var exitDialog: BottomSheetDialog? = null

    /**
     * Closes the exit sheet kept in exitDialog, but only while it is showing and its owning
     * activity is still alive. Dismissing a dialog whose activity is finishing can throw, and any
     * exception here is sent to reportException.
     */
    @JvmStatic
    fun dismissExitDialog() {
        try {
            exitDialog?.let { dialog ->
                if (dialog.isShowing) {
                    var contextOfDialog = dialog.context
                    // A dialog's context is usually a ContextThemeWrapper around the activity, so
                    // the loop unwraps baseContext until it reaches an Activity or a context that
                    // is not a wrapper.
                    while (contextOfDialog !is Activity && contextOfDialog is ContextWrapper) {
                        contextOfDialog = contextOfDialog.baseContext
                    }
                    // If no Activity was found, the dialog is left as is.
                    if (contextOfDialog is Activity && !contextOfDialog.isFinishing && !contextOfDialog.isDestroyed) {
                        dialog.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            reportException(e)
        }
    }


    /**
     * Turns a stored amount string into the user's chosen display format. The format index is read
     * from shared preferences (default 0) and used to pick the pattern. For example, "1,234.5"
     * with pattern "1'000'000.00" becomes "1'234.50". Any failure, such as a bad index or text
     * that cannot be parsed, returns the input unchanged.
     */
    @JvmStatic
    fun formatStoredAmount(context: Context, amount: String): String {
        return try {
            val index = SharedPrefsManager.getPrefs(context).getInt(
                "KEY_NUMBER_FORMATE",
                0
            )
            val pattern = NewGlobe.getNumberFormats()[index] as String
            formatAmount(pattern, removeSeparatorFromNumber(amount))
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            amount
        }
    }

    private fun removeSeparatorFromNumber(number: String): Double {
        return number.replace(",", "")
            .replace(" ", "")
            .replace("'", "")
            .toDouble()
    }

    /**
     * The view supplies the window token, so it must be attached to the window that currently
     * shows the keyboard; with another window's view the call hides nothing.
     */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Shows a cancelable bottom sheet whose done button closes the sheet first and then calls
     * addNewEntry. Closing it any other way skips the callback.
     */
    @JvmStatic
    fun showNewBookDialog(activity: Activity, created: NewBookCreated) {
        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.delete_layout_n_c)

        val btnDone = dialog.findViewById<TextView>(R.id.btnDone)
        dialog.setCancelable(true)

        btnDone!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                created.addNewEntry()
            }
        })

        dialog.show()
    }

    /**
     * Asks Play Core for update information asynchronously. The launcher is handed to
     * ComposedCallback on success, and failures go to CrashlyticsMultiCallback; this method only
     * starts the request.
     */
    @JvmStatic
    fun startAppUpdate(
        activity: Activity,
        updateResLuncher: ActivityResultLauncher<*>
    ) {
        Log.d("@VVV", "Update flow  startttt=" + updateResLuncher)
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        Log.d("@VVV", "Update flow  startttt")
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener(ComposedCallback(appUpdateManager, updateResLuncher, 26))
            .addOnFailureListener(CrashlyticsMultiCallback(3))
    }


    /**
     * Requests an in-app review flow and hands the result to ComposedCallback together with the
     * activity. Failures are only logged.
     */
    @JvmStatic
    fun requestAppReview(activity: BaseActivity) {
        val preference = Preference(activity)
        // setRate runs before the review is even requested, so it is recorded whether or not the
        // review flow later succeeds.
        preference.setRate()

        // The review manager is built from the application context, falling back to the activity
        // itself if that is null.
        val appContext = activity.applicationContext ?: activity

        val reviewManager = ReviewManagerFactory.create(appContext)
        val reviewRequest = reviewManager.requestReviewFlow()

        reviewRequest.addOnCompleteListener(ComposedCallback(reviewManager, activity, 25) as OnCompleteListener<ReviewInfo>)


        reviewRequest.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(e: Exception) {
                Log.d("@RRR", "onFailure f : " + e.message)
            }
        })
    }


    /**
     * Shows a dialog that cannot be cancelled, so the user must tap one of its two buttons. Each
     * button closes the dialog and reports the choice to lock, and only the settings button then
     * opens the lock screen settings.
     */
    @JvmStatic
    fun showScreenLockDialog(activity: SpalshActivity, lock: AskForSetScreenLock){
        val builder = AlertDialog.Builder(activity)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_set_lock, null)
        builder.setView(dialogView).setCancelable(false)

        val dialog = builder.create()
        val btnLater = dialogView.findViewById<TextView>(R.id.btnLater)
        val btnOpenSetting = dialogView.findViewById<TextView>(R.id.btnOpenSetting)

        // A colour value of 0 is fully transparent, so only the inflated layout's own background
        // shows, not the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        btnLater.setOnClickListener {
            dialog.dismiss()
            lock.onChoice(false)
        }

        btnOpenSetting.setOnClickListener {
            dialog.dismiss()
            lock.onChoice(true)
            LockScreenSettingsOpener.openLockScreenSettings(activity)
        }

        dialog.show()
    }


    /**
     * Sends a non-fatal exception to Crashlytics through the default FirebaseApp.
     * FirebaseApp.getInstance throws if Firebase was never initialized, and a missing Crashlytics
     * component raises the explicit NullPointerException, so this reporter can itself throw.
     */
    @JvmStatic
    fun reportException(ex: Exception) {
        val firebaseCrashlytics =
            FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
                ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        firebaseCrashlytics.recordException(ex)
    }


    /**
     * Focuses the field and opens the keyboard after a 10 ms delay. Posting to the view's queue
     * lets the field be laid out and able to take focus first, since showSoftInput does nothing
     * for a view that is not focused.
     */
    @JvmStatic
    fun showKeyboardDelayed(
        text: TextInputEditText,
        activity: Activity,
    ) {
        text.postDelayed(object : Runnable {
            override fun run() {
                text.requestFocus()
                val imm: InputMethodManager = activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.showSoftInput(text, 0)
            }
        }, 10)
    }

    /**
     * Callback for showScreenLockDialog: true means the user chose to open settings, false means
     * later.
     */
    interface AskForSetScreenLock {
        fun onChoice(isSet: Boolean)
    }

    /**
     * Rounds a typed number to two decimals with HALF_UP, but only when the input has a dot.
     * "12.345" gives "12.35", "1,234.5" gives "1234.50" with the comma dropped, and "12" is
     * returned unchanged. Text with no digits, such as "abc", cleans to "", which BigDecimal
     * rejects, so the original input comes back.
     */
    @JvmStatic
    fun formatTwoDecimals(input: String): String {
        return try {
            // Every character except digits and dots is removed before parsing. Text with more
            // than one dot still fails in BigDecimal and falls to the catch.
            val cleaned = input.replace(Regex("[^\\d.]"), "")
            val number = BigDecimal(cleaned)
            val rounded = number.setScale(2, RoundingMode.HALF_UP)
            if (input.contains(".")) rounded.toPlainString()
            else input
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            input
        }
    }

    /**
     * Logs one Firebase Analytics event that carries a single parameter. The parameter key is the
     * event name itself and its value is callFrom.
     */
    @JvmStatic
    fun logAnalyticsEvent(
        context: Context,
        eventName: String,
        callFrom: String
    ) {
        val bundle = bundleOf(eventName to callFrom)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent(eventName, bundle)

    }


    /**
     * Builds and shows the exit bottom sheet and stores it in exitDialog, replacing any earlier
     * one. The top banner is paused while the sheet is open and resumed when it closes. A large
     * native ad is placed in flNativeBig in one of three ways: wait for a load already in
     * progress, show one that is ready, or start a load and wait for it. With no ad allowed or no
     * network, the ad area is hidden.
     */
    @JvmStatic
    fun showExitDialog(activity: BaseActivity) {
        exitDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)

        exitDialog!!.setContentView(R.layout.bottom_sheet_exit)
        val btnExit = exitDialog!!.findViewById<TextView>(R.id.btnExit)
        val cvBtn = exitDialog!!.findViewById<ConstraintLayout>(R.id.cvBtn)
        val flNativeBig = exitDialog!!.findViewById<FrameLayout>(R.id.flNativeBig)

        // Defaults to false when the ad config cannot be read, and then the sheet can be closed
        // neither by back nor by an outside tap.
        var checkIsDis = false
        try {
            checkIsDis = MyApplication.getInstance()
                .adData
                .exitDialogDismiss

            Log.d("#checkIsDis==", "checkIsDis=$checkIsDis")
        } catch (e: Exception) {
        }

        exitDialog!!.setCancelable(checkIsDis)
        exitDialog!!.setCanceledOnTouchOutside(checkIsDis)

        // The listener-based branches keep adLoadedListener set until a load finishes or the sheet
        // is dismissed, and each callback clears it before showing, so a later load does not show
        // the ad twice.
        if (MethodUtils
                .shouldShowExitAd()
        ) {
            if (MyApplication.isAdShowing) {
                MyApplication.getInstance().adLoadedListener =
                    object : MyApplication.AdLoadedListener {
                        override fun onAdLoaded(isTeenPattiNativeLoaded: Boolean) {
                            MyApplication.getInstance().adLoadedListener = null
                            // The activity may have been destroyed while the ad was loading, and
                            // then the ad is not shown.
                            if (activity.isDestroyed) return
                            MixAllLoad
                                .showNativeExitBanner(
                                    activity, flNativeBig,
                                    MyApplication.getInstance()
                                        .adData
                                        .bigNativeAdType, 101,
                                    object : BannrStatus {
                                        override fun onBannerStatusChanged(isShowing: Boolean) {
                                        }
                                    })
                        }
                    }
            } else if (MixAllLoad.isNativeExitAdAvailable()) {
                // An ad that is already loaded is shown at once with no listener.
                MixAllLoad
                    .showNativeExitBanner(
                        activity, flNativeBig,
                        MyApplication.getInstance()
                            .adData
                            .bigNativeAdType, 101,
                        object : BannrStatus {
                            override fun onBannerStatusChanged(isShowing: Boolean) {
                            }
                        })
            } else if (MyApplication.isNetworkAvailable(activity)) {
                // Starts loading into the ad area and registers the listener that shows the ad
                // when the load completes.
                MixAllLoad.preloadBigNative(flNativeBig, activity)
                MyApplication.getInstance().adLoadedListener =
                    object : MyApplication.AdLoadedListener {
                        override fun onAdLoaded(isTeenPattiNativeLoaded: Boolean) {
                            MyApplication.getInstance().adLoadedListener = null
                            MixAllLoad
                                .showNativeExitBanner(
                                    activity, flNativeBig,
                                    MyApplication.getInstance()
                                        .adData
                                        .bigNativeAdType, 101,
                                    object : BannrStatus {
                                        override fun onBannerStatusChanged(isShowing: Boolean) {
                                        }
                                    })
                        }
                    }
            } else {
                // There is no ready ad and no network, so the empty ad area is hidden.
                flNativeBig!!.visibility = View.GONE
            }
        } else {
            // No exit ad is wanted here, so the ad area is hidden.
            flNativeBig!!.visibility = View.GONE
        }

        // finish closes this activity, and finishAffinity then closes every activity below it in
        // the same task affinity, so the whole app exits.
        btnExit!!.setOnClickListener {
            exitDialog!!.dismiss()
            activity.finish()
            activity.finishAffinity()
        }

        try {
            val dialog = exitDialog
            // The same cancel flag and button container go to the key listener, which handles
            // back-key presses on the sheet.
            dialog?.setOnKeyListener(BackKeyShakeListener(checkIsDis, activity, cvBtn))
        } catch (e: Exception) {
            reportException(e)
        }
        // This dismiss hook is the only place the banner is resumed and a pending ad listener is
        // dropped, so every way of closing the sheet passes through it.
        exitDialog!!.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialogInterface: DialogInterface) {
                GBanner.getInstance().resumeBanner(activity)
                MyApplication.getInstance().adLoadedListener = null
            }
        })

        // The banner is paused just before the sheet appears, and the dismiss listener resumes it.
        GBanner.getInstance().pauseBanner(activity)
        exitDialog!!.show()
    }


    /**
     * Shows a short toast built from the custom_toast layout, placed at the top centre and 200
     * pixels down from the top edge.
     */
    @JvmStatic
    fun showToast(activity: Activity, message: String) {
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = layoutInflater.inflate(
            R.layout.custom_toast,
            activity.findViewById<ViewGroup>(R.id.toast_text)
        )
        val textView = view.findViewById<TextView>(R.id.toast_text)

        textView.text = message

        val toast = Toast(activity)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 200)
        toast.show()
    }

    /**
     * Shows a sheet for naming a new business. The name must not be blank and must not exactly
     * match an existing one, and the comparison is case-sensitive. A valid name is stored in
     * Preference's global name field, blank type and category become "Other", and a row is
     * inserted from all the global fields. The listener is then notified and a toast is shown.
     */
    @JvmStatic
    fun showAddBusinessDialog(
        activity: Activity,
        listener: BusinessCratedStatus
    ) {
        businessNames.clear()

        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        val localBusinessCratedStatus = listener
        dialog.setContentView(R.layout.busnes_laout)
        val btnDone = dialog.findViewById<TextView>(R.id.btnDone)
        val edtnew = dialog.findViewById<EditText>(R.id.bookname)
        val imageView = dialog.findViewById<ImageView>(R.id.close)
        edtnew!!.requestFocus()
        val helper = DBHandler(activity)
        // The list is loaded once when the sheet opens, so names added elsewhere while it is open
        // are not seen by the duplicate check.
        businessNames = helper.getBusinessNames()!!

        btnDone!!.text = activity.resources.getString(R.string.add_new_business)

        btnDone.setOnClickListener(View.OnClickListener {
            // A trim that counts every character up to a space as whitespace decides blankness,
            // but the name that is checked and saved below is the untrimmed text.
            if (edtnew.text.toString().trim { it <= ' ' }.isEmpty()) {
                edtnew.error = activity.resources.getString(R.string.enter_name)
            } else {
                val newBusinessName = edtnew.text.toString()
                val exists = businessNames!!.any { it.businessname == newBusinessName }
                if (exists) {
                    showToast(
                        activity,
                        activity.resources.getString(R.string.this_name_already_exist)
                    )
                } else {
                    Preference.Golblalbusinessname = edtnew.text.toString()
                    if (Preference.Golblaltype == "") {
                        Preference.Golblaltype = "Other"
                    }
                    if (Preference.Golblalcategory == "") {
                        Preference.Golblalcategory = "Other"
                    }

                    logAnalyticsEvent(
                        activity,
                        "Business_add",
                        "add new Business "
                    )
                    // The other details come from Preference's global fields as they stand at this
                    // moment, so values left there by an earlier edit go into the new row.
                    helper.insertCash(
                        Preference.Golblalbusinessname,
                        Preference.Golblalownername,
                        Preference.Golblaladdress,
                        Preference.Golblalarea,
                        Preference.Golblalpin,
                        Preference.Golblalstat,
                        Preference.Golblalcity,
                        Preference.Golblalcategory,
                        Preference.Golblaltype,
                        Preference.Golblalnumber,
                        Preference.Golblalemail
                    )
                    // The list was read before the insert, so an empty list means this is the
                    // first business, and it also becomes the current business name.
                    if (businessNames!!.isEmpty()) {
                        val preference = Preference(activity)
                        preference.setName(Preference.Golblalbusinessname)
                        localBusinessCratedStatus.onBusinessChanged()
                    } else localBusinessCratedStatus.onBusinessChanged()
                    showToast(
                        activity,
                        activity.resources.getString(R.string.new_bussines_created)
                    )

                    dialog.dismiss()
                }
            }
        })

        imageView!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Reuses the business sheet to rename oldName. The trimmed new name is checked against
     * existing names, and the duplicate check includes oldName itself. On success it updates the
     * current business preference, queues two BusinessUpdateTask jobs and an async business
     * update, updates the Note table right away, and then notifies the listener.
     */
    @JvmStatic
    fun showRenameBusinessDialog(
        activity: Activity,
        oldName: String,
        category: String,
        listener: BusinessCratedStatus
    ) {
        businessNames.clear()

        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)

        val localBusinessCratedStatus = listener

        dialog.setContentView(R.layout.busnes_laout)
        val btnDone = dialog.findViewById<TextView>(R.id.btnDone)
        val edtnew = dialog.findViewById<EditText>(R.id.bookname)
        val headTv = dialog.findViewById<TextView>(R.id.tv2)
        val imageView = dialog.findViewById<ImageView>(R.id.close)
        edtnew!!.requestFocus()
        val helper = DBHandler(activity)
        businessNames = helper.getBusinessNames()!!

        // The same layout as the add sheet is relabelled here, and the field is prefilled with the
        // old name.
        headTv!!.text = activity.resources.getString(R.string.rename_business)
        btnDone!!.text = activity.resources.getString(R.string.rename)
        edtnew.setText(oldName)

        btnDone.setOnClickListener(View.OnClickListener {
            if (edtnew.text.toString().trim { it <= ' ' }.isEmpty()) {
                edtnew.error = activity.resources.getString(R.string.enter_name)
            } else {
                val newBusinessName = edtnew.text.toString().trim { it <= ' ' }
                val exists = businessNames!!.any { it.businessname == newBusinessName }

                if (exists) {
                    showToast(
                        activity,
                        activity.resources.getString(R.string.this_name_already_exist)
                    )
                } else {
                    Preference.Golblalbusinessname = edtnew.text.toString()
                    if (Preference.Golblaltype == "") {
                        Preference.Golblaltype = "Other"
                    }
                    if (Preference.Golblalcategory == "") {
                        Preference.Golblalcategory = "Other"
                    }

                    logAnalyticsEvent(
                        activity,
                        "Business_rename",
                        "rename Business "
                    )
                    val preference = Preference(activity)
                    // The saved current business changes only if it was the one being renamed;
                    // otherwise the user stays on their selection.
                    if (preference.getCurrentBusinessName() == oldName) {
                        preference.setName(edtnew.getText().toString().trim { it <= ' ' })
                    }

                    // The two tasks differ only in their last argument and run on the helper's
                    // executor, so they may still be running after this method returns.
                    var executor = helper.executor
                    executor.execute(
                        BusinessUpdateTask(
                            edtnew.getText().toString().trim({ it <= ' ' }),
                            helper.writableDatabase,
                            oldName,
                            1
                        )
                    )
                    executor.execute(
                        BusinessUpdateTask(
                            edtnew.getText().toString().trim({ it <= ' ' }),
                            helper.writableDatabase,
                            oldName,
                            0
                        )
                    )
                    // The business row with the given id (passed as category) is queued to be
                    // rewritten under the new name; the other fields are written empty.
                    helper.updateBusinessAsync(
                        edtnew.getText().toString().trim({ it <= ' ' }),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        category
                    )
                    // The listener is called right after the database work is queued, so the
                    // executor jobs may not have finished when it reads the data.
                    localBusinessCratedStatus.onBusinessChanged()

                    val noteRepository = NoteRepository.getInstance(activity)
                    // This Note update runs on the calling thread, unlike the queued jobs above,
                    // and rewrites every note that still carries the old business name.
                    val db = noteRepository.dbHandler.writableDatabase
                    val values = ContentValues()
                    values.put(
                        "business_name",
                        edtnew.getText().toString().trim({ it <= ' ' })
                    )
                    db.update(
                        "Note",
                        values,
                        "business_name=?",
                        arrayOf<String>(oldName)
                    )

                    dialog.dismiss()
                }
            }
        })

        imageView!!.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Applies the saved language code to the process default locale and to the activity's
     * resources. Layout direction is set too, so right-to-left languages mirror the layout. It
     * affects views inflated after the call, so it must run before setContentView.
     */
    @JvmStatic
    fun applySavedLanguage(activity: BaseActivity) {
        val languageToLoad =
            Preference(activity)
                .getLANCODESTIRNG()
        val locale = Locale(languageToLoad)
        Locale.setDefault(locale)
        val res = activity.resources
        val conf = res.configuration
        conf.setLayoutDirection(locale) // for RTL support
        conf.locale = locale
        res.updateConfiguration(conf, res.displayMetrics)
    }

    /**
     * Callback for showNewBookDialog, run after the sheet closes from its done button.
     */
    interface NewBookCreated {
        fun addNewEntry()
    }


    /**
     * Callback for both business dialogs, run after a business is added or a rename has been
     * queued.
     */
    interface BusinessCratedStatus {
        fun onBusinessChanged()
    }
}
