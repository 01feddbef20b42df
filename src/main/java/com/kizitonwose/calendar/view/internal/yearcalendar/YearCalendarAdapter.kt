/*
 * Adapter that gives YearViewHolder rows to a RecyclerView. Its payload bind handles partial
 * updates. An empty payload list falls back to the full bind through super, and each payload is
 * dispatched by its type: a CalendarDay goes to the day views and a YearMonth to the month header.
 */
package com.kizitonwose.calendar.view.internal.yearcalendar

import android.view.ViewGroup
import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.CalendarDay
import java.time.YearMonth

/**
 * The annotation limits this adapter to code in the same library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class YearCalendarAdapter : RecyclerView.Adapter<YearViewHolder>(){

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        TODO("Not yet implemented")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        return 0
    }

    override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    override fun getItemId(position: Int): Long {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: YearViewHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView's default three-argument bind calls the two-argument onBindViewHolder, so
        // no payloads means a full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Each payload is handled in turn, so one bind can carry several day and header updates.
        for (payload in payloads) {
            // Update days
            if (payload is CalendarDay) {
                holder.months()
                TODO("Not yet implemented")
            }

            // Update header
            if (payload is YearMonth) {
                holder.months()
                TODO("Not yet implemented")
            }
        }
    }
}
