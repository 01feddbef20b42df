/*
 * Handles clicks in the note editor by action code: 0 goes back, 1 asks to confirm deletion, 2
 * opens a Material date picker, 3 opens a Material time picker, and any other value toggles the
 * pinned state. Both pickers are preselected from activity.calendar. Their confirmations go back
 * through BooleanCallback with DatePickerConfirmListener, or through MultiActionClickListener.
 * Toggling the pin writes pinned and pinnedTime and then calls updatePinIcon.
 */
package app.listeners

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.callbacks.ActionClickListener
import app.clicks.DatePickerConfirmListener
import app.clicks.MultiActionClickListener
import app.functions.BooleanCallback
import app.listener.DialogDismissListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.noteAndReminderAndCalender.NoteCreateActivity
import com.example.cash_book.model.Preference
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.util.Calendar

class NoteActionClickListener(
    private val activity: NoteCreateActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                // storedNote must be non-null. It is read when the click happens, so the
                // confirmation acts on the note loaded at that moment.
                val note = activity.storedNote!!
                val builder = android.app.AlertDialog.Builder(activity)
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_note, null)
                builder.setView(dialogView)
                builder.setCancelable(true)
                val dialog = builder.create()
                val btnOk = dialogView.findViewById<TextView>(R.id.btnOk)
                val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)

                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // The confirm button hands the dialog, the activity and the captured note to
                // ActionClickListener with code 3. Cancel uses DialogDismissListener with code 2.
                btnOk.setOnClickListener(
                    ActionClickListener(
                        dialog, activity,
                        note, 3,
                    )
                )
                btnCancel.setOnClickListener(DialogDismissListener(dialog, 2))

                dialog.show()
            }

            2 -> {
                // The picker reads its selection as a UTC day, so the zone offset is added.
                val utcMillis = activity.calendar.timeInMillis + activity.calendar.get(Calendar.ZONE_OFFSET) + activity.calendar.get(Calendar.DST_OFFSET)

                // Example: at UTC+5:30, local midnight is 18:30 UTC on the previous day. Adding
                // 19,800,000 ms of zone offset moves it to midnight UTC on the same day, so the
                // picker highlights the intended date.
                val dpBuilder =
                    MaterialDatePicker.Builder.datePicker()
                        .setTitleText("Select a date")
                        .setTheme(R.style.ThemeOverlay_App_MaterialCalendar)
                        .setCalendarConstraints(
                            CalendarConstraints.Builder()
                                .build()
                        )
                        .setSelection(utcMillis)

                val datePicker = dpBuilder.build()
                // The listener can be attached after show because a confirm click can only arrive
                // in a later UI event.
                datePicker.show(activity.supportFragmentManager, "DATE_PICKER")
                // The selected date reaches BooleanCallback with code 9 through
                // DatePickerConfirmListener with code 2.
                val onDateSelected = BooleanCallback(activity, 9)
                datePicker.addOnPositiveButtonClickListener(
                    DatePickerConfirmListener(
                        onDateSelected, 2
                    )
                )
            }

            3 -> {
                // The clock face follows the stored preference rather than any device setting.
                val isSystem24Hour =
                    Preference(activity).timeFormatIs24Hour
                val clockFormat =
                    if (isSystem24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H

                // HOUR_OF_DAY runs from 0 to 23. For example, 15:07 preselects 3:07 PM when the
                // 12-hour clock is in use.
                val hour = activity.calendar.get(Calendar.HOUR_OF_DAY)
                val minute = activity.calendar.get(Calendar.MINUTE)

                val tpBuilder = MaterialTimePicker.Builder()
                    .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                    .setTimeFormat(clockFormat)
                    .setHour(hour)
                    .setMinute(minute)
                    .setTitleText("Select Time")
                    .setTheme(R.style.ThemeOverlay_App_MaterialTimePicker)

                val tp = tpBuilder.build()
                tp.show(activity.supportFragmentManager, "TIME_PICKER")

                // On confirm, MultiActionClickListener receives the picker instance tp and code 4,
                // so it can read the chosen hour and minute.
                tp.addOnPositiveButtonClickListener(
                    MultiActionClickListener(
                        activity, tp, 4
                    )
                )
            }

            else -> {
                // pinned alternates between 1 and 2, and any value other than 1, such as 0,
                // becomes 1. pinnedTime is refreshed on both pinning and unpinning.
                if (activity.pinned == 1) {
                    activity.pinned = 2
                } else {
                    activity.pinned = 1
                }
                activity.pinnedTime = System.currentTimeMillis()
                activity.updatePinIcon()
            }
        }
    }

}
