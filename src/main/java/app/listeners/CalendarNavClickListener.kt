/*
 * Handles clicks on the calendar screen's navigation controls. The action code fixed at
 * construction decides what a click does: 0 goes back, 1 opens a book-choice dialog, 2 moves the
 * shown month forward, and any other value moves it back. The month steps change only currentMonth
 * and currentYear on the activity. They then call updateMonthLabel and scrollToSelectedMonth, in
 * that order, after both values are stored.
 */
package app.listeners

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks.MultiActionClickListener
import app.listener.DialogDismissListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.noteAndReminderAndCalender.BookSelectListener
import com.example.cash_book.activity.noteAndReminderAndCalender.CalendarViewActivity
import com.example.cash_book.adapter.BookSelectAdapter

class CalendarNavClickListener(
    private val activity: CalendarViewActivity,
    private val action: Int
) : View.OnClickListener {

    /**
     * The clicked view v is ignored, so one instance behaves the same whichever view it is
     * attached to.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                val builder = android.app.AlertDialog.Builder(activity)
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_book_list, null)

                builder.setView(dialogView)
                builder.setCancelable(true)

                val dialog = builder.create()
                val btnOk = dialogView.findViewById<TextView>(R.id.btnOk)
                val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
                val btnAllBooksTv = dialogView.findViewById<TextView>(R.id.btnAllBooksTv)
                val rvBook = dialogView.findViewById<RecyclerView>(R.id.rvBook)
                val ivAllBookSel = dialogView.findViewById<ImageView>(R.id.ivAllBookSel)

                rvBook?.layoutManager = LinearLayoutManager(activity)

                // The comparison is case-sensitive. A null selectedBookName counts as not
                // matching, so the check mark on the all-books row is hidden.
                if (activity.selectedBookName
                        .equals(activity.resources.getString(R.string.all_books), false)
                ) {
                    ivAllBookSel?.visibility = View.VISIBLE
                } else {
                    ivAllBookSel?.visibility = View.GONE
                }

                // bookEntries and selectedBookName must be set before this branch runs, because
                // each `!!` throws NullPointerException when its value is null.
                val adapter = BookSelectAdapter(
                    activity,
                    activity.bookEntries!!,
                    activity.selectedBookName!!
                )

                // The dialog is created before any listener, so the adapter's listener, the
                // all-books row and the cancel button all receive the same instance that is shown
                // at the end.
                adapter.dismissListener =
                    BookSelectListener(activity, dialog)
                // Taps on the all-books row go to MultiActionClickListener with action code 3,
                // together with the activity and this dialog.
                btnAllBooksTv?.setOnClickListener(
                    MultiActionClickListener(
                        activity,
                        dialog,
                        3
                    )
                )
                rvBook.adapter = adapter

                // A transparent window background leaves only the inflated layout's own drawing
                // visible around the content.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                btnCancel.setOnClickListener(
                    DialogDismissListener(dialog, 1)
                )
                dialog.show()
            }

            2 -> {
                // Months are 1-based. Month 12 of year Y becomes month 1 of Y+1, while month 5
                // simply becomes 6 and the year stays the same.
                if (activity.currentMonth == 12) {
                    activity.currentMonth = 1
                    // currentYear must be non-null here, or `!!` throws. currentMonth is read with
                    // `!!` in the other path.
                    activity.currentYear = activity.currentYear!! + 1
                } else {
                    activity.currentMonth = activity.currentMonth!! + 1
                }
                // The label and the scroll position are refreshed only after both fields hold the
                // new month.
                activity.updateMonthLabel()

                activity.scrollToSelectedMonth()
            }

            else -> {
                // This branch handles action 3 and every other unlisted code. Month 1 of year Y
                // wraps to month 12 of Y-1, and any other month drops by one.
                if (activity.currentMonth == 1) {
                    activity.currentMonth = 12
                    activity.currentYear = activity.currentYear!! - 1
                } else {
                    activity.currentMonth = activity.currentMonth!! - 1
                }
                activity.updateMonthLabel()

                activity.scrollToSelectedMonth()
            }
        }
    }

}
