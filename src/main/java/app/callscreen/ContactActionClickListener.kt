/*
 * Click handler for FragmentCall4 that launches an outside app chosen by mode: 0 opens the
 * contacts list, 1 a messaging app, 2 an email chooser, 3 the calendar, and any other value a web
 * page in the browser. Each launch is wrapped so that an ActivityNotFoundException becomes a toast
 * through fragment.showToast rather than a crash.
 */
package app.callscreen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.callingScreen.callPerFrg.FragmentCall4

class ContactActionClickListener(private val fragment: FragmentCall4, private val mode: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // ACTION_VIEW on the Contacts content URI asks the contacts app to show its list
                // of contacts.
                val contactIntent = Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI)
                try {
                    fragment.startActivity(contactIntent)
                } catch (e: ActivityNotFoundException) {
                    // Handle case where no contact app is available
                    fragment.showToast(fragment.getString(R.string.no_contact_app_found))
                }
            }
            1 -> {
                val messageIntent = Intent(Intent.ACTION_VIEW)
                // An smsto: URI without a number opens a new message with no recipient or body.
                messageIntent.data = Uri.parse("smsto:")
                try {
                    fragment.startActivity(messageIntent)
                } catch (e: ActivityNotFoundException) {
                    // Handle case where no messaging app is available
                    fragment.showToast(fragment.getString(R.string.no_messaging_app_found))
                }
            }
            2 -> {
                // ACTION_SENDTO with a bare mailto: restricts matches to email apps, and wrapping
                // it in createChooser lets the user pick one each time.
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse("mailto:")
                try {
                    fragment.startActivity(
                        Intent.createChooser(
                            emailIntent,
                            "Choose an email app"
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // Handle case where no email app is available
                    fragment.showToast(fragment.getString(R.string.no_email_app_found))
                }
            }
            3 -> {
                val calendarIntent = Intent(Intent.ACTION_VIEW)
                // The calendar provider's time path is handled by calendar apps as a request to
                // show the calendar.
                calendarIntent.data = Uri.parse("content://com.android.calendar/time")
                try {
                    fragment.startActivity(calendarIntent)
                } catch (e: ActivityNotFoundException) {
                    // Handle case where no calendar app is available
                    fragment.showToast(fragment.getString(R.string.no_calendar_app_found))
                }
            }
            else -> {
                // This fallback handles every mode above 3 or below 0.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com"))
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Handle case where no browser app is available
                    fragment.showToast(fragment.getString(R.string.no_browser_app_found))
                }
            }
        }
    }
}
