/*
 * Reacts to a note tap in the calendar's note list by showing the summary layout and sliding it in
 * with the activity's animateIn. It then tints the summary icon with the theme colour.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.adapter.NoteAdapterForCalender
import com.example.cash_book.model.NoteModel

class NoteCalendarItemClickListener(
    val summaryLayout: LinearLayout?,
    val summaryIcon: ImageView?,
    val activity: CalendarViewActivity
) : NoteAdapterForCalender.OnItemClickListener {
    override fun onCalendarItemClick(note: NoteModel) {
        summaryLayout?.visibility = View.VISIBLE
        summaryLayout?.let { activity.animateIn(it) }
        // SRC_IN replaces the icon's colours with the theme colour while keeping its transparency;
        // a null view skips its step.
        summaryIcon?.setColorFilter(
            ContextCompat.getColor(activity, R.color.theme_color), PorterDuff.Mode.SRC_IN
        )
    }
}
