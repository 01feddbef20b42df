package com.example.cash_book.model

/**
 * count is the only var, so it changes in place, and equality includes it.
 */
data class CashCurrency(
    val id: Int,                // Unique ID
    val country: String,        // Country name
    val countryCode: String,    // Country code
    val currency: String,       // Currency name
    val symbol: String,         // Currency symbol
    val denominations: String,  // Denominations
    val denominationsStatus: Int = 1,
    val currentCountry: Int = 2,

    var count: Int = 0

)
