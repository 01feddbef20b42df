/*
 * Shows a list of currency denominations, sorted from highest to lowest value, and writes the
 * running total both as digits and as English words in either Indian (lakh, crore) or
 * international (million, billion) grouping. On create it binds the views, wires the header and
 * footer buttons, picks a banner, native or no ad, and loads denominations from the repository,
 * filling an empty store first. Loading goes through loadCurrencies into setDataInRv, which
 * filters and sorts the list and hands it to one adapter that is reused across reloads. The
 * word-format choice is kept in the MyPrefsCASH preferences and is read again on every
 * updateTotalWords call.
 */
package com.example.cash_book.activity.cash

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.CalculatorButtonClickListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.activity.BaseActivity
import com.example.cash_book.adapter.CashCalculatorAdapter
import com.example.cash_book.adapter.ItemAdapter
import com.example.cash_book.addataplace.ad.MixAllLoad
import com.example.cash_book.addataplace.ad.gggg.GBanner
import com.example.cash_book.addataplace.otherd.common.ActCall
import com.example.cash_book.addataplace.otherd.common.AppUtilCommon
import com.example.cash_book.addataplace.otherd.interfacep.oncomplate
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.dbhelper.CashCurrencyRepository
import com.example.cash_book.model.CashCurrency
import com.example.cash_book.utils.CashCalculatorUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import kotlin.math.max

class CashCalculatorActivity : BaseActivity() {
    private var moreButton: ImageView? = null
    private var backButton: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var clearButton: TextView? = null
    private var shareButton: TextView? = null
    var totalNoteText: TextView? = null
    var totalText: TextView? = null
    var totalTopText: TextView? = null
    var totalWordText: TextView? = null
    private var noDataLayout: LinearLayout? = null
    var adapter: CashCalculatorAdapter? = null
    /**
     * The menu popup or the word-format dialog currently on screen. Each new dialog replaces it,
     * and WordFormatSelectListener dismisses it after a choice.
     */
    var dialog: AlertDialog? = null
    @JvmField var adLoaded = false
    /**
     * The repository is fetched on the first use of value, which happens after the activity has a
     * context.
     */
    private val repositoryLazy: Lazy<CashCurrencyRepository> = lazy { CashCurrencyRepository.getInstance(applicationContext) }

    /**
     * Each load replaces this with the filtered, sorted list. The clear button zeroes counts on
     * these same objects, which the adapter also holds.
     */
    var currencies = arrayListOf<CashCurrency>()
    var selectedCountryCode = ""

    private var inputText = ""
    /**
     * The amount that updateTotalWords writes out in words. The clear button resets it to zero.
     */
    var total: BigDecimal = BigDecimal.ZERO

