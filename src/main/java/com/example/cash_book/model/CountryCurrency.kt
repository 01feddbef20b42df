package com.example.cash_book.model

/**
 * One row of CurrencyUtil's list: the country, its currency code and symbol, and the country's ISO
 * code that the network country is matched against.
 */
data class CountryCurrency(
    val countryName: String,
    val currencyCode: String,
    val currencySymbol: String,
    val countryCode: String
)
