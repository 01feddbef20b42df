/*
 * Asks the user for the phone and draw-over-other-apps permissions that an after-call screen
 * needs, then closes itself with RESULT_OK. Button taps go to CallPermissionClickListener objects
 * and launcher results go to PermissionResultCallback objects, each told apart by an integer. The
 * overlay path runs through requestOverlayPermission, which opens system settings and watches the
 * app-op until it is allowed. finishWithPermissionState reads both permissions, records the
 * outcome in SharedPrefsManager and logs an analytics event chosen by openTarget, which onCreate
 * fills from the launching intent.
 */
package com.example.cash_book.callingScreen

import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.calling.ui.PermissionResultCallback
import app.calling.ui.CallPermissionClickListener
import app.permission.PermissionRunnable
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.BaseActivity
import com.example.cash_book.other.GlobalHer
import com.example.cash_book.other.SharedPrefsManager
import com.lannofen.alarmclock.overlay.OverlayPerUtils

class CallPermissionActivity : BaseActivity() {

    /**
     * Has no members; CheckCallPerAndGoListener implements it only as a type tag.
     */
    interface PERCHECK

    companion object {
        /** Flag read by the screen's merged click listener; 0 chooses nothing. */
        const val DEFAULT_FLAG: Int = 0
    }

    private var allowButton: TextView? = null
    private var linkButton: TextView? = null
    private var backButton: ImageView? = null


    @JvmField
    var savedTime: Long = 0
    /**
     * Records which entry point opened the screen and selects the analytics event in
     * finishWithPermissionState; it stays TAG_MAIN when the intent gives none.
     */
    private var openTarget: String = AllUsed.TAG_MAIN
    /**
     * Set in onCreate, so requestOverlayPermission must not run earlier, or reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var overlayPermissionLauncher: ActivityResultLauncher<Intent>


    fun requestOverlayPermission() {

        // If the overlay permission is already held there is nothing to request, so the screen
        // records the state and closes at once.
        if (Settings.canDrawOverlays(this)) {
            finishWithPermissionState()
            return
        }

        try {
            OverlayPerUtils.openOverlaySettings(this, overlayPermissionLauncher)

            // Watching starts only after settings are opened; if the service is missing, the
            // method returns and the result callback registered in onCreate is left to handle the
            // return.
            val appOps = getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager ?: return

            // Finish as soon as the overlay permission is granted in the system settings
            appOps.startWatchingMode(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                packageName,
                object : AppOpsManager.OnOpChangedListener {
                    // The listener can fire for any change of the watched op, so both the op name
                    // and the package are checked. The current mode is then read fresh with
                    // checkOpNoThrow, which reports errors as a mode instead of throwing.
                    override fun onOpChanged(op: String, packageName: String) {
                        if (AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW == op
                        &&   this@CallPermissionActivity.packageName == packageName
                        ) {
                            val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), this@CallPermissionActivity.packageName)
                            Log.d("@ONAC", "Overlay permission start")
                            if (mode == AppOpsManager.MODE_ALLOWED) {
                                Log.d("@ONAC", "Overlay permission granted")
                                // Stopping the watch right after the first MODE_ALLOWED keeps the
                                // follow-up from being posted twice.
                                appOps.stopWatchingMode(this)
                                // Posting to the main looper moves the follow-up onto the UI
                                // thread, whatever thread delivered the callback.
                                Handler(Looper.getMainLooper()).post(PermissionRunnable(this@CallPermissionActivity, this@CallPermissionActivity))
                            }
                        }
                    }
                })

        } catch (e: ActivityNotFoundException){
            // A device with no overlay settings screen lands here; the error is reported and the
            // activity stays open.
            GlobalHer.reportException(e)
        }
    }
    /**
     * Both permissions must be held for the flag to be saved as true; for example, phone granted
     * with overlay refused stores false and logs nothing. With both granted and openTarget equal
     * to TAG_SETTING, the setting event is logged and true is stored; an openTarget matching no
     * tag still stores true but logs no event. Either way the screen then closes through
     * onBackPressed.
     */
    fun finishWithPermissionState()
    {
        val phone = AskPermission.hasCallPermissions(this)
        val overlay = Settings.canDrawOverlays(this)

         if (phone && overlay) {
            if (openTarget == AllUsed.TAG_MAIN)
            {
                GlobalHer.logAnalyticsEvent(this,
                    "after_call_turn_on_main",
                    "after_call_turn_on_main")
            }
            else if (openTarget == AllUsed.TAG_SETTING)
            {
                GlobalHer.logAnalyticsEvent(this,
                    "after_call_turn_on_setting",
                    "after_call_turn_on_setting")
            }
            else if (openTarget == AllUsed.TAG_NOTI)
            {
                GlobalHer.logAnalyticsEvent(this,
                    "after_call_turn_on_notification",
                    "after_call_turn_on_notification")
            }
            SharedPrefsManager.setShowCallActivity(this, true)
        } else {
            SharedPrefsManager.setShowCallActivity(this, false)
        }
        onBackPressed()
    }

    /**
     * Every exit, back press included, reports RESULT_OK and finishes, so callers must check the
     * permissions themselves rather than rely on the result code.
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        resultIntent.putExtra("permission_result", "canceled")
        setResult(RESULT_OK)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GlobalHer.applySavedLanguage(this)
        setContentView(R.layout.activity_call_permission)
        try {
            // A missing extras bundle or key falls back to TAG_MAIN; any exception while reading
            // leaves the field at its initial TAG_MAIN.
            openTarget = intent?.extras?.getString(AllUsed.KEY_WHARE_TO_OPEN, AllUsed.TAG_MAIN) ?: AllUsed.TAG_MAIN
            }catch (e: Exception){
                }

              if (openTarget == AllUsed.TAG_NOTI) {
                  GlobalHer.logAnalyticsEvent(this,
                      "after_call_Notification_click",
                      "after_call_Notification_click")
              }

        allowButton = findViewById(R.id.btnAllowPermission)

        val secondText=findViewById<TextView>(R.id.tvCallPerPp)
        linkButton = findViewById(R.id.linkbutton)
        backButton = findViewById(R.id.btnBack)

        // One listener class serves all three buttons; the second argument, 0, 1 or 2, tells the
        // allow, back and link buttons apart.
        allowButton?.setOnClickListener(CallPermissionClickListener(this, 0))
        backButton?.setOnClickListener(CallPermissionClickListener(this, 1))
        linkButton?.setOnClickListener(CallPermissionClickListener(this, 2))

        // Registration happens in onCreate, before the activity is started, which the Activity
        // Result API requires.
        overlayPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultCallback(this,0))
    }
    /**
     * A property initializer runs during construction, so this launcher is registered before
     * onCreate, also within the required window.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultCallback(this,1))

}
