/*
 * One day's totals; balance is recomputed as cashIn minus cashOut on each read.
 */
package com.example.cash_book.model

import java.math.BigDecimal

data class DailySummary(
    val date: String,
    val cashIn: BigDecimal,
    val cashOut: BigDecimal
) {
    val balance: BigDecimal
        get() = cashIn.subtract(cashOut)
}
