package com.example.cash_book.activity.cash

import com.example.cash_book.adapter.CashCalculatorAdapter

/**
 * Keeps the calculator activity for CashCalculatorAdapter, which writes the recomputed grand total
 * and count into the activity's fields and views through it.
 */
class TotalChangedListener(val activity: CashCalculatorActivity) :
    CashCalculatorAdapter.OnCashTotalChangedListener
