/*
 * Stores per-country currency rows in the CashCurrency table and marks the current country with
 * the currentCountry flag, 1 for current and 0 otherwise. One shared instance is built from the
 * application context through getInstance. getCashCurrencies reads only the flagged rows, isEmpty
 * counts every row, and insertCashCurrency adds a row without notifying anyone. setCurrentCountry
 * moves the flag inside a transaction and then posts the flagged rows to cashCurrenciesLiveData
 * for observers.
 */
package com.example.cash_book.dbhelper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.MutableLiveData
import com.example.cash_book.model.CashCurrency

class CashCurrencyRepository(context: Context) {
    /**
     * Each repository class builds its own DBHandler; the singleton below keeps one per class.
     */
    val dbHandler: DBHandler = DBHandler(context)
    private val cashCurrencies = MutableLiveData<ArrayList<CashCurrency>>()
    val cashCurrenciesLiveData: MutableLiveData<ArrayList<CashCurrency>> get() = cashCurrencies

    companion object {
        @Volatile
        private var instance: CashCurrencyRepository? = null

        /**
         * Double-checked locking: the volatile field is read without a lock, and only a null
         * result enters the synchronized block, which checks again so two threads cannot both
         * construct. The application context is kept so no activity is held.
         */
        fun getInstance(context: Context): CashCurrencyRepository {
            return instance ?: synchronized(this) {
                instance ?: CashCurrencyRepository(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * Returns only rows with currentCountry = 1, in the table's own order. After a successful
     * setCurrentCountry, these are all rows with the chosen code; the list is empty when none is
     * flagged. A missing column makes getColumnIndexOrThrow throw.
     */
    fun getCashCurrencies(): ArrayList<CashCurrency> {
        val db = dbHandler.readableDatabase
        val cursor = db.query(
            "CashCurrency",
            null,
            "currentCountry = ?",
            arrayOf("1"),
            null,
            null,
            null
        )

        val cashCurrencyList = arrayListOf<CashCurrency>()
        while (cursor.moveToNext()) {
            val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            val country = cursor.getString(cursor.getColumnIndexOrThrow("country"))
            val countryCode = cursor.getString(cursor.getColumnIndexOrThrow("countryCode"))
            val currency = cursor.getString(cursor.getColumnIndexOrThrow("currency"))
            val symbol = cursor.getString(cursor.getColumnIndexOrThrow("symbol"))
            val denominations = cursor.getString(cursor.getColumnIndexOrThrow("denominations"))
            val denominationsStatus = cursor.getInt(cursor.getColumnIndexOrThrow("denominationsStatus"))
            val currentCountry = cursor.getInt(cursor.getColumnIndexOrThrow("currentCountry"))

            val cashCurrency = CashCurrency(id, country, countryCode, currency, symbol, denominations, denominationsStatus, currentCountry)
            cashCurrencyList.add(cashCurrency)
        }
        cursor.close()
        return cashCurrencyList
    }

    fun insertCashCurrency(cashCurrency: CashCurrency) {
        val db: SQLiteDatabase = dbHandler.writableDatabase
        val values = ContentValues().apply {
            put("country", cashCurrency.country)
            put("countryCode", cashCurrency.countryCode)
            put("currency", cashCurrency.currency)
            put("symbol", cashCurrency.symbol)
            put("denominations", cashCurrency.denominations)
            put("denominationsStatus", cashCurrency.denominationsStatus)
            put("currentCountry", cashCurrency.currentCountry)
        }
        // The row id from insert, or -1 on failure, is dropped, and no LiveData is posted, so
        // observers are not told of new rows.
        db.insert("CashCurrency", null, values)
    }
    fun isEmpty(): Boolean {
        val db = dbHandler.readableDatabase
        // COUNT(*) with no GROUP BY yields one row, so the true default only stands if the cursor
        // cannot reach it.
        val cursor = db.rawQuery("SELECT COUNT(*) FROM CashCurrency", null)
        var isEmpty = true
        if (cursor.moveToFirst()) {
            isEmpty = cursor.getInt(0) == 0
        }
        cursor.close()
        return isEmpty
    }
    fun setCurrentCountry(countryCode: String) {
        val db = dbHandler.writableDatabase
        // The reset and the set share one transaction. If no row has the given code, rowsUpdated
        // is 0, the transaction is not marked successful, and endTransaction rolls back the reset
        // too. For example, with one country flagged and a code matching no row, that country
        // stays at 1.
        db.beginTransaction()
        try {
            // Reset the current country for all entries
            val resetValues = ContentValues().apply {
                put("currentCountry", 0)
            }
            db.update("CashCurrency", resetValues, null, null)

            // Set the country with the given countryCode as the current country
            val updateValues = ContentValues().apply {
                put("currentCountry", 1)
            }
            val rowsUpdated = db.update("CashCurrency", updateValues, "countryCode = ?", arrayOf(countryCode))

            if (rowsUpdated > 0) {
                db.setTransactionSuccessful()
            }
        } catch (e: Exception) {
            // An exception is only printed; the finally block still ends the transaction, which
            // rolls back because it was never marked successful.
            e.printStackTrace()
        } finally {
            db.endTransaction()
        }
        // Update the LiveData
        val updatedList = getCashCurrencies()
        // The list is reloaded and posted even when the change was rolled back, so observers
        // receive the stored state either way.
        cashCurrencies.postValue(updatedList)
    }


}
