package callback

/**
 * Result of the cash currency seeding (CashCalculatorUtils.checkAndInsertCurrenciesIfEmpty):
 * true when the table is ready, false when an insert failed.
 */
typealias BooleanCallback = (Boolean) -> Unit
