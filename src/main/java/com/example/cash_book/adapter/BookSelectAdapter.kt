/*
 * Shows a list of books as rows and puts a check icon on the row whose name equals
 * currentBookName, giving every other row the unselect icon. Each row's click goes to
 * MultiActionClickListener together with the adapter, that row's Book_Model and its position, so
 * any action taken on selection happens there and not in this adapter.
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
import com.example.cash_book.activity.noteAndReminderAndCalender.BookSelectListener
import com.example.cash_book.model.Book_Model
import java.util.ArrayList

class BookSelectAdapter(
    private val activity: Activity,
    private val bookList: ArrayList<Book_Model>,
    private val currentBookName: String,
) : RecyclerView.Adapter<BookSelectAdapter.BookViewHolder>() {


    var dismissListener: BookSelectListener?=null

    interface OnClickListenerBook{
        fun onBookSelected(model: Book_Model)
    }

    class BookViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView = view.findViewById<TextView>(R.id.name)
        val iconView  = view.findViewById<ImageView>(R.id.right_icon)

    }

    override fun getItemCount(): Int {
        return bookList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        return BookViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_book_seletct, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val bookModel = bookList[position]

        holder.nameView.text = bookModel.bookname

        var flagIs = false
        // The match is an exact, case-sensitive string comparison on the book name, so if several
        // books share the name passed in, all of them show the check.
        if (currentBookName == bookModel.bookname){
            flagIs = true
        }

        // Both branches set an icon because holders are recycled; without the else, a reused row
        // could keep the check from an earlier book.
        if (flagIs){
            holder.iconView.setImageResource(R.drawable.ic_check)
        }else{
            holder.iconView.setImageResource(R.drawable.unselect)

        }

        holder.itemView.setOnClickListener(
            MultiActionClickListener(this, bookModel, position, 6)
        )
    }



}
