/*
 * When a book is picked in the book dialog, this records it as the activity's selected book and
 * closes the dialog. It then reloads only that book's entries for the current business, and either
 * clears the calendar or recomputes the shown month.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender

import android.app.AlertDialog
import com.example.cash_book.adapter.BookSelectAdapter
import com.example.cash_book.model.Book_Model

class BookSelectListener(
    val activity: CalendarViewActivity,
    val dialog: AlertDialog
) : BookSelectAdapter.OnClickListenerBook {
    override fun onBookSelected(model: Book_Model) {
        activity.selectedBookName = model.bookname
        dialog.dismiss()
        activity.allEntries =
            activity.dbHandler?.getEntries(activity.businessName, activity.selectedBookName)
        if (activity.allEntries?.isEmpty()!!) {
            activity.resetCalendar()
        } else {
            activity.filterMonthWiseDataAndSet()
        }
        activity.tvBookName?.text = activity.selectedBookName
    }
}
