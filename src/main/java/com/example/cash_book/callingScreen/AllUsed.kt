/*
 * Shared UI helpers: toasts, the call-permission bottom sheet and its actions, starting
 * MainActivity from any Context, calendar parts and share intents.
 * openAskCallPermissionBottomSheetDialog builds the sheet and connects its buttons to
 * ActionClickListener instances. Cancelling the sheet logs an analytics event and calls onSkip.
 * The string constants are keys and tags for intent extras, and MIAN_CALL_ACT_IS_OPEN is a
 * process-wide mutable flag.
 */
package com.example.cash_book.callingScreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import app.callbacks.ActionClickListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.activity.MainActivity
import com.example.cash_book.model.Preference
import com.example.cash_book.other.GlobalHer
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import app.tasks2.ActionRunnable

@Keep
object AllUsed {

    /**
     * Posts an ActionRunnable (code 24) to the UI thread, so it can be called from any thread. An
     * Activity argument picks this overload over the Context one.
     */
    fun setToast(activity: Activity, string: String) {
        activity.runOnUiThread(ActionRunnable(activity, string, 24))
    }

    /**
     * Shows the toast on the calling thread, which must have a Looper or Toast throws.
     */
    fun setToast(activity: Context, string: String) {
        Toast.makeText(activity, string, Toast.LENGTH_SHORT).show()
    }

    /**
     * Fixed at false; unlike MIAN_CALL_ACT_IS_OPEN it cannot change.
     */
    val MIAN_ACT_IS_OPEN=false

    /**
     * Global mutable flag shared by the whole process; nothing in this object sets it.
     */
    @JvmField
    var MIAN_CALL_ACT_IS_OPEN=false
    /**
     * Intent extra key whose values are the TAG_* constants below; openCallPermissionScreen sends
     * TAG_MAIN.
     */
    @JvmField
    val KEY_WHARE_TO_OPEN="KEY_WHARE_TO_OPEN"
    @JvmField
    val TAG_MAIN="TAG_MAIN"
    @JvmField
    val TAG_NOTI="TAG_NOTI"
    @JvmField
    val TAG_SETTING="TAG_SETTING"
    @JvmField
    val KEY_IS_FROM_NOTI="KEY_IS_FROM_NOTI"
    @JvmField
    val TAG_OPEN_FROM_SPALSH = "TAG_OPEN_FROM_SPALSH"

    interface AskCallPerDialog {
        fun onSkip()
    }
    /**
     * Indexed 0 to 11, while getCurrentMonth returns 1 to 12: March gives 3, so index monthNames[3
     * - 1] for "Mar".
     */
    val monthNames = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

    /**
     * dismiss() does not fire the sheet's OnCancelListener, so onSkip and the analytics event
     * happen once here and are not repeated by that listener.
     */
    fun skipCallPermission(dialog: BottomSheetDialog, askCallPerDialog: AskCallPerDialog, activity: Activity, view: View) {
        dialog.dismiss()
        askCallPerDialog.onSkip()
        GlobalHer.logAnalyticsEvent(activity, "after_call_permission_Skip", "after_call_permission_Skip")

    }
    @JvmStatic
    fun showActivityToast(activity: Activity,msg:String){
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }
    /**
     * The dialog is dismissed before launch; the result goes back to whoever registered
     * callPermissionLauncher.
     */
    fun openCallPermissionScreen(dialog: BottomSheetDialog,  callPermissionLauncher: ActivityResultLauncher<Intent>, activity: Activity, view: View) {
        dialog.dismiss()
        val intent = Intent(activity, CallPermissionActivity::class.java)
            .putExtra(KEY_WHARE_TO_OPEN, TAG_MAIN)
        callPermissionLauncher.launch(intent)
    }
     /**
      * Null gives "0", but a string with no digits gives "": "abc" becomes "" and "+1 (555)"
      * becomes "1555". isDigit also accepts non-ASCII Unicode digits.
      */
     fun getOnlyNumbers(text: String?): String {
        if (text == null)
            return "0"
        // Keep only the digit characters.
        return text.filter { it.isDigit() }
    }

    /**
     * Logs at debug level with "----" before the message.
     */
    fun setLog(s: String, s1: String) {
        Log.d(s, "----" + s1)
    }
    @JvmStatic
    fun openAskCallPermissionBottomSheetDialog(

        activity: Activity,
        callPermissionLauncher: ActivityResultLauncher<Intent>,
        askCallPerDialog: AskCallPerDialog
    ) {
        val dataInitial = MyApplication.getInstance().adData
        // Compared with == true below, so null counts as not compulsory.
        val  overlayPermissionCompulsory = dataInitial.overlayPermissionCompulsory
        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_ask_call_per)
        // These lookups give null if the layout lacks the ids, and the safe calls then skip the
        // setup for that button.
        val ok = bottomSheetDialog.findViewById<TextView>(R.id.btnOk)
        val cancel = bottomSheetDialog.findViewById<TextView>(R.id.btnCancel)

