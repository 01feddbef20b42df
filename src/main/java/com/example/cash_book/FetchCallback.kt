/*
 * Receives LoadData.OnFactch load results and returns at once while MyApplication has no current
 * activity.
 */
package com.example.cash_book

import android.app.Activity
import com.example.cash_book.addataplace.otherd.api.LoadData

class FetchCallback : LoadData.OnFactch {
    override fun onLoadResult(count: Int, succ: Boolean) {
        val ap: Activity = MyApplication.currentActivity ?: return

    }
}
