/*
 * Pairs a country's display name with its code as an immutable value.
 */
package com.example.cash_book.model

data class CountryNameAndCode(
    val countryName: String,
    val countryCode: String
)
