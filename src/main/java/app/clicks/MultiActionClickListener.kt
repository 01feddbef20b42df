/*
 * Handles clicks for many screens through one View.OnClickListener: each constructor stores a
 * target and a data object, and onClick uses the action code to decide what to cast both to and
 * what to do with them. Time-picker actions copy the picked hour and minute into a screen's
 * Calendar and refresh its text. List-row actions pass the clicked model to the adapter's
 * listener. Dialog actions check a backup file name, open the app's settings page, or reset the
 * calendar's book filter. Each cast uses as, so a target or data of the wrong type for its action
 * throws ClassCastException when clicked.
 */
package app.clicks

import android.app.AlertDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.activity.Add_MinusEntry_Activity
import com.example.cash_book.activity.Backup_Activity
import com.example.cash_book.activity.EditEntry_Activity
import com.example.cash_book.activity.noteAndReminderAndCalender.CalendarViewActivity
import com.example.cash_book.activity.noteAndReminderAndCalender.NoteCreateActivity
import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderCreateActivity
import com.example.cash_book.adapter.BookSelectAdapter
import com.example.cash_book.adapter.CountrySelectAdapter
import com.example.cash_book.adapter.NoteAdapter
import com.example.cash_book.adapter.NoteAdapterForCalender
import com.example.cash_book.adapter.ReminderAdapter
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.callingScreen.DenyPerOpenDialogGoToSetting
import com.example.cash_book.dbhelper.CashCurrencyRepository
import com.example.cash_book.extraclass.CalculatorBottomSheetUtil
import com.example.cash_book.model.Book_Model
import com.example.cash_book.model.CountryNameAndCode
import com.example.cash_book.model.NoteModel
import com.example.cash_book.model.Preference
import com.example.cash_book.model.ReminderModel
import com.example.cash_book.other.GlobalHer
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.timepicker.MaterialTimePicker
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/** Click listener shared by several screens; [action] selects what a click does. */
class MultiActionClickListener : View.OnClickListener {


    /**
     * Holds the activity, adapter or dialog that the action acts on; its runtime type must match
     * the cast made in that action's branch.
     */
    private val target: Any?
    private val data: Any?
    private val action: Int


    /**
     * Used when the target is an Activity or Dialog, both of which implement KeyEvent.Callback.
     */
    constructor(target: KeyEvent.Callback?, data: Any?, action: Int) {
        this.target = target
        this.data = data
        this.action = action
    }

    /**
     * The model is wrapped in a Ref.ObjectRef and its element is read only on click, so the
     * listener delivers whatever the ref holds at that moment.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        item: Ref.ObjectRef<*>,
        action: Int
    ) {
        target = adapter
        data = item
        this.action = action
    }

    /**
     * Used by adapters that pass the row model directly, such as the book and country pickers.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        data: Any?,
        position: Int,
        action: Int
    ) {
        target = adapter
        this.data = data
        this.action = action
    }

    /**
     * Always sets action to ACTION_MULTIPLE, the reminder time-picker branch.
     */
    constructor(timePicker: MaterialTimePicker, target: ReminderCreateActivity?) {
        data = timePicker
        this.target = target
        action = ACTION_MULTIPLE
    }


    companion object {
        /**
         * The only named action code; every other branch matches a plain literal, and no two
         * branches may share a value.
         */
        const val ACTION_MULTIPLE: Int = 5
    }


