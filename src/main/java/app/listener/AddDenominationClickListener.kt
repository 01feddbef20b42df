package app.listener

import android.app.AlertDialog
import android.view.View
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.cash.CashDenominationActivity
import com.example.cash_book.dbhelper.CashCurrencyRepository
import com.example.cash_book.utils.CashCalculatorUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * OK button of the add-denomination dialog: checks the typed value, stores it as a new, enabled
 * denomination of the current country and republishes the rows so both cash screens redraw.
 */
class AddDenominationClickListener(
    private val input: TextInputEditText,
    private val inputLayout: TextInputLayout,
    private val activity: CashDenominationActivity,
    private val dialog: AlertDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Trimmed first, so input of only spaces counts as empty.
        val text = input.text.toString().trim()
        if (text.isEmpty()) {
            inputLayout.error = activity.getString(R.string.enter_amount)
            return
        }
        val value = text.toBigDecimalOrNull()
        // Non-numeric, zero and negative values are rejected; the dialog stays open with the error
        // on the field.
        if (value == null || value.signum() <= 0) {
            inputLayout.error = activity.getString(R.string.invalid_amount)
            return
        }
        // The new row copies country, code, currency and symbol from the current country's rows;
        // with none, it goes to the "General" currency of the defaults.
        val base = activity.denominations?.firstOrNull() ?: CashCalculatorUtils.getDefaultCurrencies().last()
        val repository = activity.cashDenominationRepository
        // id is reset so the copy does not carry the base row's id; toPlainString stores "1E+3" as
        // "1000", and count starts at 0.
        repository.insertCashCurrency(
            base.copy(id = 0, denominations = value.toPlainString(), denominationsStatus = 1, currentCountry = 1, count = 0)
        )
        // The list is read back after the insert and given to both repository instances, so
        // observers of either see the new row.
        val rows = repository.getCashCurrencies()
        repository.cashCurrenciesLiveData.value = rows
        CashCurrencyRepository.getInstance(activity).cashCurrenciesLiveData.value = rows
        dialog.dismiss()
    }
}
