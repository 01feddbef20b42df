/*
 * Shows a month calendar for the current business, where each day cell lists that day's cash in,
 * cash out, balance and note count, with month totals below and an optional book filter. Startup
 * reads the businesses, books, entries and notes. It then turns the shown month's entries into
 * per-day summaries on a background dispatcher and hands them to the main thread, which stores
 * them in dailySummaryMap and the totals. The day binder reads dailySummaryMap and
 * noteCountPerDate at bind time, keyed by yyyy-MM-dd strings, so those maps must be replaced
 * before the calendar is set up or notified. BookSelectListener, onResume and
 * monthSwipeAndSetCalendar all feed the same summary path after changing the entries or the month.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionClickListener
import app.listeners.CalendarNavClickListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.activity.BaseActivity
import com.example.cash_book.adapter.BookSelectAdapter
import com.example.cash_book.adapter.EntryAdapterForCal
import com.example.cash_book.adapter.NoteAdapter
import com.example.cash_book.addataplace.ad.MixAllLoad
import com.example.cash_book.addataplace.ad.gggg.GBanner
import com.example.cash_book.addataplace.otherd.common.ActCall
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.dbhelper.DBHandler
import com.example.cash_book.dbhelper.NoteRepository
import com.example.cash_book.model.Book_Model
import com.example.cash_book.model.DailySummary
import com.example.cash_book.model.Entry_Model
import com.example.cash_book.model.NoteModel
import com.example.cash_book.model.Preference
import com.example.cash_book.other.GlobalHer
import com.example.cash_book.other.SharedPrefsManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalendarViewActivity : BaseActivity() {
    private var btnBack: ImageView? = null
    private var rvTransaction: RecyclerView? = null
    private var tvTotalIn: TextView? = null
    private var tvTotalOut: TextView? = null
    private var tvNetBalance: TextView? = null
    /**
     * Public so BookSelectListener can show the chosen book name.
     */
    var tvBookName: TextView? = null

    private var tvMonthYear: TextView? = null
    private var btnPrevious: ImageView? = null
    private var btnNext: ImageView? = null
    private var btnBook: ImageView? = null

    /**
     * Set up in setCalenderView; later refreshes only call notifyCalendarChanged on it.
     */
    var calendarView: CalendarView? = null

    private var dayHeaders: LinearLayout? = null

    /**
     * Created in onCreate; read from main and background coroutines and by BookSelectListener.
     */
    var dbHandler: DBHandler? = null

    /**
     * Checked once in onCreate before choosing an ad layout; modes 1 and 2 set it, while mode 3
     * and other values leave it false.
     */
    @JvmField
    var isNativeAdLoaded = false
    /**
     * Turned true by setCalenderView right after setup; nothing in this class clears it.
     */
    var isCalendarReady = false

    /**
     * Created on first use; NoteItemClickListener also uses it to observe the notes list.
     */
    val noteRepository: NoteRepository by lazy { NoteRepository(this) }

    /**
     * 1-based month (1 to 12) and year of the shown month; YearMonth.of and
     * getMonthlyDailySummaryList both need the 1-based form, and several methods unwrap these with
     * !!.
     */
    var currentMonth: Int? = 0
    var currentYear: Int? = 0
    /**
     * Books of the current business, listed by openBookListDialog; replaced with a fresh empty
     * list at startup before the lookup.
     */
    var bookEntries: ArrayList<Book_Model>? = ArrayList()
    /**
     * Entries in scope, either every book of the business or just the selected book after a pick.
     * Reassigned from background coroutines, so the summary methods work on a snapshot copy.
     */
    var allEntries: ArrayList<Entry_Model>? = ArrayList()
    var businessName: String? = ""
    /**
     * Holds either the localized all-books label or a book name; onResume picks its query by
     * checking for that label.
     */
    var selectedBookName: String = ""
    /**
     * Per-day summaries of the shown month only, keyed like "2024-03-05"; replaced on the main
     * thread and read by the day binder.
     */
    private var dailySummaryMap: Map<String, DailySummary> = emptyMap()
    var notesList: ArrayList<NoteModel> = ArrayList()
    /**
     * Note counts keyed by the same date strings, covering all dates rather than one month.
     */
    var noteCountPerDate: Map<String, Int> = emptyMap()


    /**
     * When true at onResume, entries are reloaded once.
     */
    var needsRefresh = false

    /**
     * Any failure reading the flag, including a null value hit by !!, counts as disabled. Either
     * way the screen finishes, after the interstitial's callback when the flag is enabled.
     */
    override fun onBackPressed() {
        val isInterAdEnabled =
            try {
                MyApplication.getInstance().adData.calendarViewActivityInterAds!!
            } catch (e: Exception) {
                false
            }
        if (isInterAdEnabled) {
            ActCall.showInterstitial(this@CalendarViewActivity) {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_view)

        // Month and year start at the current date; they must be set before updateMonthLabel and
        // setCalenderView read them.
        currentMonth = AllUsed.getCurrentMonth()
        currentYear = AllUsed.getCurrentYear()
        dbHandler = DBHandler(this)
        try {
            intent?.extras?.getString("KEY_WHERE_TO_OPEN", "TAG_ONLY_BOOK_ACT")
        } catch (e: Exception) {
        }

        // Initialize UI
        btnBack = findViewById(R.id.btnBack)
        rvTransaction = findViewById(R.id.rvTransaction)

        tvMonthYear = findViewById(R.id.tvMonthYear)
        btnPrevious = findViewById(R.id.btnPrevious)
        btnNext = findViewById(R.id.btnNext)
        btnBook = findViewById(R.id.btnBook)
        tvTotalIn = findViewById(R.id.tvTotalIn)
        tvTotalOut = findViewById(R.id.tvTotalOut)
        tvNetBalance = findViewById(R.id.tvNetBalance)
        dayHeaders = findViewById(R.id.dayHeaders)
        calendarView = findViewById(R.id.calendarView)
        tvBookName = findViewById(R.id.tvBookName)

        rvTransaction?.layoutManager = LinearLayoutManager(this)

        // This button finishes directly, without the interstitial check in onBackPressed.
        btnBack?.setOnClickListener { finish() }
        btnBook?.setOnClickListener { openBookListDialog() }

        // Next and previous share one listener class, told apart only by the number passed.
        btnNext?.setOnClickListener(CalendarNavClickListener(this, 2))
        btnPrevious?.setOnClickListener(CalendarNavClickListener(this, 3))

        // The label shows the starting month right away, before any data loads.
        updateMonthLabel()

        val smallNativeAdFrame: FrameLayout = findViewById(R.id.flNativeSmall)
        val bannerAdFrame: RelativeLayout = findViewById(R.id.rv4)

        // Modes 1 and 2 mark the ad as loaded; mode 3 shows a bottom banner in the banner frame
        // without setting the flag; any other value, including the 0 fallback, hides both frames.
        if (!isNativeAdLoaded) {
            when (getCalendarAdMode()) {
                1 -> {
                    isNativeAdLoaded = true
                    bannerAdFrame.visibility = View.VISIBLE
                    smallNativeAdFrame.visibility = View.GONE
                    MixAllLoad.showBanner(
                        this,
                        bannerAdFrame,
                        MyApplication.getInstance().adData.bannerAdType
                    ) { }
                }

                2 -> {
                    isNativeAdLoaded = true
                    bannerAdFrame.visibility = View.GONE
                    smallNativeAdFrame.visibility = View.VISIBLE
                    MixAllLoad.showNativeBanner(
                        this,
                        smallNativeAdFrame,
                        MyApplication.getInstance().adData.smallNativeAdType,
                        103
                    ) { }
                }

                3 -> {
                    bannerAdFrame.visibility = View.VISIBLE
                    smallNativeAdFrame.visibility = View.GONE
                    MixAllLoad.showBottomBanner(
                        this,
                        bannerAdFrame,
                        MyApplication.getInstance().adData.bannerAdType
                    ) { }
                }

                else -> {
                    bannerAdFrame.visibility = View.GONE
                    smallNativeAdFrame.visibility = View.GONE
                }
            }
        }

        // The one-millisecond delay suspends the coroutine, so the database reads below resume
        // only after onCreate has returned. Each branch ends in setCalenderView, either directly
        // or through afterGetBookDataFetchEntryData and applyMonthFilter.
        lifecycleScope.launch {
            delay(1)

            bookEntries = ArrayList()

            val businessNames = dbHandler?.businessNames
            if (businessNames?.isEmpty()!!) {
                setCalenderView()
            } else {
                // Books are looked up only for the stored current business; a null or empty name
                // shows an empty calendar.
                businessName = Preference(this@CalendarViewActivity).getCurrentBusinessName()

                if (businessName != null && businessName!!.isNotEmpty()) {
                    val entries = dbHandler?.getBooksByBusiness(businessName)
                    bookEntries = entries

                    if (entries?.isEmpty()!!) {
                        setCalenderView()
                    } else {
                        // Entries and notes load off the main thread; the book-name label below is
                        // set without waiting for them.
                        lifecycleScope.launch(Dispatchers.Default) {
                            afterGetBookDataFetchEntryData()
                        }
                    }
                } else {
                    setCalenderView()
                }
            }

            // Startup always begins in all-books mode, which onResume relies on to pick the
            // business-wide query.
            selectedBookName = getString(R.string.all_books)
            tvBookName?.text = selectedBookName
        }
    }

    /**
     * Summarizes a snapshot of allEntries for the shown month on the calling dispatcher. Then, on
     * the main thread, it swaps in the map and rebuilds the calendar through setCalenderView,
     * which also scrolls back to currentMonth. Use this when the calendar may not be set up yet.
     */
    private suspend fun applyMonthFilter() {
        val localEntries = ArrayList(allEntries ?: emptyList())
        val summaries = getMonthlyDailySummaryList(localEntries, currentMonth!!, currentYear!!)

        withContext(Dispatchers.Main) {
            dailySummaryMap = summaries.associateBy { it.date }
            setCalenderView()
            updateTotals(summaries)
        }

    }

    /**
     * Builds the same summary as applyMonthFilter but only notifies the already set-up calendar,
     * so its scroll position is kept; onResume uses it after an edit.
     */
    private suspend fun afterEntryDataEditFilterMonthWiseDataAndSet() {
        val localEntries = ArrayList(allEntries ?: emptyList())
        val summaries = getMonthlyDailySummaryList(localEntries, currentMonth!!, currentYear!!)

        withContext(Dispatchers.Main) {
            dailySummaryMap = summaries.associateBy { it.date }
            calendarView?.notifyCalendarChanged()
            updateTotals(summaries)
        }
    }

    /**
     * Loads the entries of every book of the business, plus its notes, on a background dispatcher.
     * Note counts are recomputed only when notes exist, so an empty result keeps the previous map.
     * With entries present it goes through filterMonthWiseDataAndSet, which launches another
     * background summary.
     */
    private suspend fun afterGetBookDataFetchEntryData() {

        allEntries = dbHandler?.getEntriesByBusiness(businessName)

        selectedBookName = this@CalendarViewActivity.getString(R.string.all_books)

        notesList = noteRepository.getNotes(businessName ?: "")
        if (notesList.isNotEmpty()) noteCountPerDate = getNoteCountPerDate(notesList)

        withContext(Dispatchers.Main) {
            if (allEntries.isNullOrEmpty()) {
                setCalenderView()
            } else {
                filterMonthWiseDataAndSet()
            }
        }
    }

    /**
     * Recomputes summaries for whatever currentMonth and currentYear now hold and only notifies
     * the calendar. Callers must update those fields first, and the calendar must already be set
     * up.
     */
    suspend fun monthSwipeAndSetCalendar() {
        AllUsed.setLog("#allEntryList", "=g=allEntryList=" + allEntries?.size)
        val localEntries = ArrayList(allEntries ?: emptyList())
        val summaries = getMonthlyDailySummaryList(localEntries, currentMonth!!, currentYear!!)
        AllUsed.setLog("#allEntryList", "=g=dailySummaries=" + summaries.size)
        withContext(Dispatchers.Main) {
            dailySummaryMap = summaries.associateBy { it.date }
            calendarView?.notifyCalendarChanged()
            updateTotals(summaries)
        }
    }

    /**
     * Smooth-scrolls to the month in currentMonth and currentYear; both must be non-null.
     */
    fun scrollToSelectedMonth() {
        val yearMonth = YearMonth.of(currentYear!!, currentMonth!!)
        calendarView?.smoothScrollToMonth(yearMonth)
    }

    /**
     * Sets up the calendar from 100 years before to 75 years after the shown month, with Sunday
     * first; for example, March 2024 gives March 1924 to March 2099. It then installs the day
     * binder and month scroll listener and rebuilds the weekday header. Calling it again repeats
     * the whole setup.
     */
    fun setCalenderView() {
        AllUsed.setLog("#CALENDER", "==setCalenderView=")
        val selectedMonth = YearMonth.of(currentYear!!, currentMonth!!)
        val startMonth = selectedMonth.minusYears(100)
        val endMonth = selectedMonth.plusYears(75)
        val firstDayOfWeek = DayOfWeek.SUNDAY

        calendarView?.setup(startMonth, endMonth, firstDayOfWeek)
        // Setup must come before scrollToMonth and before the binder is set, because the binder reads
        // dailySummaryMap only at bind time.
        isCalendarReady = true
        calendarView?.scrollToMonth(selectedMonth)

        // The binder reads activity state through the container's context, which create always
        // sets to this activity, so the cast below holds.
        calendarView?.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(this@CalendarViewActivity, view)

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                AllUsed.setLog("#CALENDER", "==bind=")
                container.day = day
                val date = container.day.date
                val dayNumber = date.dayOfMonth.toString()
                container.dayText.text = dayNumber

                val today = LocalDate.now()

                val tvIncome = container.view.findViewById<TextView>(R.id.tvIncome)
                val tvExpense = container.view.findViewById<TextView>(R.id.tvExpense)
                val tvTotal = container.view.findViewById<TextView>(R.id.tvTotal)
                val tvNote: TextView = container.view.findViewById(R.id.tvNote)
                val ivNote : ImageView = container.view.findViewById(R.id.ivNot)

                // ISO_DATE on a LocalDate gives yyyy-MM-dd, the same form the summary and note
                // maps use as keys, so lookups match.
                val formattedDate = container.day.date.format(DateTimeFormatter.ISO_DATE)
                val context = container.context

                val activity = context as CalendarViewActivity
                val noteCount = activity.noteCountPerDate[formattedDate] ?: 0
                val dailySummary = activity.dailySummaryMap[formattedDate]

                // Days without a summary, including every day outside the shown month, get blank
                // amount fields; cells are reused, so every field must be reset.
                if (dailySummary != null) {
                    tvIncome.text = dailySummary.cashIn.toPlainString()
                    tvExpense.text = dailySummary.cashOut.toPlainString()
                    tvTotal.text = dailySummary.balance.toPlainString()
                } else {
                    tvIncome.text = ""
                    tvExpense.text = ""
                    tvTotal.text = ""
                }
                AllUsed.setLog("#CAL_DATE", "Formatted = $formattedDate | MapKeys = ${activity.dailySummaryMap.size}")

                val noteLabel = context.getString(R.string.note)

                // Today is checked first, so it is highlighted and shows its note count even when
                // it appears as a padding day of a neighbouring month.
                when {
                    container.day.date == today -> {
                        container.dayContainer.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_day_today)
                        container.dayText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_color
                            )
                        )
                        container.dayContainer.alpha = 1.0f
                        tvNote.text = if (noteCount > 0) "$noteLabel: $noteCount" else ""
                        ivNote.isVisible = tvNote.text.isNotEmpty()
                    }

                    container.day.position == DayPosition.MonthDate -> {
                        container.dayContainer.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_day_border)
                        container.dayText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.dateCalender
                            )
                        )
                        container.dayContainer.alpha = 1.0f
                        tvNote.text = if (noteCount > 0) "$noteLabel: $noteCount" else ""
                        ivNote.isVisible = tvNote.text.isNotEmpty()
                    }

                    else -> {
                        // Padding days from neighbouring months are dimmed to half opacity, with
                        // amounts and notes cleared.
                        container.dayContainer.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_day_border_light)
                        container.dayText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_color_lite
                            )
                        )
                        container.dayContainer.alpha = 0.5f
                        tvIncome.text = ""
                        tvExpense.text = ""
                        tvTotal.text = ""

                        tvNote.text = ""

                        ivNote.isVisible = tvNote.text.isNotEmpty()
                    }
                }

                // The click listener gets the date key and the day's summary, which may be null.
                container.view.setOnClickListener(ActionClickListener(formattedDate, dailySummary, container, 2))
            }
        }
        // Month scroll events go to CalendarMonthChangeListener, which holds a reference to this
        // activity.
        calendarView?.monthScrollListener = CalendarMonthChangeListener(this)
        val weekDayNames = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        val currentDayName = LocalDate.now().dayOfWeek
        // Headers are cleared first so a repeated setup does not add a second row.
        dayHeaders?.removeAllViews()

        weekDayNames.forEach { dayName ->
            val tv = LayoutInflater.from(this)
                .inflate(R.layout.item_day_label, dayHeaders, false) as TextView
            tv.text = dayName
            // Matches today's weekday by its first three letters; for example, WEDNESDAY gives
            // WED, which equals "Wed" ignoring case. The header order must match the Sunday-first
            // setup above.
            if (currentDayName.name.substring(0, 3)
                    .equals(dayName, ignoreCase = true)
            ) {
                tv.setTextColor(ContextCompat.getColor(this, R.color.theme_color))
            }
            dayHeaders?.addView(tv)
        }
        AllUsed.setLog("@CALFRG","CalendarFragment=setCalanderView=")
    }

    /**
     * Sums cash in and cash out over the given days and shows net as in minus out. For example,
     * days of 500/200 and 100/0 give 600 in, 200 out and 400 net; an empty list shows zero for all
     * three.
     */
    fun updateTotals(summaryList: List<DailySummary>) {
        val totalIn = summaryList.fold(BigDecimal.ZERO) { acc, item -> acc.add(item.cashIn) }
        val totalOut = summaryList.fold(BigDecimal.ZERO) { acc, item -> acc.add(item.cashOut) }
        val net = totalIn.subtract(totalOut)

        // Retrieve currency symbol from Shared Preferences
        val curSym = SharedPrefsManager.getCurrencySymbol(this)

        tvTotalIn?.text = "$curSym ${GlobalHer.formatStoredAmount(this, totalIn.toString())}"
        // Forcing left-to-right keeps the symbol before the amount in right-to-left layouts.
        tvTotalIn?.textDirection = View.TEXT_DIRECTION_LTR

        tvTotalOut?.text = "$curSym ${GlobalHer.formatStoredAmount(this, totalOut.toString())}"
        tvTotalOut?.textDirection = View.TEXT_DIRECTION_LTR

        tvNetBalance?.text = "$curSym ${GlobalHer.formatStoredAmount(this, net.toString())}"
        tvNetBalance?.textDirection = View.TEXT_DIRECTION_LTR
    }

    /**
     * monthNames is indexed from 0, so month 3 reads index 2, followed by the year.
     */
    fun updateMonthLabel() {
        tvMonthYear?.text =
            "${AllUsed.monthNames[currentMonth?.minus(1) ?: 1]} $currentYear"
    }

    /**
     * The dialog is built before the adapter so BookSelectListener can dismiss it, and the adapter
     * also gets the current selection. A null book list shows an empty dialog.
     */
    fun openBookListDialog() {
        val bookList = RecyclerView(this)
        bookList.layoutManager = LinearLayoutManager(this)
        val dialog = AlertDialog.Builder(this).setView(bookList).create()
        bookList.adapter = BookSelectAdapter(this, bookEntries ?: ArrayList(), selectedBookName)
            .apply { dismissListener = BookSelectListener(this@CalendarViewActivity, dialog) }
        dialog.show()
    }

    /**
     * Picks the entries and notes whose timestamp formats to dateKey in yyyy-MM-dd form, such as
     * "2024-03-05". An entry whose combine is not a number is treated as time 0, and a note
     * without dateTime as the current time, which matches the note counts. The entry list sits
     * above the note list in one vertical bottom sheet, and both click listeners get the sheet so
     * they can close it.
     */
    fun openEntryAndNoteListDialog(dateKey: String, summary: DailySummary?) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dayEntries = ArrayList(allEntries.orEmpty().filter {
            dateFormat.format(Date(it.combine.toLongOrNull() ?: 0L)) == dateKey
        })
        val dayNotes = ArrayList(notesList.filter {
            dateFormat.format(Date(it.dateTime ?: System.currentTimeMillis())) == dateKey
        })

        val dialog = BottomSheetDialog(this)
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL

        val entryList = RecyclerView(this)
        entryList.layoutManager = LinearLayoutManager(this)
        entryList.adapter = EntryAdapterForCal(this, dayEntries)
            .apply { dismissListener = EntryItemClickListener(this@CalendarViewActivity, dialog) }

        val noteList = RecyclerView(this)
        noteList.layoutManager = LinearLayoutManager(this)
        noteList.adapter = NoteAdapter(this, dayNotes, false)
            .apply { onItemClickListener = NoteItemClickListener(this@CalendarViewActivity, dialog) }

        content.addView(entryList)
        content.addView(noteList)
        dialog.setContentView(content)
        dialog.show()
    }

    fun animateIn(view: View) {
        // Slide in from the right edge while fading in
        view.translationX = view.width.toFloat()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(500)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    fun animateOut(view: View) {
        // Slide out to the right edge while fading out
        view.animate()
            .translationX(view.width.toFloat())
            .alpha(0f)
            .setDuration(500)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { view.visibility = View.GONE }
            .start()
    }

    companion object {
        const val DEFAULT_CODE = 0

        // Ad layout mode for this screen, 0 when it cannot be read
        fun getCalendarAdMode(): Int {
            return try {
                // A value that is not a whole number makes toInt throw, which also ends in 0.
                MyApplication.getInstance().adData.calendarViewActivity!!.toInt()
            } catch (e: Exception) {
                0
            }
        }

        /**
         * Keeps entries whose combine parses as epoch milliseconds and falls in the given 1-based
         * month and year, then groups them by yyyy-MM-dd day and sums the amounts. An add_sub of
         * "true" is cash in, any other value is cash out, and an unparseable amount counts as 0.
         * For example, for month 3 of 2024, +500 and -200 on the 5th and +100 on the 7th give
         * (2024-03-05, 500, 200) and (2024-03-07, 100, 0); April entries are dropped. Days without
         * entries get no summary.
         */
        fun getMonthlyDailySummaryList(
            entries: ArrayList<Entry_Model>, month: Int, year: Int
        ): List<DailySummary> = run {
            // Both the formatter and the Calendar use the device time zone, so filtering and
            // grouping agree on which day a timestamp falls on.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val calendar = Calendar.getInstance()

            entries
                .filterIndexed { index, entry ->
                    val t = entry.combine.toLongOrNull() ?: return@filterIndexed false
                    calendar.timeInMillis = t
                    (calendar.get(Calendar.MONTH) + 1 == month) &&
                            (calendar.get(Calendar.YEAR) == year)
                }
                .groupBy { entry ->
                    val t = entry.combine.toLongOrNull() ?: 0L
                    sdf.format(Date(t))
                }
                .map { (date, list) ->
                    val in_ = list.fold(BigDecimal.ZERO) { acc, e ->
                        val amt = try {
                            BigDecimal(e.enteramount)
                        } catch (ex: Exception) {
                            BigDecimal.ZERO
                        }
                        if (e.add_sub == "true") acc.add(amt) else acc
                    }
                    val out = list.fold(BigDecimal.ZERO) { acc, e ->
                        val amt = try {
                            BigDecimal(e.enteramount)
                        } catch (ex: Exception) {
                            BigDecimal.ZERO
                        }
                        if (e.add_sub == "true") acc else acc.add(amt)
                    }
                    DailySummary(date, in_, out)
                }
                .sortedBy { it.date }
        }

        /**
         * Counts notes per yyyy-MM-dd day, and a note without dateTime counts toward today. For
         * example, two notes on 2024-03-05 plus one undated note give {2024-03-05=2, today=1}.
         */
        fun getNoteCountPerDate(notes: ArrayList<NoteModel>): Map<String, Int> {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return notes
                .groupingBy { note ->
                    val timestamp = note.dateTime ?: System.currentTimeMillis()
                    sdf.format(Date(timestamp))
                }
                .eachCount()
        }

    }

    override fun onDestroy() {
        // The banner is released before the activity's own teardown.
        GBanner.getInstance().destroyBanner(this)
        super.onDestroy()
    }

    /**
     * Reloads with the query that matches selectedBookName; note counts are not reloaded here. An
     * empty result clears the calendar. Otherwise a further background coroutine summarizes the
     * data and only notifies the calendar, keeping its month.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            // Cleared before the reload so one request triggers one refresh.
            needsRefresh = false
            lifecycleScope.launch(Dispatchers.Default) {
                if (selectedBookName.contains(getString(R.string.all_books))) {
                    allEntries = dbHandler?.getEntriesByBusiness(businessName)
                } else {
                    allEntries = dbHandler?.getEntries(businessName, selectedBookName)
                }

                withContext(Dispatchers.Main) {
                    if (allEntries.isNullOrEmpty()) {
                        resetCalendar()
                    } else {
                        lifecycleScope.launch(Dispatchers.Default) {
                            afterEntryDataEditFilterMonthWiseDataAndSet()
                        }
                    }
                    tvBookName?.text = selectedBookName
                }
            }
        }
    }

    /**
     * Holds one day cell's views. day is assigned in bind before anything reads it, and context is
     * this activity, which the binder casts back.
     */
    class DayViewContainer(context: Context, view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay

        val dayText: TextView = view.findViewById(R.id.tvDay)
        val dayContainer: FrameLayout = view.findViewById(R.id.flContainer)
        val context: Context = context
    }

    /**
     * Clears the summaries and shows zero totals without a fresh setup, so it assumes
     * setCalenderView has already run.
     */
    fun resetCalendar() {
        dailySummaryMap = emptyMap()
        calendarView?.notifyCalendarChanged()
        updateTotals(emptyList())
    }

    /**
     * Runs applyMonthFilter off the main thread and returns at once; the calendar is rebuilt later
     * on the main thread.
     */
    fun filterMonthWiseDataAndSet() {
        lifecycleScope.launch(Dispatchers.Default) {
            applyMonthFilter()
        }
    }

}
