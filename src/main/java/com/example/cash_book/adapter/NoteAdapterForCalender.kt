/*
 * Shows notes as plain rows of title and content for a calendar screen, with no date headers or
 * pin icon. A tap on a row is forwarded to listener as onCalendarItemClick with that row's note.
 */
package com.example.cash_book.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cashbooknew.digital.khata.cashbook.daily.solution.R

import com.example.cash_book.activity.noteAndReminderAndCalender.NoteCalendarItemClickListener
import com.example.cash_book.model.NoteModel

/**
 * Shows only title and content, and sends clicks to NoteCalendarItemClickListener.onCalendarItemClick.
 */
class NoteAdapterForCalender(
    val activity: Activity,
    list: ArrayList<NoteModel>
) : RecyclerView.Adapter<NoteAdapterForCalender.ViewHolder>() {
    interface OnItemClickListener { fun onCalendarItemClick(note: NoteModel) }
    /**
     * Taps are dropped while listener is null; each tap reads it afresh, so it may be set or
     * swapped at any time.
     */
    var listener: NoteCalendarItemClickListener? = null

    private val items = ArrayList<NoteModel>()

    init {
        // items is filled only here, so showing a different set of notes needs a new adapter.
        items.addAll(list)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.titleView.text = item.title
        holder.detailsView.text = item.content
        // Set on every bind so a recycled row reports the note it shows now.
        holder.itemView.setOnClickListener {
            listener?.onCalendarItemClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_note_for_calander, parent, false))
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tvTitle)
        val detailsView: TextView = view.findViewById(R.id.tvDetails)
    }
}
