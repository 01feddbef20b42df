/*
 * Shows reminders as rows with a name, a date-and-time line and an on/off switch, and reports row
 * taps and switch toggles to listener. Rows are read straight from aList, so any change to aList,
 * or a new list assigned to it, must be followed by a notify call before RecyclerView shows it.
 * View references are looked up in onCreateViewHolder and stored on the holder, and
 * onBindViewHolder relies on those assignments having run first.
 */
package com.example.cash_book.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import cashbooknew.digital.khata.cashbook.daily.solution.R

import com.example.cash_book.model.Preference
import com.example.cash_book.model.ReminderModel
import com.example.cash_book.other.NewGlobe

import java.text.SimpleDateFormat
import java.util.Locale

class ReminderAdapter(
    private val activity: Activity?,var aList: ArrayList<ReminderModel>
) : RecyclerView.Adapter<ReminderAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(model: ReminderModel)

        fun onCheckedChanged(
            model: ReminderModel,
            isChecked: Boolean
        )
    }

    private val items = ArrayList<ReminderModel>()
    var listener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = aList[position]
        holder.nameView?.text = item.name
        val dateTimeAsString = item.dateTime.toString()
        // Format the date part.
        val datePart = NewGlobe.formatTimestamp(activity, dateTimeAsString)
        // The pattern follows the stored preference; 14:05 shows as 14:05 with HH:mm and as 02:05
        // PM with hh:mm a, with the AM/PM text following the default locale.
        val timeFormat = if (Preference(activity).timeFormatIs24Hour) {
            "HH:mm" // 24-hour format
        } else {
            "hh:mm a" // 12-hour format
        }
        val timeFormatter = SimpleDateFormat(timeFormat, Locale.getDefault())
        // SimpleDateFormat.format accepts a Date or a Number of epoch milliseconds, so
        // item.dateTime must be one of these.
        val timePart = timeFormatter.format(item.dateTime)
        val finalDateTimeText = "$datePart $timePart"
        holder.dateTimeView?.text = finalDateTimeText
        // Only status 1 counts as active; any other value shows the switch off.
        val isActive = item.status == 1
        // Detach the recycled listener so setting the state does not report it for the previous item
        holder.statusSwitch.setOnCheckedChangeListener(null)
        holder.statusSwitch.isChecked = isActive

        // Click listener for the item
        holder.itemView.setOnClickListener {
            listener?.onItemClick(item)
        }

        // Click listener for the switch
        holder.statusSwitch.setOnCheckedChangeListener { _, isChecked ->
            listener?.onCheckedChanged(item, isChecked)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_reminder, parent, false)
        val holder = ViewHolder(view)
        holder.dateTimeView = view.findViewById(R.id.tvDateTime)
        holder.nameView = view.findViewById(R.id.tvName)
        // statusSwitch is lateinit, so reading it before this assignment would throw
        // UninitializedPropertyAccessException.
        holder.statusSwitch = view.findViewById(R.id.switch_1)
        return holder
    }

    override fun getItemCount(): Int = aList.size
    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * These fields are set by onCreateViewHolder rather than by the holder itself; bind writes
         * to them through ?., so a null view leaves that text unset instead of throwing.
         */
        var dateTimeView: TextView? = null
        var nameView: TextView? = null
        lateinit var statusSwitch: SwitchCompat
    }
}
