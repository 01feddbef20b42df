package app.functions

import androidx.core.util.Pair
import com.example.cash_book.activity.noteAndReminderAndCalender.NoteCreateActivity
import com.example.cash_book.activity.noteAndReminderAndCalender.NoteListActivity
import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderCreateActivity
import com.example.cash_book.other.NewGlobe
import java.util.Calendar
import java.util.TimeZone

/**
 * Applies a confirmed date-picker selection (handed on by DatePickerConfirmListener). kind 9: the
 * note date on NoteCreateActivity, 10: the custom range on NoteListActivity, any other value: the
 * reminder date on ReminderCreateActivity. A single date keeps the time of day already chosen.
 */
class BooleanCallback(private val target: Any, private val kind: Int) {

    /**
     * kind decides both the cast and the handling; a target or selection of the wrong type throws
     * ClassCastException before anything is changed.
     */
    operator fun invoke(selection: Any?) {
        when (kind) {
            9 -> {
                val activity = target as NoteCreateActivity
                setDate(activity.calendar, selection as Long)
                activity.updateDateTimeViews()
            }

            10 -> {
                val activity = target as NoteListActivity
                // The range arrives as UTC-midnight millis and is stored unchanged, unlike the
                // single-date branches, which go through setDate.
                @Suppress("UNCHECKED_CAST")
                val range = selection as Pair<Long, Long>
                activity.customStartTime = range.first
                activity.customEndTime = range.second
                activity.applyFilter()
            }

            else -> {
                val activity = target as ReminderCreateActivity
                setDate(activity.calendar, selection as Long)
                activity.dateTv?.text =
                    NewGlobe.formatTimestamp(activity, activity.calendar.timeInMillis.toString())
            }
        }
    }

    /** The picker reports the chosen day as UTC midnight; only its year, month and day are taken. */
    private fun setDate(calendar: Calendar, utcMillis: Long) {
        // Fields are read in UTC because the value is UTC midnight; read in a zone west of UTC, it
        // would fall on the previous day.
        val picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        picked.timeInMillis = utcMillis
        // The three-argument set leaves hour, minute, second and millisecond as they were, so a
        // time already chosen survives.
        calendar.set(
            picked.get(Calendar.YEAR),
            picked.get(Calendar.MONTH),
            picked.get(Calendar.DAY_OF_MONTH)
        )
    }
}
