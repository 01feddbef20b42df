/*
 * Keeps typed text to an unsigned amount with at most two decimal places.
 */
package com.example.cash_book.extraclass

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsInputFilter : InputFilter {
    private val amountPattern = Regex("^\\d*(\\.\\d{0,2})?$")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Previews the text after the edit: "12.3" plus "4" gives "12.34", accepted; a further
        // digit gives "12.345", rejected.
        val newInput = dest.toString().substring(0, dstart) + source.subSequence(start, end) +
                dest.toString().substring(dend, dest.length)

        return if (newInput.matches(amountPattern)) {
            null  // Accept input
        } else {
            ""    // Reject input
        }
    }
}