    /**
     * The clicked view v is not read; the result depends only on action, target and data.
     */
    override fun onClick(v: View?) {
        when (action) {
            ACTION_MULTIPLE -> {
                // Only hour, minute and second change, and the date fields stay as they were. For
                // example, picking 14:30 sets HOUR_OF_DAY 14, MINUTE 30, SECOND 0, and
                // updateTimeText then shows the new time.
                val timePicker = data as MaterialTimePicker
                val selectedHour = timePicker.hour
                val selectedMinute = timePicker.minute
                val currentTvPicker = target as ReminderCreateActivity
                currentTvPicker.calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
                currentTvPicker.calendar.set(Calendar.MINUTE, selectedMinute)
                currentTvPicker.calendar.set(Calendar.SECOND, 0)
                currentTvPicker.updateTimeText()
            }


            // Same time update as the reminder branch, but refreshes through the note screen's
            // updateDateTimeViews.
            4 -> {
                val currentTvPicker = target as NoteCreateActivity
                val timePicker = data as MaterialTimePicker
                val selectedHour = timePicker.hour
                val selectedMinute = timePicker.minute
                currentTvPicker.calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
                currentTvPicker.calendar.set(Calendar.MINUTE, selectedMinute)
                currentTvPicker.calendar.set(Calendar.SECOND, 0)
                currentTvPicker.updateDateTimeViews()
            }

            8 -> {
                val vaNoteModel: Ref.ObjectRef<*> = data as Ref.ObjectRef<*>
                val currentNote: NoteModel = vaNoteModel.element as NoteModel
                val shardNote = currentNote
                val currentAdapter = target as NoteAdapter
                val listener = currentAdapter.onItemClickListener
                // With no listener set on the adapter, the click does nothing.
                if (listener != null) {
                    listener.onItemClick(shardNote)
                }
            }

            10 -> {
                val vaNoteModel: Ref.ObjectRef<*> = data as Ref.ObjectRef<*>
                val currentReminder: ReminderModel = vaNoteModel.element as ReminderModel
                val shardReminder = currentReminder
                val currentAdapter = target as ReminderAdapter
                val listener = currentAdapter.listener
                if (listener != null) {
                    listener.onItemClick(shardReminder)
                }
            }

            6 -> {
                val vaNoteModel: Book_Model = data as Book_Model
                val selectedBook = vaNoteModel
                val currentAdapter = target as BookSelectAdapter
                // Any exception from the listener is caught and dropped, so a failed selection
                // leaves the screen as it was.
                try {
                    val listener = currentAdapter.dismissListener
                    if (listener != null) {
                        listener.onBookSelected(selectedBook)
                    }
                } catch (e: Exception) {
                }
            }

            7 -> {
                val vaNoteModel: CountryNameAndCode = data as CountryNameAndCode
                val selectedCountry = vaNoteModel
                val currentAdapter = target as CountrySelectAdapter
                try {
                    val listener = currentAdapter.dismissListener
                    if (listener != null) {
                        // The code is saved on the activity first and then read back from there
                        // into the repository, so both hold the same value.
                        val currentCountry = selectedCountry.countryCode

                        val mActivity = listener.activity
                        mActivity.selectedCountryCode = currentCountry
                        // The activity reads the same singleton through its lazy repository.
                        val instance = CashCurrencyRepository.getInstance(mActivity)
                        instance.setCurrentCountry(mActivity.selectedCountryCode)

                        // The dialog closes only after both writes succeed; if either throws, the
                        // catch leaves it open.
                        listener.dialog.dismiss()
                    }
                } catch (e: Exception) {
                }
            }

            1 -> {
                val currentActivity = target as Backup_Activity
                val currentInput = (data as TextInputEditText)
                // trim { it <= ' ' } strips spaces and control characters, so a name made only of
                // those counts as empty and sets an error on the field instead of closing the
                // dialog.
                if (currentInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                    currentInput.error = currentActivity.getResources()
                        .getString(R.string.enter_file_name)
                } else {
                    // The name dialog closes before the backup runs.
                    currentActivity.fileNameDialog.dismiss()
                    val fileName = currentInput.text.toString().trim { it <= ' ' }

                    val backupDir = GlobalHer.backupDir
                    // mkdirs also creates any missing parent folders.
                    if (!backupDir.exists()) backupDir.mkdirs()

                    // Append a counter until the file name is free
                    var file = File(backupDir, fileName.plus(".db"))
                    // Example: if daily.db and daily_1.db both exist, the loop tries daily_1.db
                    // and then daily_2.db, and the backup goes to daily_2.db.
                    var counter = 1
                    while (file.exists()) {
                        file = File(backupDir, fileName + "_" + counter + ".db")
                        counter++
                    }
                    currentActivity.performBackup(file)
                }
            }


            // Unlike the reminder and note branches, seconds are not reset here.
            0 -> {
                val currentActivity = target as Add_MinusEntry_Activity
                val targetTp = data as MaterialTimePicker
                val selectedHour = targetTp.hour
                val selectedMinute = targetTp.minute
                currentActivity.calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
                currentActivity.calendar.set(Calendar.MINUTE, selectedMinute)
                Log.d("@App", "ada-Golblalyear---ts--" + Preference.Golblalyear)
                Log.d("@App", "ada-Golblalmonth--ts---" + Preference.Golblalmonth)
                Log.d("@App", "ada-Golblalday----ts-" + Preference.Golblalday)
                Log.d("@APP", "ada-Golblalhour---ts--" + Preference.Golblalhour)
                Log.d("@APP", "ada-Golblalminit--ts---" + Preference.Golblalminit)
                // Keep the globally selected date, only the time comes from the picker
                try {
                    // Each date field is parsed on its own, so a value that won't parse is
                    // reported and only that field keeps its current calendar value.
                    currentActivity.calendar.set(Calendar.YEAR, Integer.parseInt(Preference.Golblalyear))
                } catch (e: NumberFormatException) {
                    GlobalHer.reportException(e)
                }
                try {
                    // The stored month goes straight into Calendar.MONTH, which counts from 0
                    // (January is 0).
                    currentActivity.calendar.set(Calendar.MONTH, Integer.parseInt(Preference.Golblalmonth))
                } catch (e: NumberFormatException) {
                    GlobalHer.reportException(e)
                }
                try {
                    currentActivity.calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(Preference.Golblalday))
                } catch (e: NumberFormatException) {
                    GlobalHer.reportException(e)
                }
                // With the 24-hour flag set, 14:30:05 shows as "14:30:05"; otherwise it shows as
                // "02:30:05" plus the default locale's AM/PM marker.
                val pattern = if (currentActivity.is24HourFormat) "HH:mm:ss" else "hh:mm:ss a"
                val formattedTime =
                    SimpleDateFormat(pattern, Locale.getDefault()).format(currentActivity.calendar.time)
                currentActivity.timeText.setText(formattedTime)
                // Stores the picked time back as strings, after the label is set, for later reads
                // of the shared Preference values.
                Preference.Golblalhour = selectedHour.toString()
                Preference.Golblalminit = selectedMinute.toString()
                Log.d("#TT", "-getTimeInMillis-2-=" + currentActivity.calendar.timeInMillis.toString())
            }


            // Edit-screen version: sets hour and minute only and leaves the date and seconds
            // untouched.
            2 -> {
                val currentActivity = target as EditEntry_Activity
                val targetTp = data as MaterialTimePicker
                val selectedHour = targetTp.hour
                val selectedMinute = targetTp.minute
                currentActivity.calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
                currentActivity.calendar.set(Calendar.MINUTE, selectedMinute)
                val pattern = if (currentActivity.is24Hour) "HH:mm:ss" else "hh:mm:ss a"
                val formattedTime =
                    SimpleDateFormat(pattern, Locale.getDefault()).format(currentActivity.calendar.time)
                currentActivity.timeText.setText(formattedTime)
            }


            // Closes the dialog, sets the shared flag, then opens this app's details page in
            // system settings.
            11 -> {
                val targetDialog = target as AlertDialog
                targetDialog.dismiss()
                val currentActivity = (data as DenyPerOpenDialogGoToSetting).activity
                val launcher = currentActivity.permissionLauncher
                MyApplication.isCurrencyResolved = true
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Builds the URI "package:" followed by the app's package name, which
                // ACTION_APPLICATION_DETAILS_SETTINGS uses to choose the app.
                val uri = Uri.fromParts("package", currentActivity.packageName, null)
                intent.setData(uri)
                // Launching through the activity's permissionLauncher returns the result to that
                // activity when the user comes back.
                launcher.launch(intent)
            }

            // Resets the book filter to the "all books" label and reloads every entry for the
            // current business.
            3 -> {
                val currentActivity = target as CalendarViewActivity
                currentActivity.selectedBookName =
                    currentActivity.getResources()
                        .getString(R.string.all_books)
                (data as AlertDialog).dismiss()
                currentActivity.allEntries =
                    currentActivity.dbHandler?.getEntriesByBusiness(currentActivity.businessName)
                // Requires dbHandler and the returned list to be non-null, since !! throws
                // NullPointerException otherwise; an empty list resets the calendar, any other
                // list is filtered by month.
                if (currentActivity.allEntries?.isEmpty()!!) {
                    currentActivity.resetCalendar()
                } else {
                    currentActivity.filterMonthWiseDataAndSet()
                }
                // The label is updated after the data reload, so it shows "all books" whichever
                // branch ran.
                currentActivity.tvBookName?.text = currentActivity.selectedBookName
            }

            // Runs only when the adapter has a listener: shows and animates the summary layout,
            // then tints its icon.
            9 -> {
                val listener = (target as NoteAdapterForCalender).listener
                if (listener != null) {
                    val currentNoteModel = (data as Ref.ObjectRef<*>).element as NoteModel
                    AllUsed.setLog("#CLICK", "llNote?.setOnClickListener===")
                    listener.summaryLayout?.visibility = View.VISIBLE
                    listener.summaryLayout?.let {
                        listener.activity.animateIn(it)
                    }
                    // SRC_IN draws the theme color over the icon's shape and keeps its
                    // transparency.
                    listener.summaryIcon?.setColorFilter(
                        ContextCompat.getColor(
                            listener.activity,
                            R.color.theme_color
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }

            else -> {
                // Any action code not matched above clears the calculator expression and both text
                // views, so target and data must both be TextViews.
                CalculatorBottomSheetUtil.expression = ""
                (target as TextView).text = ""
                (data as TextView).text = ""
            }
        }
    }

}
