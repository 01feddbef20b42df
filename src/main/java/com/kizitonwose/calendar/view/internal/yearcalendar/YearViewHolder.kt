/*
 * ViewHolder whose item view is the month view taken from its YearItemContent.
 */
package com.kizitonwose.calendar.view.internal.yearcalendar

import androidx.recyclerview.widget.RecyclerView

internal class YearViewHolder private constructor(
    private val yearItemContent: YearItemContent
) : RecyclerView.ViewHolder(yearItemContent.itemView) {

    // View holder items
    internal fun months(): List<MonthRowHolder> {
        // map returns a new list, so callers can't change the holder's own mutable list.
        return yearItemContent.monthRowHolders.map { it }
    }
}
