/*
 * Lists cash denominations and takes a typed note count for each row, showing that denomination
 * times the count and storing the count in the row's CashCurrency. Every edit to a count re-sums
 * count × denomination over the whole list. When totalListener is set, the grand total and the
 * number of notes are pushed into the activity held by that listener. Plus and minus taps go to
 * QuantityStepListener with the holder. Rows are rebound from the stored counts, so the list
 * rather than the views holds the state.
 */
package com.example.cash_book.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cashbook.listeners.QuantityStepListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.cash.CashCalculatorActivity
import com.example.cash_book.activity.cash.TotalChangedListener
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.model.CashCurrency
import com.example.cash_book.other.GlobalHer
import java.math.BigDecimal
import java.util.ArrayList

class CashCalculatorAdapter(
    private val activity: CashCalculatorActivity,
    var currencyList: ArrayList<CashCurrency>
) : RecyclerView.Adapter<CashCalculatorAdapter.BookViewHolder>() {




    var totalListener: TotalChangedListener? = null

    interface OnCashTotalChangedListener {

    }

    class BookViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val denominationsView = view.findViewById<TextView>(R.id.tvDenominations)
        @JvmField val countText: EditText = view.findViewById(R.id.edtCount)
        val minusView = view.findViewById<TextView>(R.id.btnMinusTv)
        val plusView = view.findViewById<TextView>(R.id.btnPlusTv)
        val calculatedCashView = view.findViewById<TextView>(R.id.tvCalculatedCash)
    }

    override fun getItemCount(): Int {
        return currencyList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        return BookViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_cash_aclculator, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val currencyItem = currencyList[position]

        holder.denominationsView.text = GlobalHer.formatStoredAmount(activity,currencyItem.denominations).toString()

        // Plus is given 0 and minus 1 as the second argument; what each value does is decided
        // inside QuantityStepListener.
        holder.plusView.setOnClickListener(
            QuantityStepListener(
                holder, 0
            )
        )

        holder.minusView.setOnClickListener(
            QuantityStepListener(
                holder, 1
            )
        )

        // Remove old watcher if exists
        (holder.countText.tag as? TextWatcher)?.let {
            holder.countText.removeTextChangedListener(it)
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text parses to zero, so clearing the field resets the row's
                // count; for example, "12" typed against denomination "50" shows 600.
                val typed = s.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO

                if (typed > BigDecimal.ZERO) {
                    val denom = currencyItem.denominations.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    val calculatedCash =  denom * typed
                    holder.calculatedCashView.text = GlobalHer.formatStoredAmount(activity,calculatedCash.toPlainString())
                } else {
                    holder.calculatedCashView.text = "0"
                }
                // toInt drops any fraction. For denomination 100, a typed "2.5" shows 250 in this
                // row but stores count 2, and the grand total below uses 2 × 100 = 200.
                currencyItem.count = typed.toInt()


                // grandTotal sums count × denomination and grandTotalCount sums the counts over
                // every item; for example, 3 × 100 and 2 × 50 give 400 and 5. The whole list is
                // walked again on each keystroke.
                var grandTotal = BigDecimal.ZERO
                var grandTotalCount = BigDecimal.ZERO

                for (item in currencyList) {
                    val count:BigDecimal = item.count.toBigDecimal()
                    // A denomination that doesn't parse counts as zero here and in the row view,
                    // so it adds nothing to the total while its count still adds to the note
                    // count.
                    val denom:BigDecimal =  item.denominations.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    val total = count * denom

                    grandTotal = grandTotal.plus(total)
                    grandTotalCount = grandTotalCount.plus(count)

                }

                // Nothing outside this row updates unless totalListener is set. The activity's total gets
                // the raw BigDecimal, and the views get the formatted text.
                totalListener?.let { totalListener ->
                    totalListener.activity.total = grandTotal
                    AllUsed.setLog("#TOTAL","++= "+grandTotal)
                    AllUsed.setLog("#TOTAL","ss= "+grandTotal.toPlainString())
                    AllUsed.setLog("#TOTAL","storeTotal= "+totalListener.activity.total)

                    val formatted = GlobalHer.formatStoredAmount(totalListener.activity,grandTotal.toPlainString())
                    AllUsed.setLog("#TOTAL","formatted= "+formatted)

                    totalListener.activity.totalText?.setText(formatted.toString())
                    totalListener.activity.totalTopText?.setText(formatted.toString())
                    totalListener.activity.totalNoteText?.setText(grandTotalCount.toString())
                    totalListener.activity.updateTotalWords()
                }
            }
        }

        holder.countText.addTextChangedListener(watcher)
        // Keeping the watcher in the tag lets the next bind of this recycled holder find and
        // remove it; otherwise a reused row would keep the earlier item's watcher and write later
        // edits into that item's count as well.
        holder.countText.tag = watcher

        // This fires the watcher just attached with the item's stored count, so a row scrolled
        // back into view keeps its count and the totals stay as they were.
        holder.countText.setText(if (currencyItem.count > 0) currencyItem.count.toString() else "")
        // Clears the "0" the watcher just wrote for a row without a count, leaving its cash blank.
        if (currencyItem.count == 0) holder.calculatedCashView.text = ""
    }


}
