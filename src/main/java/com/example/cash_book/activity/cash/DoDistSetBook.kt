package com.example.cash_book.activity.cash

import android.view.View
import app.listener.CalculatorButtonClickListener
import cashbooknew.digital.khata.cashbook.daily.solution.R

/**
 * Currency row of the calculator's more menu: closes the menu dialog and opens the currency menu
 * that CalculatorButtonClickListener builds for its menu action (country, denominations, word
 * format), anchored to the more button because the clicked row leaves with the dialog.
 */
class DoDistSetBook(private val activity: CashCalculatorActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog may be null; the currency menu still opens.
        activity.dialog?.dismiss()
        CalculatorButtonClickListener(activity, 1).onClick(activity.findViewById(R.id.btnMore))
    }
}
