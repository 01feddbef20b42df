package com.example.cash_book.activity.cash

import android.view.View
import app.listener.MenuItemClickListener

/**
 * Country row of the calculator's more menu: closes the menu dialog and opens the country picker
 * that MenuItemClickListener builds for its country action.
 */
class DoDistSetBook(private val activity: CashCalculatorActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.dialog?.dismiss()
        MenuItemClickListener(null, activity, 2).onClick(v)
    }
}
