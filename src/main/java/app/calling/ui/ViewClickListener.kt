/*
 * Click handler for MainCallActivity whose mode picks the action: mode 0 opens MainActivity and
 * finishes the call screen, and any other mode opens the system dialer prefilled with the
 * activity's mobileNumber. MyApplication.isCurrencyResolved is set to true before the dial attempt
 * and set back to false only if launching throws.
 */
package app.calling.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.activity.MainActivity
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.callingScreen.MainCallActivity
import com.example.cash_book.other.GlobalHer

class ViewClickListener(private val activity: MainCallActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode == 0) {
            // navigate to home page
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
            // Finishing removes the call screen from the back stack, so Back from MainActivity
            // does not return to it.
            activity.finish()
        } else {
            // mobileNumber is asserted non-null, so a null number throws here before the flag is
            // set.
            val phoneNumber = activity.mobileNumber!!
            MyApplication.isCurrencyResolved = true
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.setData(Uri.parse("tel:$phoneNumber"))

                // resolveActivity returns null when no installed app handles ACTION_DIAL, so
                // checking first shows a toast instead of starting an unmatched intent.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent)
                } else {
                    Log.e("MainCallActivity", "No app found to handle DIAL action")
                    AllUsed.setToast(
                        activity,
                        activity.getString(R.string.no_app_found_to_handle_the_dialer_action)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                GlobalHer.reportException(e)
                MyApplication.isCurrencyResolved = false
            }
        }
    }
}
