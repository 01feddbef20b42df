/*
 * Room row in the Notes table. An id of 0 lets Room generate one on insert, and formattedDate
 * shows dateTime as a day.
 */
package com.example.cash_book.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Entity(tableName = "Notes")
data class NoteModel(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val businessName: String,
    val title: String? = "",
    val content: String? = "",
    val dateTime: Long? = 0L,
    val lastEditTime: Long = 0L,
    val pinned: Int? = 1,
    val pinnedTime: Long? = 0
) {
    val formattedDate: String
        get() {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // A null dateTime falls back to the current time.
            return sdf.format(Date(dateTime ?: System.currentTimeMillis()))
        }

}
