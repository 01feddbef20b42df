/*
 * Lets the user pick a number format from the list NewGlobe supplies, shown with radio buttons.
 * The saved choice is read from shared preferences under "KEY_NUMBER_FORMATE" and preselected.
 * Picking a format is handed to a CalculatorResultListener, and a fixed sample amount is shown
 * formatted for preview. The ad config value decides whether the medium native ad frame, the small
 * one, or neither is shown.
 */
package com.example.cash_book.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.MultiFunctionAdapter
import app.callbacks.ViewClickListener
import app.io2.CalculatorResultListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.adapter.ItemAdapterWithRadioBox
import com.example.cash_book.addataplace.ad.MixAllLoad
import com.example.cash_book.other.GlobalHer
import com.example.cash_book.other.NewGlobe
import com.example.cash_book.other.SharedPrefsManager

class NumberFormatActivity : BaseActivity() {

    var backButton: ImageView? = null
    var formatList: RecyclerView? = null
    @JvmField var previewText: TextView? = null

    /**
     * Fetched once when the activity is constructed; onCreate reuses this list rather than
     * fetching it again.
     */
    val formats = NewGlobe.getNumberFormats()

    companion object {
        const val defaultFormat = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val layoutResId = R.layout.activity_number_formate
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)

        backButton = findViewById<ImageView>(R.id.btnBack)
        formatList = findViewById<RecyclerView>(R.id.rvFormat)
        previewText = findViewById<TextView>(R.id.tvPreview)

        formatList?.setLayoutManager(LinearLayoutManager(this))

        backButton?.setOnClickListener(ViewClickListener(this, 6))

        val formats = formats
        if (formats == null || !formats.isEmpty()) {
            // Defaults to 0, so the first format is preselected when nothing has been saved yet.
            val savedFormat = SharedPrefsManager.getPrefs(this).getInt("KEY_NUMBER_FORMATE", 0)
            val formatAdapter = ItemAdapterWithRadioBox()
            formatAdapter.items = formats as ArrayList<String>
            formatAdapter.activity = this
            formatAdapter.selectedPosition = savedFormat

            formatList?.setAdapter(formatAdapter)

            // Set after the adapter is attached to the list.
            formatAdapter.listener = CalculatorResultListener(this, 6)
        }



        // Preview of the number format
        previewText?.text = GlobalHer.formatStoredAmount(this, "123456789.0001")
        // Stays 0 if reading the ad config throws. A value of 1 shows the medium frame, 2 the
        // small frame, and anything else hides both.
        var activityType = 0
        val frameNumDay = findViewById<FrameLayout>(R.id.flNativeMid)
        val frameNumDayExit = findViewById<FrameLayout>(R.id.flNativeSmall)
        try {
            activityType = MyApplication.getInstance().adData.getNumberFormateActivity()
        } catch (_: Exception) {
        }

        if (activityType == 1) {
            // first show medium ad without refresh
            frameNumDay.visibility = View.VISIBLE
            frameNumDayExit.visibility = View.GONE
            val mediumAdType = MyApplication.getInstance().adData.getMediumNativeAdType()
            MixAllLoad.showNativeBanner(
                this,
                frameNumDay,
                mediumAdType,
                104,
                MultiFunctionAdapter(10)
            )
        } else {
            var smallActivityType = 0
            try {
                // Reads the same config value again; in this branch only 2 shows the small ad.
                smallActivityType = MyApplication.getInstance().adData.getNumberFormateActivity()
            } catch (_: Exception) {
            }
            if (smallActivityType == 2) {
                frameNumDay.visibility = View.GONE
                frameNumDayExit.visibility = View.VISIBLE
                MixAllLoad.showNativeBanner(
                    this,
                    frameNumDayExit,
                    MyApplication.getInstance().adData.getSmallNativeAdType(),
                    103,
                    MultiFunctionAdapter(10)
                )
            } else {
                // Any other value, such as 0, hides both ad frames.
                frameNumDay.visibility = View.GONE
                frameNumDayExit.visibility = View.GONE
            }
        }
    }

}
