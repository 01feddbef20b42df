/*
 * When a word-format row is picked, stores its position in preferences before redrawing the total
 * in words, since the redraw reads that stored value, then closes the activity's open dialog.
 */
package com.example.cash_book.activity.cash

import android.content.Context
import androidx.core.content.edit
import com.example.cash_book.adapter.ItemAdapter

class WordFormatSelectListener(private val activity: CashCalculatorActivity) : ItemAdapter.OnTypeSelectedListener {
    override fun onTypeSelected(position: Int) {
        activity.getSharedPreferences("MyPrefsCASH",Context.MODE_PRIVATE).edit {
            putInt("KEY_WORD_FORMAT_POS", position)
        }
        activity.updateTotalWords()
        activity.dialog?.dismiss()
    }
}
