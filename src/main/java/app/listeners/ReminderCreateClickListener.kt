/*
 * Handles the clicks of the reminder edit screen, and the integer action fixed at construction
 * chooses the work: 0 deletes the open reminder, 1 goes back, 2 checks the input and saves, 3
 * opens the frequency chooser, 4 the date picker, 5 the time picker, and any other value the
 * delete confirmation dialog. The dialogs and pickers send their results back through other
 * listener classes built on the same activity. So the picked values end up on that activity, whose
 * calendar and frequency the save branch later reads. The confirmation dialog gives its OK button
 * a new instance with action 0, so confirming there runs the delete branch.
 */
package app.listeners

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.noteAndReminderAndCalender.NotificationPermissionCallback
import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderCreateActivity
import com.example.cash_book.adapter.ItemAdapter
import com.example.cash_book.other.GlobalHer
import com.example.cash_book.other.PermissionCheck
import com.example.cash_book.reminder.ReminderManager
import com.example.cash_book.reminder.ReminderUtils
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import app.callbacks.ComposedCallback
import app.clicks.DatePickerConfirmListener
import app.clicks.MultiActionClickListener
import app.functions.BooleanCallback
import app.common.CommonHelper
import app.remoteconfig.PermissionResultHandler
import java.util.Calendar

