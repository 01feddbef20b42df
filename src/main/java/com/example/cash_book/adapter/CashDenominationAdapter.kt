/*
 * Lists denominations with a switch for each one, checked when denominationsStatus is 1 and
 * unchecked for any other value. A click on a switch goes to CurrencyItemClickListener with the
 * holder, the CashCurrency, the adapter and the position, so any status change made on a click is
 * handled there.
 */
package com.example.cash_book.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.cashbook.listeners.CurrencyItemClickListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.cash.CashDenominationActivity
import com.example.cash_book.model.CashCurrency
import com.example.cash_book.other.GlobalHer
import java.util.ArrayList

class CashDenominationAdapter(
    val activity: CashDenominationActivity,
    var denominationList: ArrayList<CashCurrency>
) : RecyclerView.Adapter<CashDenominationAdapter.BookViewHolder>() {


    interface OnCashTotalChangedListener {

    }

    class BookViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView = view.findViewById<TextView>(R.id.tvDemon)
        val switchView = view.findViewById<SwitchCompat>(R.id.switchDemon)

    }

    override fun getItemCount(): Int {
        return denominationList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        return BookViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_cash_denomination, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val currencyItem = denominationList[position]

        // The denomination text is formatted through the same GlobalHer.formatStoredAmount call
        // that the calculator list uses.
        holder.nameView.text = GlobalHer.formatStoredAmount(activity,currencyItem.denominations).toString()
        val status = currencyItem.denominationsStatus

        // Both states are set explicitly because holders are recycled; a switch reused from a
        // checked row would otherwise stay checked.
        if (status==1){
            holder.switchView.isChecked = true
        }else{
            holder.switchView.isChecked = false
        }

        holder.switchView.setOnClickListener(
            CurrencyItemClickListener(
                holder,currencyItem,this,  position
            )
        )
    }



}
