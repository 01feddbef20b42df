/*
 * Shows country names in the same row layout as the book picker and puts a check icon on the row
 * whose countryCode equals currentCode, giving the rest the unselect icon. Clicks go to
 * MultiActionClickListener with the adapter, the CountryNameAndCode and its position. The last
 * argument here is 7, where the book list passes 6.
 */
package com.example.cash_book.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicks.MultiActionClickListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.cash.CountrySelectListener
import com.example.cash_book.model.CountryNameAndCode
import java.util.ArrayList

class CountrySelectAdapter(
    private val activity: Activity,
    private val countryList: ArrayList<CountryNameAndCode>,
    private val currentCode: String,
) : RecyclerView.Adapter<CountrySelectAdapter.BookViewHolder>() {


    var dismissListener: CountrySelectListener?=null

    interface OnClickListenerBook{
    }

    class BookViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView = view.findViewById<TextView>(R.id.name)
        val iconView  = view.findViewById<ImageView>(R.id.right_icon)

    }

    override fun getItemCount(): Int {
        return countryList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        return BookViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_book_seletct, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val countryCode = countryList[position]

        holder.nameView.text = countryCode.countryName

        var flagIs = false
        // Selection is matched on the code and not on the displayed name, so two countries with
        // the same code would both show as selected.
        if (currentCode == countryCode.countryCode){
            flagIs = true
        }

        // The else branch resets the icon on recycled rows that last showed the selected country.
        if (flagIs){
            holder.iconView.setImageResource(R.drawable.ic_check)
        }else{
            holder.iconView.setImageResource(R.drawable.unselect)
        }

        holder.itemView.setOnClickListener(
            MultiActionClickListener(this, countryCode, position, 7)
        )
    }



}