    /**
     * Writes total in English words to totalWordText. Total is rounded to a whole number and split
     * into digit groups from the right. Each non-zero group becomes words plus its scale name, and
     * the groups are joined from most to least significant.
     */
    fun updateTotalWords() {
        val ones = arrayOf(
            "", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
            "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen",
            "Nineteen"
        )
        val tens = arrayOf("", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety")
        val scales = arrayOf("", "Thousand", "Lakh", "Crore", "Arab", "Kharab", "Neel", "Padma", "Shankh")
        val scalesVariant = arrayOf(
            "", "Thousand", "Million", "Billion", "Trillion", "Quadrillion", "Quintillion", "Sextillion"
        )
        // Pattern # has no grouping or decimals, so a fractional total is rounded to a whole
        // number before parsing. Text that fails to parse yields Invalid number.
        val n = DecimalFormat("#").format(total).toBigIntegerOrNull()
        // Saved position 0 picks Indian grouping; every other position picks international
        // grouping.
        val value = if(getSharedPreferences("MyPrefsCASH",MODE_PRIVATE).getInt("KEY_WORD_FORMAT_POS",0) == 0){
            if (n == null) "Invalid number"
            else if (n == BigInteger.ZERO) "Zero"
            else {
                val parts = mutableListOf<Int>()
                val numStr = n.toString()

                // Indian grouping: last three digits, then groups of two
                var remaining = numStr.length
                // Example 12345678: the groups taken are 678, 45, 23 and 1, which get the scales
                // none, Thousand, Lakh and Crore.
                if (remaining > 3) {
                    parts.add(numStr.substring(remaining - 3, remaining).toInt())
                    remaining -= 3
                    while (remaining > 0) {
                        // max keeps the start at 0 when only one digit is left, so an odd count of
                        // remaining digits leaves a single-digit top group.
                        val start = max(0, remaining - 2)
                        parts.add(numStr.substring(start, remaining).toInt())
                        remaining -= 2
                    }
                } else {
                    parts.add(numStr.toInt())
                }

                // Index i is the group's place from the right, so it selects the scale. Zero
                // groups are dropped, so 100000 splits into 0, 0 and 1, and only the Lakh group is
                // written.
                val words = parts.mapIndexedNotNull { i, part ->
                    if (part != 0) {
                        val text = CashCalculatorUtils.toWords(ones, tens, part)
                        val sufInd = i
                        // Groups beyond the last scale name get no suffix.
                        val suffix = if (sufInd < scales.size) scales[sufInd] else ""
                        "$text${if (suffix.isNotEmpty()) " $suffix" else ""}"
                    } else null
                }.reversed().joinToString(" ")

                // Collapses any repeated spaces left by the joined pieces into one and trims the
                // ends.
                words.replace("\\s+".toRegex(), " ").trim()
            }
        }
        else{
            if (n == null) "Invalid number"
            else if (n == BigInteger.ZERO) "Zero"
            else {
                val parts = mutableListOf<Int>()
                val numStr = n.toString()

                // International grouping: groups of three digits
                var remaining = numStr.length
                // Example 1234567: the groups are 567, 234 and 1, which get the scales none,
                // Thousand and Million.
                if (remaining > 3) {
                    parts.add(numStr.substring(remaining - 3, remaining).toInt())
                    remaining -= 3
                    while (remaining > 0) {
                        val start = max(0, remaining - 3)
                        parts.add(numStr.substring(start, remaining).toInt())
                        remaining -= 3
                    }
                } else {
                    parts.add(numStr.toInt())
                }

                val words = parts.mapIndexedNotNull { i, part ->
                    if (part != 0) {
                        val text = CashCalculatorUtils.toWordsVariant(ones, tens, part)
                        // getOrElse gives no suffix to groups beyond Sextillion.
                        val suffix = scalesVariant.getOrElse(i) { "" }
                        "$text${if (suffix.isNotEmpty()) " $suffix" else ""}"
                    } else null
                }.reversed().joinToString(" ")

                words.replace("\\s+".toRegex(), " ").trim()
            }
        }
        totalWordText?.text = value
    }

    private fun loadCurrencies() {
        // The stored list is cast to ArrayList so that it can be replaced and filtered below.
        currencies = repositoryLazy.value?.getCashCurrencies() as ArrayList<CashCurrency>
        // With no stored denominations, the current country is set to US and the method returns
        // without touching the list or the no-data views.
        if (currencies.isEmpty()) {
            repositoryLazy.value?.setCurrentCountry("US")
            return
        }
        setDataInRv()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataInRv() {
        // Entries whose denominationsStatus is 2 are dropped. If none remain, the list is hidden
        // and the no-data layout is shown.
        currencies = currencies.filterTo(ArrayList()) { it.denominationsStatus != 2 }
        if (currencies.isEmpty()) {
            recyclerView?.visibility = View.GONE
            noDataLayout?.visibility = View.VISIBLE
            return
        }

        recyclerView?.visibility = View.VISIBLE
        noDataLayout?.visibility = View.GONE

        // Denominations whose text does not parse as a number are logged and left out, so the sort
        // below can parse each one.
        val validCurrencies = currencies.filter {
            try {
                BigDecimal(it.denominations)
                true
            } catch (e: Exception) {
                AllUsed.setLog("#INVALID", "Invalid denomination: ${it.denominations}")
                false
            }
        }

        // Sorts by numeric value, not by text, so 2000, 500, 100 come in that order instead of the
        // text order 500, 2000, 100.
        val sortedCurrencies = validCurrencies.sortedByDescending { BigDecimal(it.denominations) }
        currencies = ArrayList(sortedCurrencies)

        // The adapter and its total listener are created only once. Later reloads just hand it the
        // new list and redraw.
        if (adapter != null) {
            adapter?.currencyList = currencies
            adapter?.notifyDataSetChanged()
        } else {
            adapter = CashCalculatorAdapter(this, currencies)
            recyclerView?.adapter = adapter
            adapter?.totalListener = TotalChangedListener(this)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_calculaotr)
        val prefs  = getSharedPreferences("MyPrefsCASH", MODE_PRIVATE)
        // Records in preferences that this screen has been opened.
        prefs.edit {
            putBoolean("KEY_CashCalculatorActivity_OPEN", true)
        }
        moreButton = findViewById(R.id.btnMore)
        backButton = findViewById(R.id.btnBack)
        val heading = findViewById<TextView>(R.id.tvHeading)
        recyclerView = findViewById(R.id.rvCash)
        clearButton = findViewById(R.id.btnClear)
        shareButton = findViewById(R.id.btnShare)
        totalNoteText = findViewById(R.id.tvTotalNote)
        totalText = findViewById(R.id.tvTotal)
        totalTopText = findViewById(R.id.tvTotalTop)
        noDataLayout = findViewById(R.id.llNoData)
        totalWordText = findViewById(R.id.tvTotalWord)

        recyclerView?.layoutManager = LinearLayoutManager(this).also {
            it.orientation = RecyclerView.VERTICAL
        }

        backButton?.setOnClickListener {

            // A null ad setting counts as false, so the screen simply finishes.
            val show = MyApplication.getInstance().adData.getCashCalculatorActivityInterAds() ?: false
            if (show) {
                // Finishing and destroying the banner run only in the interstitial's completion
                // callback, so the screen stays open until the ad is done.
                ActCall.showInterstitial(this@CashCalculatorActivity) {
                    finish()
                    GBanner.getInstance().destroyBanner(this)
                }
            } else {
                finish()
                GBanner.getInstance().destroyBanner(this)
            }
        }

        moreButton?.setOnClickListener {
            // Any dialog already shown is dismissed first, so repeated taps never stack popups.
            if(dialog != null){
                dialog?.dismiss()
                dialog = null
            }
            val mbView = findViewById<ImageView>(R.id.btnMore)
            val builder2 = AlertDialog.Builder(this)
            val view2 = layoutInflater.inflate(R.layout.dialog_more_button_berry, null)
            // Starts transparent; the fade-in below brings it to full opacity once the window is
            // placed.
            view2.alpha = 0f

            val relative = view2.findViewById<RelativeLayout>(R.id.rlcountry)
            relative.setOnClickListener(
                DoDistSetBook(
                    this
                )
            )

            view2.findViewById<RelativeLayout>(R.id.rlWord).setOnClickListener {
                // Closes the menu popup before the word-format dialog opens in its place.
                dialog?.dismiss()
                val builder = AlertDialog.Builder(this)
                val formatDialogView = layoutInflater.inflate(R.layout.dialog_word_type, null)
                builder.setView(formatDialogView)
                val recyclerView = formatDialogView.findViewById<RecyclerView>(R.id.rvWordType)
                val items = arrayListOf("  SHORT ", "  SCIENTIFIC", "  LONG")
                recyclerView.layoutManager = LinearLayoutManager(this)
                // Kept in dialog so that WordFormatSelectListener can close it after a pick.
                this.dialog = builder.create().apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(true)
                    show()
                    window?.apply {
                        setLayout(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT)
                        setGravity(Gravity.CENTER)
                        setBackgroundDrawableResource(android.R.color.transparent)
                    }
                }
                // The adapter gets the saved position, so the current choice is marked when the
                // dialog opens. Positions 1 and 2 both lead to international grouping in
                // updateTotalWords.
                recyclerView.adapter = ItemAdapter(this, items, getSharedPreferences("MyPrefsCASH", MODE_PRIVATE)
                    .getInt("KEY_WORD_FORMAT_POS", 0)).also { it.listener = WordFormatSelectListener(this) }
            }

            view2.findViewById<RelativeLayout>(R.id.rlTerms).setOnClickListener {
                    AppUtilCommon.openPrivacyPolicy(this)
            }

            view2.findViewById<TextView>(R.id.tvPurple).setTextColor("#D814DC".toColorInt())
            view2.findViewById<TextView>(R.id.tvPurple).text = "Currency"
            view2.findViewById<TextView>(R.id.tvWord).text = "Word Format"
            view2.findViewById<TextView>(R.id.tvDark).text = "Privacy Policy"

            builder2.setView(view2)
            this.dialog = builder2.create().apply {
                setCancelable(false)
                setCanceledOnTouchOutside(true)
                show()
                window?.apply {
                    setLayout(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    // x is the button's position within its parent, while y is its position in the
                    // window. Gravity TOP or START makes both offsets count from the window's
                    // top-left corner.
                    val x = mbView.x.toInt()
                    val y = intArrayOf(0, 0).let { loc ->
                        mbView.getLocationInWindow(loc)
                        loc[1]
                    }
                    this.attributes = attributes.apply {
                        gravity = Gravity.TOP or Gravity.START
                        this.x = x + mbView.width - 320
                        this.y = y + mbView.height + 110
                    }
                    // The popup starts 50 pixels higher and slides down while fading in over 200
                    // ms.
                    decorView.translationY = -50f
                    decorView.animate()
                        .translationY(0f)
                        .alpha(1f)
                        .setDuration(200)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()
                    view2.animate()
                        .alpha(1f)
                        .setDuration(200)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()
                    setBackgroundDrawable(ContextCompat.getDrawable(this@CashCalculatorActivity, R.drawable.semicircular_background))
                }
            }
        }
        clearButton?.setOnClickListener {
            // Zeroes every count and resets total, so the text and words show a zero amount.
            var value = 0
            inputText = ""
            total = BigDecimal.ZERO

            // Counts are zeroed on the shared CashCurrency objects, so the adapter redraws them as
            // 0.
            for (item in currencies) {
                value += item.count
                item.count = 0
            }

            adapter?.currencyList = currencies
            adapter?.notifyDataSetChanged()
            // Shows a dollar sign followed by ZERO_VALUE.
            totalText?.text = "$${ZERO_VALUE}"
            updateTotalWords()
        }

        shareButton?.setOnClickListener(CalculatorButtonClickListener(this, 3))

        // Each change to the repository's currency data reloads and re-sorts the list.
        repositoryLazy.value.cashCurrenciesLiveData.observe(this) {
            loadCurrencies()
        }

        val flNativeSmall = findViewById<FrameLayout>(R.id.flNativeSmall)
        val llRooBanner = findViewById<RelativeLayout>(R.id.rv4)
        // adLoaded stops a second ad from loading while one is in progress; the load callback
        // resets it.
        if (!adLoaded) {

            // A failing lookup counts as 0, which hides both ad containers. A value of 1 shows a
            // banner and 2 shows a small native ad.
            val cashCalci =try{ MyApplication.getInstance().adData.getCashCalculatorActivity()}catch (e:Exception){0}
            if (cashCalci == 1) {
                adLoaded = true
                llRooBanner.visibility = View.VISIBLE
                flNativeSmall.visibility = View.GONE
                val showId = MyApplication.getInstance().adData.getBannerAdType()
                MixAllLoad.showBanner(this, llRooBanner, showId) {
                    adLoaded = false
                }
            } else {
                // The same setting is read again here; only 2 shows the native container.
                val cashCalciNative =try{ MyApplication.getInstance().adData.getCashCalculatorActivity()}catch (e:Exception){0}
                if (cashCalciNative == 2) {
                    adLoaded = true
                    llRooBanner.visibility = View.GONE
                    flNativeSmall.visibility = View.VISIBLE
                    val showId =MyApplication.getInstance().adData.getSmallNativeAdType()
                    MixAllLoad.showNativeBanner(
                        this,
                        flNativeSmall,
                        showId,
                        103
                    ) {
                        adLoaded = false
                    }
                } else {
                    llRooBanner.visibility = View.GONE
                    flNativeSmall.visibility = View.GONE
                }
            }
        }

        // An empty store is filled first; the list is loaded once the filling is done.
        if(repositoryLazy.value?.isEmpty() == true)
        {
            CashCalculatorUtils.checkAndInsertCurrenciesIfEmpty(this) {
                loadCurrencies()
            }
        }
        else {
           loadCurrencies()
        }

    }

    override fun onBackPressed() {

        // A setting that throws or is null counts as false.
        val show = try{ MyApplication.getInstance().adData.getCashCalculatorActivityInterAds()}catch (e:Exception){false} ?: false
        if (show) {
            // finish runs from the completion callback whatever its completed flag says.
            ActCall.showInterstitial(this@CashCalculatorActivity, object : oncomplate {
                override fun onComplete(completed: Boolean) {
                    finish()
                }
            })
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Releases this screen's banner before the activity is torn down.
        GBanner.getInstance().destroyBanner(this)
        super.onDestroy()
    }

    companion object {
        /**
         * The amount shown after the dollar sign when the clear button resets the total.
         */
        const val  ZERO_VALUE = 0
    }
}
