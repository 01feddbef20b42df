package com.example.cash_book.activity.noteAndReminderAndCalender

import android.widget.ImageView
import android.widget.LinearLayout
import com.example.cash_book.adapter.NoteAdapterForCalender

/**
 * Receives item clicks from NoteAdapterForCalender and holds the summary layout and icon it works
 * on.
 */
class NoteCalendarItemClickListener(
    val summaryLayout: LinearLayout,
    val summaryIcon: ImageView,
    val activity: CalendarViewActivity
) : NoteAdapterForCalender.OnItemClickListener
