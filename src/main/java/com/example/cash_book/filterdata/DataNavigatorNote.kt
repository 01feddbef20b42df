/*
 * Filters a shared note list to the week, month or year around a reference date and hands each
 * range's start and end to FilterUtils.filterNotes. One instance lives in the companion object.
 * The first getInstance call fixes the activity and sets the date to that moment. Later calls only
 * replace the notes, so getInstance must run before any filter method.
 */
package com.example.cash_book.filterdata

import com.example.cash_book.activity.noteAndReminderAndCalender.NoteListActivity
import com.example.cash_book.model.NoteModel
import com.example.cash_book.other.SharedPrefsManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DataNavigatorNote {
    lateinit var notes: ArrayList<NoteModel>
    var date: Date? = null

    var activity: NoteListActivity? = null

    /**
     * get this week notes
     *
     * @return filtered notes
     */
    fun getThisWeekNotes(): ArrayList<NoteModel> {
        val firstDayOfWeek = SharedPrefsManager.getWeekOfDay(activity).toInt()
        val calendar = Calendar.getInstance()
        // Setting firstDayOfWeek before DAY_OF_WEEK moves the date back to that day within its own
        // week. Adding 6 then lands on the week's last day.
        calendar.firstDayOfWeek = firstDayOfWeek
        calendar.time = date
        calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
        // Only day fields change, so both range ends keep the time of day of date.
        val startDate = calendar.time
        calendar.add(Calendar.DAY_OF_WEEK, 6)
        return FilterUtils.filterNotes(notes, startDate, calendar.time)
    }

    /**
     * get this month notes
     *
     * @return filtered notes
     */
    fun getThisMonthNotes(): ArrayList<NoteModel> {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = calendar.time
        // getActualMaximum gives this month's length, e.g. 31 in January, 28 or 29 in February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return FilterUtils.filterNotes(notes, startDate, calendar.time)
    }

    /**
     * get this year notes
     *
     * @return filtered notes
     */
    fun getThisYearNotes(): ArrayList<NoteModel> {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.DAY_OF_YEAR, 1)
        val startDate = calendar.time
        // The end is day 365, or 366 in a leap year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR))
        return FilterUtils.filterNotes(notes, startDate, calendar.time)
    }

    /**
     * create a singleton class of DataNavigatorNote class
     *
     * @param data
     * @return DataNavigatorNote class
     */
    companion object {
        private var instance: DataNavigatorNote? = null
        fun getInstance(
            ac: NoteListActivity?,
            data: ArrayList<NoteModel>
        ): DataNavigatorNote {
            if (instance == null) {
                instance = DataNavigatorNote()
                instance!!.activity = ac
                instance!!.date = Date()
                val yyyyMMdd = "yyyy-MM-dd"
                SimpleDateFormat(yyyyMMdd, Locale.getDefault())
                instance!!.notes = data
            } else {
                instance!!.notes = data
            }
            return instance!!
        }

    }
}
