/*
 * Click handler shared by FragmentCall2's quick-reply controls. Modes 0 to 3 check the matching
 * radio button, rbMsg1 to rbMsg4. Any other mode builds a reply text from whichever of those
 * buttons is checked, falls back to the edtTxt text, and hands the result to a messaging app
 * through an smsto: intent.
 */
package app.callscreen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.callingScreen.callPerFrg.FragmentCall2

class CallClickListener(private val fragment: FragmentCall2, private val mode: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (mode) {
            0 -> fragment.rbMsg1?.setChecked(true)
            1 -> fragment.rbMsg2?.setChecked(true)
            2 -> fragment.rbMsg3?.setChecked(true)
            3 -> fragment.rbMsg4?.setChecked(true)
            else -> {
                val defaultMessage: String =
                    fragment.resources.getString(R.string.sorry_i_can_t_talk_right_now)

                // The checks run in order from rbMsg1 to rbMsg4, and the first checked button
                // wins; for example, with only rbMsg3 checked, the text is the i_m_on_my_way
                // string.
                val message: String = if (fragment.rbMsg1 != null && fragment.rbMsg1!!.isChecked) {
                    fragment.resources.getString(R.string.sorry_i_can_t_talk_right_now)
                } else if (fragment.rbMsg2 != null && fragment.rbMsg2!!.isChecked) {
                    fragment.resources.getString(R.string.can_i_ll_call_you_back_later)
                } else if (fragment.rbMsg3 != null && fragment.rbMsg3!!.isChecked) {
                    fragment.resources.getString(R.string.i_m_on_my_way)
                } else if (fragment.rbMsg4 != null && fragment.rbMsg4!!.isChecked) {
                    fragment.resources.getString(R.string.i_m_in_a_meeting_right_now)
                } else {
                    // With no radio button checked, the custom text from edtTxt is used, trimmed
                    // of surrounding whitespace.
                    fragment.edtTxt?.text.toString().trim()
                }

                val intent = Intent(Intent.ACTION_VIEW)
                // An smsto: URI with no number lets the messaging app ask for a recipient, while
                // the sms_body extra prefills the message.
                intent.data = Uri.parse("smsto:")
                intent.putExtra("sms_body", message)
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    AllUsed.setToast(
                        fragment.requireActivity(),
                        fragment.getString(R.string.no_messaging_app_found)
                    )
                }
            }
        }
    }
}
