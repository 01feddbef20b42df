/*
 * Declares an empty class that holds no state or members.
 */
package com.example.cash_book.reminder

class ReminderDefaultDataStore
