/*
 * Shows notes in a RecyclerView list, drawing title, content and either a date header or a pin
 * icon on each row, and passing row taps to onItemClickListener. The adapter keeps its own copy of
 * the notes in items, filled at construction and replaced by updateList, so changes to the
 * caller's list show only after updateList is called. In normal mode a row gets a date header only
 * when its formattedDate differs from the row before it; in pin mode headers are hidden and the
 * pin icon is shown instead.
 */
package com.example.cash_book.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cashbooknew.digital.khata.cashbook.daily.solution.R

import com.example.cash_book.model.NoteModel
import com.example.cash_book.other.NewGlobe

/**
 * pinMode decides, for the whole life of the adapter, which of the two row styles every row uses.
 */
class NoteAdapter(
    val activity: Activity,
    list: ArrayList<NoteModel>,
    private val pinMode: Boolean
) : RecyclerView.Adapter<NoteAdapter.ViewHolder>() {
    interface OnItemClickListener { fun onItemClick(model: NoteModel) }

    private val items = ArrayList<NoteModel>()

    init {
        // Copies the references into items, so later adds or removes on list are not seen by this
        // adapter.
        items.addAll(list)
    }

    var onItemClickListener: OnItemClickListener? = null

    /** Replaces the shown notes with a copy of list and redraws. */
    fun updateList(list: ArrayList<NoteModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.titleView.text = item.title
        holder.detailsView.text = item.content
        item.dateTime?.toString().let { sdf ->
            val date = NewGlobe.formatTimestamp(activity,sdf)


            // Click listener for the item
            holder.itemView.setOnClickListener {
                // The listener is read at tap time, so taps are dropped while onItemClickListener
                // is null and reach whichever listener is set when the tap happens.
                onItemClickListener?.onItemClick(item)
            }
            // Show date header only for first item of a new date group
            if (pinMode) {
                // Visibility is set in both branches because a recycled row may still carry the
                // header or pin state of the note it showed before.
                holder.dateView.visibility = View.GONE
                holder.pinView.visibility = View.VISIBLE
            } else {
                // For formattedDate values A, A, B at positions 0 to 2, headers show at 0 and 2
                // only; grouping is correct only when notes with the same formattedDate sit next
                // to each other in items.
                if (position == 0 || item.formattedDate != items[position - 1].formattedDate) {
                    holder.dateView.visibility = View.VISIBLE
                    holder.dateView.text = date
                } else {
                    holder.dateView.visibility = View.GONE
                }
                holder.pinView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_note, parent, false))
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tvTitle)
        val dateView: TextView = view.findViewById(R.id.tvDateShow)
        val detailsView: TextView = view.findViewById(R.id.tvDetails)
        val pinView: ImageView = view.findViewById(R.id.ivPin)
    }
}
