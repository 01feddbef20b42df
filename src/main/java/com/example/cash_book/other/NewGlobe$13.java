/*
 * Implementation of the radio adapter's type-selection listener that declares no fields or
 * methods.
 */
package com.example.cash_book.other;

import com.example.cash_book.adapter.ItemAdapterWithRadio;

class NewGlobe$13 implements ItemAdapterWithRadio.OnTypeSelectedListener {
    NewGlobe$13() {
    }
}
