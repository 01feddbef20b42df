/*
 * Reacts to the outcome of a phone-permission request on behalf of CallPermissionActivity. A grant
 * continues straight to the overlay request through CheckCallPerAndGoListener, and a denial does
 * nothing. A rationale request either continues the same way or, when the ad config marks the
 * overlay permission compulsory, first shows a non-cancelable dialog. That dialog's confirm button
 * works with a DenyPerOpenDialogGoToSetting built around the same activity.
 */
package com.example.cash_book.callingScreen

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.clicks.MultiActionClickListener
import app.listener.DialogDismissListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.other.PermissionCallback

class CheckCallPerListener(
    private val outerCallback: CheckCallPerAndGoListener, private val activity: CallPermissionActivity) : PermissionCallback {
    override fun onPermissionGranted() {
        outerCallback.proceed() // direct
    }

    override fun onPermissionDenied() {
        // Do Nothing
    }

    override fun onShowRationale() {
        // The config flag decides the rationale path: true shows the dialog below, false calls
        // proceed() directly, as a grant would.
        val isCompulsory = MyApplication.getInstance().adData.overlayPermissionCompulsory
        if (isCompulsory) {

        val hasGoToSetting: AskPermission.GoToSetting = DenyPerOpenDialogGoToSetting(activity)

        val builder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.dialog_permission_call, null)
        builder.setView(dialogView)
        // Non-cancelable, so back presses and taps outside leave the dialog up; only its buttons
        // can close it.
        builder.setCancelable(false)
        val dialog = builder.create()
        val btnGoToSetting = dialogView.findViewById<TextView>(R.id.btnOk)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        val myTextView1 = dialogView.findViewById<TextView>(R.id.tvHeading1)
        val mainHeading = dialogView.findViewById<TextView>(R.id.tvHeading)
        mainHeading?.text = activity.getString(R.string.set_after_call_feature)

        // Get your full strings
        val part1 = activity.getString(R.string.dialog_part1) + " "
        val part2 = activity.getString(R.string.dialog_part2)
        val part3 = activity.getString(R.string.dialog_part3)
        val part4 = activity.getString(R.string.dialog_part4) // Special part
        val part5 = activity.getString(R.string.dialog_part5)
        val part6 = activity.getString(R.string.dialog_part6)

        // Bold + Color only this part
        val highlighted = SpannableString(part4)
        // Both spans cover the whole of part4, from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE
        // stops text appended next to it from taking on the bold or the color, and appending the
        // SpannableString keeps its spans in the builder.
        highlighted.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            highlighted.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        highlighted.setSpan(
            ForegroundColorSpan(Color.parseColor("#6B7BFF")),
            0,
            highlighted.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Final full dialog message
        val fullText =
            SpannableStringBuilder().apply {
                // The pieces join as part1 plus a space, part2 in quotes, part3, the highlighted
                // part4, part5, then part6 in quotes; with parts A to F this reads A "B" C D E
                // "F".
                append(part1)
                append("\"")
                append(part2)
                append("\" ")
                append(part3)
                append(" ")
                append(highlighted) // special bold text
                append(" ")
                append(part5)
                append(" \"")
                append(part6)
                append("\"")
            }

        myTextView1.text = fullText


            // The cancel button is hidden, so the only way out is the go-to-settings button; the
            // dismiss listener set below only matters if the button is shown again.
            btnCancel?.visibility = View.GONE

        // Window background transparent
        val window = dialog.window!!
        // A transparent window background leaves only the inflated layout's own drawing visible
        // instead of the default dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnGoToSetting.setOnClickListener(MultiActionClickListener(dialog, hasGoToSetting, 11))

        // Cancel button click
        btnCancel.setOnClickListener(DialogDismissListener(dialog, 3))
        dialog.show()
        }
        else
        {
            // Without the compulsory flag the rationale dialog is skipped and the overlay request
            // starts right away.
            outerCallback.proceed()
        }
    }


}
