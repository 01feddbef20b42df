/*
 * Lists Entry_Model records for the calendar screens, with one row per entry showing party,
 * category, payment mode, a coloured amount, remark, time and book name. The entries are copied
 * into the adapter's own list at construction. Adding to or removing from the caller's list later
 * does not change what this adapter shows. Each row's click goes to EntryClickListener with the
 * position, the adapter and the entry. The amount formatting, currency symbol and 12/24-hour time
 * choice are read from stored settings on every bind.
 */
package com.example.cash_book.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cashbook.listeners.EntryClickListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.noteAndReminderAndCalender.EntryItemClickListener
import com.example.cash_book.model.Entry_Model
import com.example.cash_book.model.Preference
import com.example.cash_book.other.GlobalHer
import com.example.cash_book.other.NewGlobe
import com.example.cash_book.other.SharedPrefsManager
import java.util.ArrayList

class EntryAdapterForCal(private val activity: Activity,
                         passList: ArrayList<Entry_Model>) : RecyclerView.Adapter<EntryAdapterForCal.EntryViewHolder>() {

    val entryList: ArrayList<Entry_Model>
    var dismissListener: EntryItemClickListener?=null
    val showBookName = true

    inner class EntryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val partyNameView = view.findViewById<TextView>(R.id.partyname)
        val categoryView = view.findViewById<TextView>(R.id.category)
        val modeView = view.findViewById<TextView>(R.id.mode)
        val amountView = view.findViewById<TextView>(R.id.amount)
        val remarkView = view.findViewById<TextView>(R.id.remark)
        val timeView = view.findViewById<TextView>(R.id.time)
        val bookNameView = view.findViewById<TextView>(R.id.tvBookName)

    }

    init {
        // The copy is shallow: the list is new but the Entry_Model objects are shared with the
        // caller.
        this.entryList = ArrayList<Entry_Model>()
        this.entryList.addAll(passList)
    }

    override fun getItemCount(): Int {

        return entryList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
        return EntryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_entry_for_calender, parent, false)
        )
    }

    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        val entryModel = entryList[position]
        holder.partyNameView.text = entryModel.partyname

        val categoryTxt = entryModel.category
        holder.categoryView.text = categoryTxt

        val mode = entryModel.mode
        // Mode is compared exactly, so "Online" and "Cash" get their localized labels and any
        // other value, including a different letter case, hides the mode view.
        var tag = mode == "Online"
        val context: Context =activity
        if (tag) {
            holder.modeView.text = context.getString(R.string.online)
            holder.modeView.visibility = View.VISIBLE
        } else if (mode == "Cash") {
            holder.modeView.text = context.getString(R.string.cash)
            holder.modeView.visibility = View.VISIBLE
        } else {
            holder.modeView.visibility = View.GONE
        }

        val enteramount = GlobalHer.formatStoredAmount(
            context,
            entryModel.enteramount

        )

        // The symbol and the formatted amount are joined with one space; the LTR text direction
        // keeps the symbol before the amount in right-to-left locales.
        val amount = SharedPrefsManager.getCurrencySymbol(context) + " " + enteramount
        holder.amountView.text = amount
        holder.amountView.textDirection = View.TEXT_DIRECTION_LTR

        val remarkTxt = entryModel.remark
        holder.remarkView.text = remarkTxt

        val milTxt = entryModel.combine
        val saveddate = milTxt
        // combine must hold a whole number, because toLong throws NumberFormatException for any
        // other text and the bind fails.
        var timeOnly = NewGlobe.formatTime(
            saveddate.toLong(),
            Preference(context).timeFormatIs24Hour
        ).toString()

        holder.timeView.text =  (timeOnly)

        val add_sub = entryModel.add_sub
        // add_sub equal to "true" in any letter case turns the amount green, and any other value,
        // empty included, turns it red.
        tag = add_sub.equals("true", ignoreCase = true)
        if (tag) {
            holder.amountView.setTextColor(context.getColor( R.color.green))
        } else {
            holder.amountView.setTextColor(context.getColor( R.color.red))
        }

        // A remark or category that is empty or only whitespace is hidden; visibility is set in
        // both branches because recycled rows keep their last state.
        tag = entryModel.remark.trim().isEmpty()
        if (tag) {
            holder.remarkView.visibility = View.GONE
        } else {
            holder.remarkView.visibility = View.VISIBLE
        }

        tag = entryModel.category.trim().isEmpty()
        if (tag) {
            holder.categoryView.visibility = View.GONE
        } else {
            holder.categoryView.visibility = View.VISIBLE
        }
        if (showBookName){
            holder.bookNameView.text = entryModel.bookname
            holder.bookNameView.visibility = View.VISIBLE
        }else{
            holder.bookNameView.visibility = View.GONE

        }

        holder.itemView.setOnClickListener(
            EntryClickListener(position, this, entryModel)
        )
    }

    interface OnItemClickListener {

    }


}
