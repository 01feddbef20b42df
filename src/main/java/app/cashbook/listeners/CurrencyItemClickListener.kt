/*
 * Click handler for a currency row in CashDenominationAdapter that turns the row's switch state
 * into a denominationsStatus value and saves it. It writes the updated row straight to the
 * CashCurrency table and reloads all currencies into the repository's LiveData for observers. It
 * then replaces the adapter's item at position and redraws only that row.
 */
package app.cashbook.listeners

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.view.View
import com.example.cash_book.adapter.CashDenominationAdapter
import com.example.cash_book.dbhelper.CashCurrencyRepository
import com.example.cash_book.model.CashCurrency

class CurrencyItemClickListener(
    private val holder: CashDenominationAdapter.BookViewHolder,
    private val currency: CashCurrency,
    private val adapter: CashDenominationAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The switch state is read at click time: on gives 1 and off gives 2.
        val checked = if (holder.switchView.isChecked) 1 else 2
        val updatedCurrency = currency.copy(denominationsStatus = checked)
        // Initialize the repository
        val repository = CashCurrencyRepository.getInstance(adapter.activity)
        // Update the database
        val db: SQLiteDatabase = repository.dbHandler.writableDatabase
        val values = ContentValues()
        values.put("country", updatedCurrency.country)
        values.put("countryCode", updatedCurrency.countryCode)
        values.put("currency", updatedCurrency.currency)
        values.put("symbol", updatedCurrency.symbol)
        values.put("denominations", updatedCurrency.denominations)
        values.put("denominationsStatus", updatedCurrency.denominationsStatus)
        values.put("currentCountry", updatedCurrency.currentCountry)
        // Every column is rewritten, and the row is matched by id; if no row has that id, the
        // update changes nothing.
        db.update(
            "CashCurrency",
            values,
            "id = ?",
            arrayOf(updatedCurrency.id.toString())
        )

        // Reload the currencies and publish them through the repository
        repository.cashCurrenciesLiveData.value = repository.getCashCurrencies()


        // Update the adapter's list and notify the adapter about the change
        adapter.denominationList[position] = updatedCurrency
        adapter.notifyItemChanged(position)
    }
}