class ReminderCreateClickListener(
    activity: ReminderCreateActivity,
    action: Int
) : View.OnClickListener {


    val activity: ReminderCreateActivity = activity
    val action: Int = action

    override fun onClick(view: View?) {

        val DEFAULT_INDEX = ReminderCreateActivity.DEFAULT_INDEX

        // Holds the delete result and stays null on every other action.
        var rowsAffected: Int? = null

        when (action) {

            0 -> {
                // Btn OK  ------>

                rowsAffected = activity.lazyHelper.value?.deleteData(activity.reminderModel?.id!!)
                // The frequency name becomes part of the analytics event name: a name X logs
                // Reminder_DELETE_X.
                val frequencyName = ReminderUtils.frequencyName(activity.reminderModel?.frequency!!)

                GlobalHer.logAnalyticsEvent(
                    activity,
                    "Reminder_DELETE_${frequencyName}",
                    "Reminder_DELETE_${frequencyName}"
                )

                // -1 counts as a failed delete. The outcome is only logged, and the cancel and
                // back steps below run either way.
                when {
                    rowsAffected != -1 -> {
                        Log.d("@Reminder", "Reminder  deleteData with row ID: $rowsAffected")
                    }

                    else -> {
                        Log.d("@Reminder", "Reminder    deleteData failed")
                    }
                }

                // The scheduled reminder is cancelled with the same id that was passed to
                // deleteData.
                ReminderManager.cancelReminder(activity.reminderModel?.id!!, activity)

                activity.handleBack()
            }

            1 -> {
                // Goes back without saving.
                activity.handleBack()
            }

            2 -> {

                // The name is trimmed, so a name of only spaces counts as empty and gets the error
                // below.
                val name = activity.nameEt?.text.toString().trim()
                if (name.isNotEmpty()) {
                    val selectedTimeInMillis = activity.calendar.timeInMillis
                    val currentTimeInMillis = System.currentTimeMillis()

                    // The comparison is strict, so only times before the current millisecond are
                    // refused. A refused time shows the toast and saves nothing.
                    if (selectedTimeInMillis < currentTimeInMillis) {
                        Log.d("TimeCheck", "selected Time is in the past or present")
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.select_future_time_or_date),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    } else {
                        Log.d("TimeCheck", "selected Time is in the future")
                    }

                    // Name, note and trigger time are captured as values here, so edits made while
                    // a permission prompt is open don't change what is saved.
                    val frequency = activity.frequency
                    val triggerTime = activity.calendar.timeInMillis
                    val note = activity.noteEt?.text.toString().trim()


                    // The handler carries the save. proceed() is called directly when permission
                    // is already held; otherwise NotificationPermissionCallback receives the
                    // handler for the request result.
                    val onPermissionAllowed = PermissionResultHandler(
                        name,
                        frequency,
                        triggerTime,
                        note,
                        activity
                    )


                    // Notification permission is only requested from Android 13 on
                    val permissions = if (Build.VERSION.SDK_INT >= 33) {
                        arrayOf("android.permission.POST_NOTIFICATIONS")
                    } else {
                        // Below API 33 the array is empty, and all() on an empty array is true, so
                        // the save proceeds at once without a prompt.
                        emptyArray<String>()
                    }
                    if (permissions.all {
                            (ContextCompat.checkSelfPermission(
                                activity,
                                it
                            ) == PackageManager.PERMISSION_GRANTED)
                        }) {
                        onPermissionAllowed.proceed()
                        // Returning here skips the permission request below.
                        return
                    }

                    // The request goes through the activity's result registry, and the callback
                    // wraps the same handler.
                    PermissionCheck.requestPermissions(
                        activity,
                        permissions,
                        activity.activityResultRegistry,
                        NotificationPermissionCallback(onPermissionAllowed, activity)
                    )


                } else {
                    // An empty name sets the error text and turns error display on; nothing is
                    // saved.
                    val errorMessage = activity.getString(R.string.enter_name)
                    activity.nameLayout?.setError(errorMessage)
                    activity.nameLayout?.isErrorEnabled = true
                }
            }

            3 -> {

                // The frequency chooser is a list dialog whose adapter starts with
                // activity.frequency as the current choice.
                val activity = activity

                val dialogBuilder = AlertDialog.Builder(activity)
                val inflater =
                    LayoutInflater.from(activity)
                val dialogView =
                    inflater.inflate(R.layout.dialog_time, null)
                dialogBuilder.setView(dialogView)
                dialogBuilder.setCancelable(true)
                val alertDialog =
                    dialogBuilder.create()

                val recyclerView =
                    dialogView.findViewById<RecyclerView>(R.id.rvItem)
                val headingTV = dialogView.findViewById<TextView>(R.id.tvHeading)

                recyclerView.layoutManager =
                    LinearLayoutManager(activity)

                // Prepare your list and adapter

                val itemList = activity.frequencyOptions()
                headingTV.text = activity.resources.getString(R.string.choose_options)

                val adapter = ItemAdapter(
                    activity,
                    itemList,
                    activity.frequency
                )

                recyclerView.adapter = adapter

                // A selection in the adapter goes to ComposedCallback, which gets both the
                // activity and this dialog.
                adapter.listener = ComposedCallback(activity, alertDialog, 21)

                val window = alertDialog.getWindow()
                window?.let {
                    CommonHelper.setWindowColor(it, 0)
                }

                alertDialog.show()
            }

            // DateValidatorPointForward.now() limits the picker to today and later days.
            4 -> {

                val calendar = activity.calendar

                // Selection example: in a zone at UTC+5:30 with no DST, local midnight on the 10th
                // is 18:30 UTC on the 9th. Adding the 19,800,000 ms offset gives 00:00 UTC on the
                // 10th, the day the picker must show.
                val horizontalPicker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText("Select a date")
                    .setTheme(R.style.ThemeOverlay_App_MaterialCalendar)
                    .setCalendarConstraints(
                        CalendarConstraints.Builder()
                            .setValidator(
                                DateValidatorPointForward.now()
                            )
                            .build()
                    )
                    // The picker reads its selection as a UTC day, so the zone offset is added.
                    .setSelection(calendar.timeInMillis + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET))
                    .build()

                horizontalPicker.show(
                    activity.supportFragmentManager,
                    "DATE_PICKER"
                )

                // The picked date reaches the activity through a DatePickerConfirmListener that
                // wraps a BooleanCallback built on that activity.
                val callback = BooleanCallback(
                    activity, 11
                )

                horizontalPicker.addOnPositiveButtonClickListener(
                    DatePickerConfirmListener(
                        callback,
                        4
                    )
                )

            }

            5 -> {
                // The time picker starts from the hour and minute saved on the activity's
                // calendar.
                val calendar = activity.calendar

                // Get hour and minute from saved calendar
                var hour = calendar.get(Calendar.HOUR_OF_DAY)
                var minute = calendar.get(Calendar.MINUTE)

                // The clock face follows activity.is24Hour; setHour still takes the 0 to 23 value
                // from HOUR_OF_DAY in both formats.
                val clockFormat = if (activity.is24Hour) {
                    TimeFormat.CLOCK_24H
                } else {
                    TimeFormat.CLOCK_12H
                }
                // Build the picker
                val picker = MaterialTimePicker.Builder()
                    .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                    .setTimeFormat(clockFormat)
                    .setHour(hour)
                    .setMinute(minute)
                    .setTitleText("Select Time")
                    .setTheme(R.style.ThemeOverlay_App_MaterialTimePicker)
                    .build()

                // Show it
                picker.show(activity.supportFragmentManager, "TIME_PICKER")

                // The confirm listener gets both the picker and the activity. It is attached after
                // show, and no confirm click can happen before this handler returns.
                picker.addOnPositiveButtonClickListener(
                    MultiActionClickListener(
                        picker,
                        activity
                    )
                )
            }

            else -> {
                // Any other action builds the delete confirmation dialog.
                val activity = activity

                val dialogBuilder = AlertDialog.Builder(activity)
                val inflater =
                    LayoutInflater.from(activity)
                val dialogView =
                    inflater.inflate(R.layout.delete_dialog, null)
                dialogBuilder.setView(dialogView)
                dialogBuilder.setCancelable(true)
                val alertDialog =
                    dialogBuilder.create()

                // FindViewById
                val btnOk = dialogView.findViewById<TextView>(R.id.btnOk)
                val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
                val headingTV = dialogView.findViewById<TextView>(R.id.tvHeading)
                val infoTV = dialogView.findViewById<TextView>(R.id.tvInfo)
                // Heading and info use safe calls, but btnOk and btnCancel are used without them,
                // so delete_dialog must contain those two ids.
                headingTV?.text = activity.getString(R.string.delete_reminder)
                infoTV?.text = activity.getString(R.string.delete_reminder_info)

                // A transparent window background means only the inflated layout's own drawing is
                // visible.
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // OK re-enters this class with action 0, which deletes and then calls handleBack.
                // This branch does not dismiss the dialog itself.
                btnOk.setOnClickListener(ReminderCreateClickListener(activity, 0))

                // Cancel gets a DialogOkListener holding this dialog.
                btnCancel.setOnClickListener(DialogOkListener(activity, alertDialog))

                alertDialog.show();

            }
        }
    }


}
