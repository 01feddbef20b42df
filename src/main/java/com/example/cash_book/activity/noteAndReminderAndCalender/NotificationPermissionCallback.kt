/*
 * Adapts the permission helper's callbacks for ReminderCreateActivity: a grant is forwarded to the
 * given PermissionResultHandler, a denial is ignored, and a rationale request inflates and shows a
 * custom dialog. In that dialog OK is handled by DialogOkListener and Cancel only dismisses it.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.listeners.DialogOkListener
import app.remoteconfig.PermissionResultHandler
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.other.PermissionCallback

class NotificationPermissionCallback(private val callback: PermissionResultHandler,private val activity: ReminderCreateActivity) : PermissionCallback {
    override fun onPermissionGranted() {callback.onGranted()}
    override fun onPermissionDenied() {}
    override fun onShowRationale() {
        val builder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.dialog_permission, null)
        builder.setView(dialogView)
        builder.setCancelable(true)
        val dialog = builder.create()
        val okButton = dialogView.findViewById<TextView>(R.id.btnOk)
        val cancelButton = dialogView.findViewById<TextView>(R.id.btnCancel)
        // The heading is looked up as nullable, so a layout without tvHeading1 keeps its own text
        // instead of crashing.
        val tvHeading1 = dialogView.findViewById<TextView?>(R.id.tvHeading1)
        tvHeading1?.text = activity.getString(R.string.noti_info)
        // Clearing the window's default background leaves only the inflated layout's own drawing
        // visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        okButton.setOnClickListener(DialogOkListener(dialog,activity))
        cancelButton.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }
}
