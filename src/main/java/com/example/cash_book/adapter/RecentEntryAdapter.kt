/*
 * Shows recent cash book entries as rows with the party name, a date-and-time line and the amount
 * in either the cash-in or the cash-out column. Each bind reads the currency symbol and the
 * 12/24-hour preference afresh, so a change to either setting shows on rows bound after the
 * change. The entries are copied into items once at construction and are not replaced later.
 */
package com.example.cash_book.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import cashbooknew.digital.khata.cashbook.daily.solution.R

import com.example.cash_book.model.Entry_Model
import com.example.cash_book.model.Preference
import com.example.cash_book.other.GlobalHer
import com.example.cash_book.other.NewGlobe
import com.example.cash_book.other.SharedPrefsManager

class RecentEntryAdapter(
    val activity: FragmentActivity,
    cusList: ArrayList<Entry_Model>
) : RecyclerView.Adapter<RecentEntryAdapter.ViewHolder>() {

    private val items = ArrayList<Entry_Model>()
    init {
        // Copies the references, so later changes to cusList are not seen here.
        items.addAll(cusList)
    }

    interface OnItemClickListener {
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recent_entry_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]


        holder.noteView?.text = model.partyname

        // formatting keep 24-hour based on preference
        val datePart = NewGlobe.formatTimestamp(activity, (model.combine))
        // The date part gets combine unchanged, while the time part needs it as a Long, so combine
        // must convert with toLong() for the row to bind.
        val time_stamp = NewGlobe.formatTime(
            model.combine.toLong(),
            Preference(activity).timeFormatIs24Hour
        )
        // Joins the two parts into one line of the form "<date> at <time>".
        val text = "$datePart at $time_stamp"
        holder.dateView.text = text
        var currencyy = SharedPrefsManager.getCurrencySymbol(activity)
        // Any case of "true" counts as cash in, for example "TRUE"; every other value, including
        // an empty one, goes to cash out.
        val status = model.add_sub.equals("true", ignoreCase = true)
        val cashInView = holder.cashInView
        val cashOutView = holder.cashOutView

        if (status) {
            // Both columns are written on every bind so a recycled row never keeps the other
            // column's old amount.
            cashOutView.text = ""
            cashInView.text = "$currencyy ${GlobalHer.formatStoredAmount(activity,model.enteramount)}"
        } else {
            cashOutView.text = "$currencyy ${GlobalHer.formatStoredAmount(activity,model.enteramount)}"
            cashInView.text = ""
        }
        holder.itemView.setOnClickListener { // Item click
        }

    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val noteView: TextView = view.findViewById(R.id.tvNote)
        val dateView: TextView = view.findViewById(R.id.tvDate)
              val cashOutView: TextView = view.findViewById(R.id.tvCashOut)
        val cashInView: TextView = view.findViewById(R.id.tvCashIn)
    }
}
