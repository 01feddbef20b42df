/*
 * Holds the calculator activity and a dialog as a CountrySelectAdapter.OnClickListenerBook, adding
 * no members of its own.
 */
package com.example.cash_book.activity.cash

import android.app.AlertDialog
import com.example.cash_book.adapter.CountrySelectAdapter

class CountrySelectListener(val activity: CashCalculatorActivity, val dialog: AlertDialog) :
    CountrySelectAdapter.OnClickListenerBook {

}
