/*
 * Holds one reminder; scheduling overwrites dateTime with its next trigger time.
 */
package com.example.cash_book.model

data class ReminderModel(
     var id: Int = 0,
     val name: String,
     val frequency: Int,
     var dateTime: Long?,
     val note: String = "",
     val details: String = "",
     var status: Int = 1,
 )
