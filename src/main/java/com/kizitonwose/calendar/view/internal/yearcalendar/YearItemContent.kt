/*
 * Groups the views of one year item: the month view, an optional header and footer, and the month
 * row holders.
 */
package com.kizitonwose.calendar.view.internal.yearcalendar

import android.view.ViewGroup
import android.widget.TextView

data class YearItemContent(
    val itemView: MonthCalendarView,
    val headerView: TextView?,
    val footerView: ViewGroup?,
    val monthRowHolders: MutableList<MonthRowHolder>
)
