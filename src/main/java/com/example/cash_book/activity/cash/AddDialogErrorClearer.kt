/*
 * Clears the error on the wrapped TextInputLayout once the watched text has changed, and also
 * turns off its error area; the two other callbacks do nothing.
 */
package com.example.cash_book.activity.cash

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

class AddDialogErrorClearer(private val inputLayout: TextInputLayout) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        inputLayout.error = null
        inputLayout.isErrorEnabled = false
    }

}
