/*
 * Lists saved cash denominations from CashCurrencyRepository in a RecyclerView and fills a bottom
 * ad slot. The list arrives two ways: getData reads it synchronously at the end of onCreate, and
 * the LiveData observer delivers later changes. Both paths store it in denominations and call
 * setDataInRv, which drops entries that do not parse as numbers, sorts the rest from largest to
 * smallest, and then either creates the adapter or refreshes it. The ad slot depends on
 * getCashAdType: 1 shows a fast banner, 2 a small native ad, 3 a bottom banner, and anything else
 * hides both frames.
 */
package com.example.cash_book.activity.cash

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.DenominationButtonClickListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.activity.BaseActivity
import com.example.cash_book.adapter.CashDenominationAdapter
import com.example.cash_book.addataplace.ad.MixAllLoad
import com.example.cash_book.addataplace.ad.gggg.GBanner
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.dbhelper.CashCurrencyRepository
import com.example.cash_book.model.CashCurrency
import com.example.cash_book.other.GlobalHer
import java.math.BigDecimal

class CashDenominationActivity : BaseActivity() {
    private var backButton: ImageView? = null
    private var addButton: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: CashDenominationAdapter? = null
    /**
     * Set to true in onCreate only when ad type 1 or 2 is chosen; type 3 and the hidden case leave
     * it false.
     */
    @JvmField var adLoaded = false

    fun setDataInRv(){
        // Runs for every non-null list, so an empty result from the database clears the
        // adapter and RecyclerView as well.
        if (denominations != null) {
            // Validate input
            val validDenominations = denominations!!.filter { denomination ->
                try {
                    // The BigDecimal is built only to test that the value parses. A value that
                    // throws is logged and dropped here, so the sort below can parse every
                    // remaining entry without failing.
                    BigDecimal(denomination.denominations)
                    true
                } catch (e: Exception) {
                    AllUsed.setLog("#INVALID", "Invalid denomination: ${denomination.denominations}")
                    false
                }
            }.sortedByDescending {
                BigDecimal(it.denominations)
            }.let { ArrayList(it) }
            // The field is replaced so that later reads see the same filtered order that the
            // adapter shows.
            denominations = validDenominations

            // The first call creates the adapter and attaches it. Later calls reuse it, swap in
            // the new list and redraw every row with notifyDataSetChanged.
            adapter?.let {
                it.denominationList = validDenominations
                it.notifyDataSetChanged()
            }?: run {
                adapter = CashDenominationAdapter(this@CashDenominationActivity, validDenominations)
                recyclerView?.adapter = adapter
            }
        }
    }



    /**
     * Lazy, so the repository is first built when onCreate registers the observer, after
     * setContentView has run.
     */
    val cashDenominationRepository by lazy { CashCurrencyRepository(this@CashDenominationActivity) }
    /**
     * Starts empty but non-null. Both the LiveData observer and getData overwrite it before
     * setDataInRv reads it.
     */
    var denominations: ArrayList<CashCurrency>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_denomination)

        addButton = findViewById(R.id.btnAdd)
        backButton = findViewById(R.id.btnBack)

        val heading = findViewById<TextView>(R.id.tvHeading)



        recyclerView = findViewById(R.id.rvCash)
        recyclerView?.layoutManager = LinearLayoutManager(this)

        backButton?.setOnClickListener {
            finish()
        }
        addButton?.setOnClickListener(DenominationButtonClickListener(this, 1))

        // The activity is the lifecycle owner, so updates arrive only while it is active and stop
        // when it is destroyed. Null emissions are ignored, and any exception thrown while
        // rebuilding the list is reported instead of crashing the screen.
        cashDenominationRepository.cashCurrenciesLiveData.observe(this, Observer{
            if (it!=null) {
                try {
                    denominations = it
                    setDataInRv()
                }catch (e:Exception){GlobalHer.reportException(e)}
            }
        })

        val nativeFrame = findViewById<FrameLayout>(R.id.flNativeSmall)
        val bannerFrame = findViewById<RelativeLayout>(R.id.rv4)
        if (!adLoaded) {
            if (getCashAdType() == 1) {
                // Fast banner
                adLoaded = true
                bannerFrame.visibility = View.VISIBLE
                nativeFrame.visibility = View.GONE
                // The callback hides the banner frame again if the ad fails to load.
                MixAllLoad.showBanner(
                    this@CashDenominationActivity,
                    bannerFrame,
                    MyApplication.getInstance().adData.getBannerAdType()
                ) { loaded ->
                    findViewById<RelativeLayout>(R.id.rv4).visibility =
                        if (loaded) View.VISIBLE else View.GONE
                }
            } else if (getCashAdType() == 2) {
                // Native
                adLoaded = true
                bannerFrame.visibility = View.GONE
                nativeFrame.visibility = View.VISIBLE
                MixAllLoad.showNativeBanner(
                    this@CashDenominationActivity,
                    nativeFrame,
                    MyApplication.getInstance().adData.getSmallNativeAdType(),
                    103
                ) { loaded ->
                    findViewById<FrameLayout>(R.id.flNativeSmall).visibility =
                        if (loaded) View.VISIBLE else View.GONE
                }
            } else if (getCashAdType() == 3) {
                // Normal Banner
                bannerFrame.visibility = View.VISIBLE
                nativeFrame.visibility = View.GONE
                MixAllLoad.showBottomBanner(
                    this@CashDenominationActivity,
                    bannerFrame,
                    MyApplication.getInstance().adData.getBannerAdType()
                ) { loaded ->
                    findViewById<RelativeLayout>(R.id.rv4).visibility =
                        if (loaded) View.VISIBLE else View.GONE
                }
            } else {
                // Gone all
                bannerFrame.visibility = View.GONE
                nativeFrame.visibility = View.GONE
            }
        }

        // Runs after the observer is registered, so the list is filled at once from a direct read
        // without waiting for the first LiveData emission.
        getData()
    }

    private fun getData() {
        denominations = cashDenominationRepository.getCashCurrencies() as ArrayList<CashCurrency>

        // An empty read returns before setDataInRv, so no adapter is created on this path; an
        // empty list then reaches the RecyclerView only through the observer.
        if (denominations!!.isEmpty()) return
        denominations?.get(0)?.countryCode
        setDataInRv()
    }

    override fun onDestroy() {
        // The banner is released before super.onDestroy, while the activity can still be passed to
        // GBanner.
        GBanner.getInstance().destroyBanner(this@CashDenominationActivity)
        super.onDestroy()

    }

    companion object {
        const val defaultValue = 0
        /**
         * Any exception, including the !! failing on a null setting, falls back to 0. That value
         * matches no ad branch, so both frames are hidden.
         */
        fun getCashAdType(): Int {
            return try {
                MyApplication.getInstance().adData.getCashDenominationActivity()!!
            } catch (e: Exception) {
                defaultValue
            }
        }
    }
}
