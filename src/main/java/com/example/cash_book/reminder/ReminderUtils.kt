package com.example.cash_book.reminder

import com.example.cash_book.model.ReminderModel

/**
 * Hands a reminder from a list to the edit screen (storeReminderModel) and names a frequency
 * (0 once, 1 daily, 2 weekly, 3 monthly) for the analytics events.
 */
object ReminderUtils {
    /**
     * Set before the edit screen opens; null when no reminder has been handed over.
     */
    @JvmField
    var storeReminderModel: ReminderModel? = null

    @JvmStatic
    fun frequencyName(frequency: Int): String = when (frequency) {
        0 -> "Once"
        1 -> "Daily"
        2 -> "Weekly"
        3 -> "Monthly"
        else -> "Unknown"
    }
}