        // In compulsory mode, Back and outside touches cannot close the sheet and Cancel is
        // hidden, so OK is the only way out.
        if (overlayPermissionCompulsory == true) {
            cancel?.visibility = View.GONE
            bottomSheetDialog.setCancelable(false)
            bottomSheetDialog.setCanceledOnTouchOutside(false)
        } else {
            cancel?.visibility = View.VISIBLE
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setCanceledOnTouchOutside(true)
        }
        // Both buttons use ActionClickListener, told apart by the last argument: 4 for OK with the
        // launcher, 5 for Cancel with the skip callback.
        ok?.setOnClickListener(
            ActionClickListener(
                bottomSheetDialog,
                callPermissionLauncher,
                activity,
                4
            )
        )
        cancel?.setOnClickListener(
            ActionClickListener(
                bottomSheetDialog, askCallPerDialog, activity, 5
            )
        )
        // Runs only on cancel (Back, outside touch or cancel()), not on dismiss(), and logs the
        // same event as skipCallPermission.
        bottomSheetDialog.setOnCancelListener { dialog ->
            GlobalHer.logAnalyticsEvent(
                activity,
                "after_call_permission_Skip", "after_call_permission_Skip"
            )
            askCallPerDialog.onSkip()
        }
        bottomSheetDialog.show()
    }
    @JvmStatic
    fun openMainDirect(context: Context){
        val intent1 = Intent(MyApplication.getInstance(), MainActivity::class.java)
        // busInteger 1 starts MainActivity plainly; any other value, null included, adds
        // askLock=true. Both branches clear the task and start a new one, so this works from a
        // non-Activity context and replaces the current back stack.
        val busInteger = Preference(context).busInteger
        if (busInteger != null && busInteger == 1) {
            Log.e("@onReceive", "=openNewActivity==")
            val intent = Intent(MyApplication.getInstance(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        } else {
            Log.e("@onReceive", "=openNewActivity==")
            intent1.putExtra("askLock", true)
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent1)


        }
 }

    fun getCurrentMonth(): Int {
        // Calendar.MONTH counts from zero, so April gives 3 + 1 = 4; the default time zone and
        // locale apply.
        return Calendar.getInstance().get(Calendar.MONTH) + 1
    }
    fun getCurrentYear(): Int {
        // Year in the default time zone.
        return Calendar.getInstance().get(Calendar.YEAR)
    }
    fun shareApp(activity: Context) {

        val packageName:String = activity.packageName
        // Already percent-encoded, so its own separators stay inside the single referrer parameter
        // instead of splitting the outer query string.
        val referrerParams = "utm_source%3DFROM_APP_SHARE%26utm_medium%3DSHARE_APP_BUTTON%26utm_campaign%3DSHARE_APP"
        val playStoreLink = "https://play.google.com/store/apps/details?id=$packageName&referrer=$referrerParams"

        val insTitle = " \uD83D\uDCE4 Share the Smarter Way to Manage Daily Cash \u2013 Try Cash Book!"
        val insMessage = insTitle +
            "\nEffortlessly manage your money by recording debits and credits with the Cash Book app. Track daily expenses, monitor cash balance, and say goodbye to manual ledgers." +
            "\nShare with your friends, family, or business network and help them stay financially organized!" +
            "\n\uD83D\uDCF1 Download Cash Book now:" +
            "\nGoogle Play Store:\n" +
            playStoreLink +
            "\n\u2728 Features you\u2019ll love:" +
            "\n\uD83D\uDCDA Create multiple books for work, home, and business" +
            "\n\uD83D\uDD14 Set reminders for expenses, bills, and repayments" +
            "\n\uD83D\uDCC8 Get insights with smart filters and reports" +
            "\n\uD83D\uDCE4 Export PDF/Excel reports with one tap" +
            "\n\uD83C\uDF10 Use in your language \u2014 supports 35+ languages" +
            "\n\uD83D\uDCB1 Works globally \u2014 choose your currency symbol" +
            "\nLet\u2019s simplify money tracking together! \uD83D\uDE80"



        // Failures such as no app to handle the intent are passed to GlobalHer.reportException
        // instead of crashing.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.resources.getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_TEXT, insMessage)
            activity.startActivity(Intent.createChooser(intent, "Share Application"))
        } catch (e: Exception) {
            GlobalHer.reportException(e)
        }
    }
    /**
     * Uses a fixed subject and chooser title; any exception is swallowed without reporting.
     */
    fun shareMsg(activity: Context,msg:String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Cash Calculation")
            intent.putExtra(Intent.EXTRA_TEXT, msg)
            activity.startActivity(Intent.createChooser(intent, "Share Total"))
        } catch (ignore: Exception) {
        }
    }



}
