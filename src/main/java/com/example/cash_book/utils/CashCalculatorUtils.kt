/*
 * Seeds a currency denomination table the first time it is found empty, and also spells out
 * numbers in words. checkAndInsertCurrenciesIfEmpty first gets a country code from
 * getDeviceCountryCode. If the repository reports no rows, it takes the rows from
 * getDefaultCurrencies, sets currentCountry = 1 on the rows whose countryCode matches that code
 * (falling back to "US"), and inserts them on an IO coroutine. The callback runs on the calling
 * thread when nothing is inserted, and on the Main dispatcher after the background insert
 * otherwise. toWords and toWordsVariant turn numbers below a thousand into words, using word
 * arrays the caller supplies.
 */
package com.example.cash_book.utils

import callback.BooleanCallback
import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager
import com.example.cash_book.activity.BaseActivity
import com.example.cash_book.activity.cash.CashCalculatorActivity
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.dbhelper.CashCurrencyRepository
import com.example.cash_book.model.CashCurrency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stateless singleton: it keeps no fields, so every call works only from its arguments, the
 * repository and device settings.
 */
object CashCalculatorUtils {

    /**
     * The callback runs exactly once per call. It runs synchronously with true when the table
     * already has rows. Otherwise it runs later on the Main thread with true or false, after this
     * method has already returned, so callers must not expect the seeding to be finished when the
     * call comes back.
     */
    fun checkAndInsertCurrenciesIfEmpty(activity: CashCalculatorActivity, oncallBACK: BooleanCallback) {

        // The repository is reached through getInstance with the activity as context; the same
        // object serves both the emptiness check and the inserts below.
        val cashCurrencyRepository = CashCurrencyRepository.getInstance(activity)

        var deviceCountryCode = getDeviceCountryCode(activity)
        // Guarantees a non-empty code before matching, so an empty result falls back to "US" here
        // as well.
        if (deviceCountryCode.isEmpty()) {
            deviceCountryCode = "US"
        }
        AllUsed.setLog("#CASH", "==deviceCountryCode=" + deviceCountryCode);
        // Check if the table is empty
        if (cashCurrencyRepository.isEmpty()) {
            AllUsed.setLog("#CASH", "==set=");

            if (deviceCountryCode == "IN") {
                // Only for an India code, and only during first seeding, position 0 is stored
                // under KEY_WORD_FORMAT_POS in the "MyPrefsCASH" preferences; apply() writes
                // asynchronously. Since this branch is skipped once the table has rows, a value
                // the user picks later is not reset by this method.
                val prefs = activity.getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor = prefs.edit()
                val selectedSearchSpinnerPosition = 0
                editor.putInt("KEY_WORD_FORMAT_POS", selectedSearchSpinnerPosition)
                editor.apply()
            }

            // Check if table is empty, then insert default rows into the table
            val defaultCurrencies = getDefaultCurrencies()
            // Every denomination row of the matching country is flagged, not just one. With device
            // code "IN", all 10 rupee rows get currentCountry = 1 through copy(), which leaves the
            // other fields as they were.
            val updatedCurrencies = defaultCurrencies.map { currency ->
                if (currency.countryCode == deviceCountryCode.uppercase(Locale.getDefault())) {
                    // Set currentCountry to 1 for the currency with a matching country code
                    currency.copy(
                        currentCountry = 1,
                    )
                } else {
                    // Keep other currencies unchanged
                    currency
                }
            }


            // Update default currencies in the list
            val updatedCurrenciesWithDefault = if (updatedCurrencies.none { it.currentCountry == 1 }) {
                // If no currency has currentCountry equal to 1, set it to US default
                updatedCurrencies.map { currency ->
                    if (currency.countryCode == "US") {
                        // Runs only when the first pass flagged nothing. For a device code "DE",
                        // no row has countryCode "DE" because the euro rows use "EU", so all 12 US
                        // rows get flagged here instead.
                        currency.copy(currentCountry = 1) // Set currentCountry to 1 for US
                    } else {
                        currency
                    }
                }
            } else {
                // Keep the list unchanged if a currency already has currentCountry equal to 1
                updatedCurrencies
            }






            // Perform database operations in the IO dispatcher context
            CoroutineScope(Dispatchers.IO).launch {
                // Rows are inserted one by one and nothing here rolls them back. If an insert
                // throws partway through, the rows already written stay, and the callback gets
                // false.
                try {
                    // Insert updated currencies into the database using a coroutine
                    updatedCurrenciesWithDefault.forEach { currency ->
                        cashCurrencyRepository.insertCashCurrency(currency)
                    }

                    // Switch to the Main thread to call the callback function
                    withContext(Dispatchers.Main) {
                        // Switching to Main lets the callback update views directly.
                        oncallBACK(true) // Insertion successful
                    }
                } catch (e: Exception) {
                    // Switch to the Main thread to call the callback function in case of an exception
                    withContext(Dispatchers.Main) {
                        // Any Exception raised while inserting ends here. It is reported only as
                        // false; the exception itself is neither logged nor rethrown.
                        oncallBACK(false) // Insertion failed
                    }
                }
            }
        } else {
            AllUsed.setLog("#CASH", "==else=");
            // Runs synchronously on the caller's thread, before this method returns.
            oncallBACK(true) // No insertion needed
        }
    }


