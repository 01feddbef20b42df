/*
 * Clears the name field's error once the name holds any non-blank text, e.g. typing "a" after a
 * blank-name error removes it; input that is still blank leaves any error in place.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender

import android.text.Editable
import android.text.TextWatcher

class ReminderNameTextWatcher(private val activity: ReminderCreateActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        with(activity) {
            if (nameEt?.text.toString().trim().isNotEmpty()) {
                nameLayout?.error = null
                nameLayout?.isErrorEnabled = false
            }
        }
    }
    override fun afterTextChanged(s: Editable) {}
}