    /**
     * Builds a fresh mutable list of 133 rows on each call, grouped by currency with denominations
     * in ascending order. Denominations are kept as strings exactly as written, so "0.10" and
     * "0.1" stay distinct text. Flags are set later by the caller through copy(), so these base
     * rows carry only the constructor's defaults for any other fields.
     */
    fun getDefaultCurrencies(): ArrayList<CashCurrency> {
        val defaultCurrencies = ArrayList<CashCurrency>()

        // US default currency
        defaultCurrencies.add(CashCurrency(0, "United States", "US", "US Dollar", "$", "0.01"))
        defaultCurrencies.add(CashCurrency(0, "United States", "US", "US Dollar", "$", "0.05"))
        defaultCurrencies.add(CashCurrency(0, "United States", "US", "US Dollar", "$", "0.10"))
        defaultCurrencies.add(CashCurrency(0, "United States", "US", "US Dollar", "$", "0.25"))
        defaultCurrencies.add(CashCurrency(0, "United States", "US", "US Dollar", "$", "0.50"))
        defaultCurrencies.add(CashCurrency(0, "United States", "US", "US Dollar", "$", "1"))
        defaultCurrencies.add(CashCurrency(0, "United States", "US", "US Dollar", "$", "2"))
        defaultCurrencies.add(CashCurrency(0, "United States", "US", "US Dollar", "$", "5"))
        defaultCurrencies.add(CashCurrency(0, "United States", "US", "US Dollar", "$", "10"))
        defaultCurrencies.add(CashCurrency(0, "United States", "US", "US Dollar", "$", "20"))
        defaultCurrencies.add(CashCurrency(0, "United States", "US", "US Dollar", "$", "50"))
        defaultCurrencies.add(CashCurrency(0, "United States", "US", "US Dollar", "$", "100"))

        // IN default currency
        defaultCurrencies.add(CashCurrency(0, "India", "IN", "Indian Rupee", "\u20B9", "1"))
        defaultCurrencies.add(CashCurrency(0, "India", "IN", "Indian Rupee", "\u20B9", "2"))
        defaultCurrencies.add(CashCurrency(0, "India", "IN", "Indian Rupee", "\u20B9", "5"))
        defaultCurrencies.add(CashCurrency(0, "India", "IN", "Indian Rupee", "\u20B9", "10"))
        defaultCurrencies.add(CashCurrency(0, "India", "IN", "Indian Rupee", "\u20B9", "20"))
        defaultCurrencies.add(CashCurrency(0, "India", "IN", "Indian Rupee", "\u20B9", "50"))
        defaultCurrencies.add(CashCurrency(0, "India", "IN", "Indian Rupee", "\u20B9", "100"))
        defaultCurrencies.add(CashCurrency(0, "India", "IN", "Indian Rupee", "\u20B9", "200"))
        defaultCurrencies.add(CashCurrency(0, "India", "IN", "Indian Rupee", "\u20B9", "500"))
        defaultCurrencies.add(CashCurrency(0, "India", "IN", "Indian Rupee", "\u20B9", "2000"))

        // EU default currency
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "0.01"))
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "0.02"))
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "0.05"))
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "0.10"))
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "0.20"))
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "0.50"))
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "1"))
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "2"))
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "5"))
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "10"))
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "20"))
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "50"))
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "100"))
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "200"))
        defaultCurrencies.add(CashCurrency(0, "European Union", "EU", "Euro", "\u20AC", "500"))

        // British Pound
        defaultCurrencies.add(CashCurrency(0, "United Kingdom", "GB", "British Pound", "\u00A3", "0.01"))
        defaultCurrencies.add(CashCurrency(0, "United Kingdom", "GB", "British Pound", "\u00A3", "0.02"))
        defaultCurrencies.add(CashCurrency(0, "United Kingdom", "GB", "British Pound", "\u00A3", "0.05"))
        defaultCurrencies.add(CashCurrency(0, "United Kingdom", "GB", "British Pound", "\u00A3", "0.10"))
        defaultCurrencies.add(CashCurrency(0, "United Kingdom", "GB", "British Pound", "\u00A3", "0.20"))
        defaultCurrencies.add(CashCurrency(0, "United Kingdom", "GB", "British Pound", "\u00A3", "0.50"))
        defaultCurrencies.add(CashCurrency(0, "United Kingdom", "GB", "British Pound", "\u00A3", "1"))
        defaultCurrencies.add(CashCurrency(0, "United Kingdom", "GB", "British Pound", "\u00A3", "2"))
        defaultCurrencies.add(CashCurrency(0, "United Kingdom", "GB", "British Pound", "\u00A3", "5"))
        defaultCurrencies.add(CashCurrency(0, "United Kingdom", "GB", "British Pound", "\u00A3", "10"))
        defaultCurrencies.add(CashCurrency(0, "United Kingdom", "GB", "British Pound", "\u00A3", "20"))
        defaultCurrencies.add(CashCurrency(0, "United Kingdom", "GB", "British Pound", "\u00A3", "50"))

        // Canadian Dollar
        defaultCurrencies.add(CashCurrency(0, "Canada", "CA", "Canadian Dollar", "C$", "0.05"))
        defaultCurrencies.add(CashCurrency(0, "Canada", "CA", "Canadian Dollar", "C$", "0.10"))
        defaultCurrencies.add(CashCurrency(0, "Canada", "CA", "Canadian Dollar", "C$", "0.25"))
        defaultCurrencies.add(CashCurrency(0, "Canada", "CA", "Canadian Dollar", "C$", "1"))
        defaultCurrencies.add(CashCurrency(0, "Canada", "CA", "Canadian Dollar", "C$", "2"))
        defaultCurrencies.add(CashCurrency(0, "Canada", "CA", "Canadian Dollar", "C$", "5"))
        defaultCurrencies.add(CashCurrency(0, "Canada", "CA", "Canadian Dollar", "C$", "10"))
        defaultCurrencies.add(CashCurrency(0, "Canada", "CA", "Canadian Dollar", "C$", "20"))
        defaultCurrencies.add(CashCurrency(0, "Canada", "CA", "Canadian Dollar", "C$", "50"))
        defaultCurrencies.add(CashCurrency(0, "Canada", "CA", "Canadian Dollar", "C$", "100"))

        // Australian Dollar
        defaultCurrencies.add(CashCurrency(0, "Australia", "AU", "Australian Dollar", "A$", "0.05"))
        defaultCurrencies.add(CashCurrency(0, "Australia", "AU", "Australian Dollar", "A$", "0.10"))
        defaultCurrencies.add(CashCurrency(0, "Australia", "AU", "Australian Dollar", "A$", "0.20"))
        defaultCurrencies.add(CashCurrency(0, "Australia", "AU", "Australian Dollar", "A$", "0.50"))
        defaultCurrencies.add(CashCurrency(0, "Australia", "AU", "Australian Dollar", "A$", "1"))
        defaultCurrencies.add(CashCurrency(0, "Australia", "AU", "Australian Dollar", "A$", "2"))
        defaultCurrencies.add(CashCurrency(0, "Australia", "AU", "Australian Dollar", "A$", "5"))
        defaultCurrencies.add(CashCurrency(0, "Australia", "AU", "Australian Dollar", "A$", "10"))
        defaultCurrencies.add(CashCurrency(0, "Australia", "AU", "Australian Dollar", "A$", "20"))
        defaultCurrencies.add(CashCurrency(0, "Australia", "AU", "Australian Dollar", "A$", "50"))
        defaultCurrencies.add(CashCurrency(0, "Australia", "AU", "Australian Dollar", "A$", "100"))

        // Japanese Yen
        defaultCurrencies.add(CashCurrency(0, "Japan", "JP", "Japanese Yen", "\u00A5", "1"))
        defaultCurrencies.add(CashCurrency(0, "Japan", "JP", "Japanese Yen", "\u00A5", "5"))
        defaultCurrencies.add(CashCurrency(0, "Japan", "JP", "Japanese Yen", "\u00A5", "10"))
        defaultCurrencies.add(CashCurrency(0, "Japan", "JP", "Japanese Yen", "\u00A5", "50"))
        defaultCurrencies.add(CashCurrency(0, "Japan", "JP", "Japanese Yen", "\u00A5", "100"))
        defaultCurrencies.add(CashCurrency(0, "Japan", "JP", "Japanese Yen", "\u00A5", "500"))
        defaultCurrencies.add(CashCurrency(0, "Japan", "JP", "Japanese Yen", "\u00A5", "1000"))
        defaultCurrencies.add(CashCurrency(0, "Japan", "JP", "Japanese Yen", "\u00A5", "5000"))
        defaultCurrencies.add(CashCurrency(0, "Japan", "JP", "Japanese Yen", "\u00A5", "10000"))
        defaultCurrencies.add(CashCurrency(0, "Japan", "JP", "Japanese Yen", "\u00A5", "100000"))

        // Chinese Yuan
        defaultCurrencies.add(CashCurrency(0, "China", "CN", "Chinese Yuan", "\u00A5", "0.1"))
        defaultCurrencies.add(CashCurrency(0, "China", "CN", "Chinese Yuan", "\u00A5", "0.5"))
        defaultCurrencies.add(CashCurrency(0, "China", "CN", "Chinese Yuan", "\u00A5", "1"))
        defaultCurrencies.add(CashCurrency(0, "China", "CN", "Chinese Yuan", "\u00A5", "5"))
        defaultCurrencies.add(CashCurrency(0, "China", "CN", "Chinese Yuan", "\u00A5", "10"))
        defaultCurrencies.add(CashCurrency(0, "China", "CN", "Chinese Yuan", "\u00A5", "20"))
        defaultCurrencies.add(CashCurrency(0, "China", "CN", "Chinese Yuan", "\u00A5", "50"))
        defaultCurrencies.add(CashCurrency(0, "China", "CN", "Chinese Yuan", "\u00A5", "100"))

        // Brazilian Real
        defaultCurrencies.add(CashCurrency(0, "Brazil", "BR", "Brazilian Real", "R$", "0.05"))
        defaultCurrencies.add(CashCurrency(0, "Brazil", "BR", "Brazilian Real", "R$", "0.10"))
        defaultCurrencies.add(CashCurrency(0, "Brazil", "BR", "Brazilian Real", "R$", "0.25"))
        defaultCurrencies.add(CashCurrency(0, "Brazil", "BR", "Brazilian Real", "R$", "0.50"))
        defaultCurrencies.add(CashCurrency(0, "Brazil", "BR", "Brazilian Real", "R$", "1"))
        defaultCurrencies.add(CashCurrency(0, "Brazil", "BR", "Brazilian Real", "R$", "2"))
        defaultCurrencies.add(CashCurrency(0, "Brazil", "BR", "Brazilian Real", "R$", "5"))
        defaultCurrencies.add(CashCurrency(0, "Brazil", "BR", "Brazilian Real", "R$", "10"))
        defaultCurrencies.add(CashCurrency(0, "Brazil", "BR", "Brazilian Real", "R$", "20"))
        defaultCurrencies.add(CashCurrency(0, "Brazil", "BR", "Brazilian Real", "R$", "50"))
        defaultCurrencies.add(CashCurrency(0, "Brazil", "BR", "Brazilian Real", "R$", "100"))
        defaultCurrencies.add(CashCurrency(0, "Brazil", "BR", "Brazilian Real", "R$", "200"))

        // South African Rand
        defaultCurrencies.add(CashCurrency(0, "South Africa", "ZA", "Rand", "R", "0.10"))
        defaultCurrencies.add(CashCurrency(0, "South Africa", "ZA", "Rand", "R", "0.20"))
        defaultCurrencies.add(CashCurrency(0, "South Africa", "ZA", "Rand", "R", "0.50"))
        defaultCurrencies.add(CashCurrency(0, "South Africa", "ZA", "Rand", "R", "1"))
        defaultCurrencies.add(CashCurrency(0, "South Africa", "ZA", "Rand", "R", "2"))
        defaultCurrencies.add(CashCurrency(0, "South Africa", "ZA", "Rand", "R", "5"))
        defaultCurrencies.add(CashCurrency(0, "South Africa", "ZA", "Rand", "R", "10"))
        defaultCurrencies.add(CashCurrency(0, "South Africa", "ZA", "Rand", "R", "20"))
        defaultCurrencies.add(CashCurrency(0, "South Africa", "ZA", "Rand", "R", "50"))
        defaultCurrencies.add(CashCurrency(0, "South Africa", "ZA", "Rand", "R", "100"))
        defaultCurrencies.add(CashCurrency(0, "South Africa", "ZA", "Rand", "R", "200"))

        // Saudi Riyal
        defaultCurrencies.add(CashCurrency(0, "Saudi Arabia", "SA", "Riyal", "\u0631.\u0633", "0.05"))
        defaultCurrencies.add(CashCurrency(0, "Saudi Arabia", "SA", "Riyal", "\u0631.\u0633", "0.10"))
        defaultCurrencies.add(CashCurrency(0, "Saudi Arabia", "SA", "Riyal", "\u0631.\u0633", "0.50"))
        defaultCurrencies.add(CashCurrency(0, "Saudi Arabia", "SA", "Riyal", "\u0631.\u0633", "1"))
        defaultCurrencies.add(CashCurrency(0, "Saudi Arabia", "SA", "Riyal", "\u0631.\u0633", "5"))
        defaultCurrencies.add(CashCurrency(0, "Saudi Arabia", "SA", "Riyal", "\u0631.\u0633", "10"))
        defaultCurrencies.add(CashCurrency(0, "Saudi Arabia", "SA", "Riyal", "\u0631.\u0633", "20"))
        defaultCurrencies.add(CashCurrency(0, "Saudi Arabia", "SA", "Riyal", "\u0631.\u0633", "50"))
        defaultCurrencies.add(CashCurrency(0, "Saudi Arabia", "SA", "Riyal", "\u0631.\u0633", "100"))
        defaultCurrencies.add(CashCurrency(0, "Saudi Arabia", "SA", "Riyal", "\u0631.\u0633", "500"))

        // Generic Currency with Decimal Values
        defaultCurrencies.add(CashCurrency(0, "General", "XX", "Universal Currency", "UC", "0.01"))
        defaultCurrencies.add(CashCurrency(0, "General", "XX", "Universal Currency", "UC", "0.05"))
        defaultCurrencies.add(CashCurrency(0, "General", "XX", "Universal Currency", "UC", "0.10"))
        defaultCurrencies.add(CashCurrency(0, "General", "XX", "Universal Currency", "UC", "0.25"))
        defaultCurrencies.add(CashCurrency(0, "General", "XX", "Universal Currency", "UC", "0.50"))
        defaultCurrencies.add(CashCurrency(0, "General", "XX", "Universal Currency", "UC", "1"))
        defaultCurrencies.add(CashCurrency(0, "General", "XX", "Universal Currency", "UC", "2"))
        defaultCurrencies.add(CashCurrency(0, "General", "XX", "Universal Currency", "UC", "5"))
        defaultCurrencies.add(CashCurrency(0, "General", "XX", "Universal Currency", "UC", "10"))
        defaultCurrencies.add(CashCurrency(0, "General", "XX", "Universal Currency", "UC", "20"))
        defaultCurrencies.add(CashCurrency(0, "General", "XX", "Universal Currency", "UC", "50"))
        defaultCurrencies.add(CashCurrency(0, "General", "XX", "Universal Currency", "UC", "100"))


        // Returns the list in insertion order, which is also the order
        // checkAndInsertCurrenciesIfEmpty inserts the rows.
        return defaultCurrencies
    }


    /**
     * Spells out num using units, indexed directly for 1..19 and for the hundreds digit, and tens,
     * indexed by the tens digit. Zero gives an empty string, so a caller combining parts must
     * supply its own word for zero. Every index the method computes must exist in the arrays, or
     * an index exception is thrown; that includes any negative num, which reaches the units lookup
     * unchanged.
     */
    fun toWords(units: Array<String>, tens: Array<String>, num: Int): String {
        if (num == 0) {
            return ""
        }
        else if (num < 20) {
            // Numbers below 20 are looked up whole, so units must hold each teen word at its own
            // index, e.g. units[13].
            return units[num]
        }
        else if (num < 100) {
            // Example: 47 gives tens[4] + " " + units[7], while 40 gives just tens[4] because the
            // remainder is zero.
            return tens[num / 10] + (if (num % 10 != 0) " " + units[num % 10] else "")
        }
        else {
            // Example: 345 gives units[3] + " Hundred and " + toWords(45), which is tens[4] + " "
            // + units[5]. 300 stops at units[3] + " Hundred". The recursion goes only one level
            // deep, because num % 100 is always below 100.
            return units[num / 100] + " Hundred" + (if (num % 100 != 0) " and " + CashCalculatorUtils.toWords(
                units,
                tens,
                num % 100
            ) else "")
        }
    }

    /**
     * Follows the same branches and string building as toWords but recurses into itself, so for
     * the same arguments the two methods return the same text. The same array-size and index rules
     * apply.
     */
    fun toWordsVariant(units: Array<String>, tens: Array<String>, num: Int): String {
        if (num == 0) {
            return ""
        }
        else if (num < 20) {
            return units[num]
        }
        else if (num < 100) {
            return tens[num / 10] + (if (num % 10 != 0) " " + units[num % 10] else "")
        }
        else {
            // Example: 512 gives units[5] + " Hundred and " + units[12], because the remainder 12
            // takes the below-20 branch.
            return units[num / 100] + " Hundred" + (if (num % 100 != 0) " and " + CashCalculatorUtils.toWordsVariant(units, tens, num % 100) else "")
        }
    }

    /**
     * Tries three sources in order: the country ISO of the mobile network the phone is registered
     * on, then the country of the default Locale, then the constant "US". The result is therefore
     * never empty. Network codes are upper-cased here; the Locale country is returned as the
     * Locale reports it.
     */
    fun getDeviceCountryCode(context: BaseActivity): String {
        // The cast assumes the telephony service is present; the result depends on network
        // registration and can be empty, for example with no SIM.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryCode = telephonyManager.networkCountryIso.uppercase(Locale.getDefault())

        // Check if the obtained country code is in a valid format (e.g., non-empty and non-null)
        if (!countryCode.isNullOrEmpty() && countryCode.lowercase(Locale.ROOT) != "null") {
            // The network value counts as usable only if it is non-empty and is not the literal
            // text "null" in any letter case.
            return countryCode
        }

        // If the country code is not valid, try another method using Locale (Device's country setting)
        val deviceOnlyIfText = Locale.getDefault().country
        // The same two tests are applied to the Locale's country, which is empty when the default
        // locale has a language but no region.
        if (!deviceOnlyIfText.isNullOrEmpty() && deviceOnlyIfText.lowercase(Locale.ROOT) != "null") {
            // Reached only when the network gave nothing usable, so the country comes from the
            // device's language and region settings rather than from the network.
            return deviceOnlyIfText
        }

        // If both methods fail, return a default value (e.g., US for the United States)
        return "US"
    }




}
