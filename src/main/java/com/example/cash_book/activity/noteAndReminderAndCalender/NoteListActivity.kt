/*
 * Lists the notes of the current business in two lists, pinned notes and other notes, and narrows
 * the other list by a chosen period (all, daily, weekly, monthly, yearly or custom). onCreate
 * builds the views, wires the buttons, attaches an observer to the repository's notes and loads
 * the current business's notes into checkAndSetNoteData. That method shows an ad once, sends
 * pinned notes straight to their own adapter and keeps the unpinned ones in allNotes. applyFilter
 * then narrows allNotes into the other list, and updateFilterLabel refreshes the filter and date
 * texts. The state shared between these steps is filterType, allNotes, dataNavigator and the
 * custom bounds, so applyFilter must run after allNotes is filled.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonHelper
import app.listener.ListDataObserver
import app.listeners.AdLoadCallback
import app.listeners.NoteListClickListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.activity.BaseActivity
import com.example.cash_book.adapter.NoteAdapter
import com.example.cash_book.addataplace.ad.MixAllLoad
import com.example.cash_book.addataplace.ad.gggg.GBanner
import com.example.cash_book.addataplace.otherd.common.ActCall
import com.example.cash_book.dbhelper.DBHandler
import com.example.cash_book.dbhelper.NoteRepository
import com.example.cash_book.filterdata.DataNavigatorNote
import com.example.cash_book.filterdata.FilterUtils
import com.example.cash_book.model.NoteModel
import com.example.cash_book.model.Preference
import com.example.cash_book.other.NewGlobe
import com.example.cash_book.other.TagStore
import java.util.Date

class NoteListActivity : BaseActivity() {
    /**
     * One of the six filter strings that applyFilter and updateFilterLabel handle; any other value
     * gives an empty other list and leaves the label unchanged.
     */
    @JvmField
    var filterType = "ALL_FIL"
    /**
     * The only key ever put into the map built by applyFilter.
     */
    private val filterKey = "FILTER_KEY"
    private var backButton: ImageView? = null
    private var otherNotesRv: RecyclerView? = null
    private var pinnedNotesRv: RecyclerView? = null
    private var noDataLayout: LinearLayout? = null
    private var addNoteButton: TextView? = null
    private var previousButton: ImageView? = null
    private var dateText: TextView? = null
    private var nextButton: ImageView? = null
    private var filterText: TextView? = null
    /**
     * Created on first access; both uses in onCreate get the same repository instance.
     */
    private val repositoryLazy = lazy { NoteRepository.getInstance(this) }
    private var dbHandler: DBHandler? = null
    /**
     * Holds only the unpinned notes from the latest checkAndSetNoteData call, newest first, so the
     * period filters never touch pinned notes.
     */
    private val allNotes = ArrayList<NoteModel>()
    @JvmField
    var adShown = false
    private var pinnedAdapter: NoteAdapter? = null
    private var otherAdapter: NoteAdapter? = null
    /**
     * Millisecond bounds read only by CUSTOM_FIL; left at 0 they both mean the epoch.
     */
    var customStartTime: Long = 0
    var customEndTime: Long = 0
    /**
     * Stays null until a period filter runs; until then updateFilterLabel leaves the date text
     * alone for every filter except ALL_FIL.
     */
    var dataNavigator: DataNavigatorNote? = null

    /**
     * setContentView must come before initialization because that method looks views up; the
     * observer is attached before the early returns, so it is registered even when the screen
     * starts empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the screen as opened before anything else can return early.
        setPref()

        setContentView(R.layout.activity_note_list)
        initialization()
        listener()

        val noteRepository = repositoryLazy.value
        noteRepository.notes.observe(this, ListDataObserver(this, 3))

        // With no stored businesses, or no current business below, the screen shows the empty
        // state and loads no notes.
        val businessNames = dbHandler?.businessNames
        if (businessNames?.isEmpty()!!) {
            showNoData()
            return
        }

        val currentBusiness = Preference(this).currentBusinessName
        if (currentBusiness == null || currentBusiness.isEmpty()){
            showNoData()
            return
        }
        Log.d("#NOTE", "=noteFrg=currentBusinessName=" + currentBusiness)
        val noteRepository1 = repositoryLazy.value
        // A null or empty result is handled by checkAndSetNoteData, which then shows the empty
        // state.
        val notes: ArrayList<NoteModel>? = noteRepository1.getNotes(currentBusiness)
        checkAndSetNoteData(notes)
    }

    private fun listener() {
        // The second argument tells the shared listener class which view was tapped: 0 back, 1 add
        // note, 2 filter menu, 3 previous, 4 next.
        backButton?.setOnClickListener(NoteListClickListener(this,0))
        addNoteButton?.setOnClickListener(NoteListClickListener(this,1))
        filterText?.setOnClickListener(NoteListClickListener(this,2))
        previousButton?.setOnClickListener(NoteListClickListener(this,3))
        nextButton?.setOnClickListener(NoteListClickListener(this,4))
    }

    /**
     * Returns before any ad or list work when there is nothing to show; otherwise it does the ad
     * step, the pinned/other split and a filter pass, in that order.
     */
    fun checkAndSetNoteData(list: ArrayList<NoteModel>?) {
        Log.d("#NOTE", "=noteFrg=checkAndSetNoteData=" + list.isNullOrEmpty())
        if (list.isNullOrEmpty()) {
            showNoData()
            return
        }

        val frameLayout = findViewById<FrameLayout>(R.id.flNativeSmall)
        val relativeLayout = findViewById<RelativeLayout>(R.id.rv4)
        // Ads load at most once per screen for types 1 and 2. Type 3 never sets adShown, so it
        // reloads every time data is set again.
        if (!adShown) {
            if (noteListAdType == 1) {
                adShown = true
                // Banner types show the RelativeLayout container and hide the FrameLayout; the
                // native type at 120 does the reverse.
                CommonHelper.
                applyVisibility(relativeLayout, View.VISIBLE, frameLayout, View.GONE)
                MixAllLoad.showBanner(this, relativeLayout, MyApplication.getInstance().adData.bannerAdType.toInt(), AdLoadCallback(this,
                        0
                    )
                )

            } else if (noteListAdType == 2) {
                adShown = true
                CommonHelper.
                applyVisibility(relativeLayout, View.GONE, frameLayout, View.VISIBLE)
                MixAllLoad.showNativeBanner(
                    this,
                    frameLayout,
                    MyApplication.getInstance().adData.smallNativeAdType.toInt(),
                    103,
                    AdLoadCallback(this, 1)
                )
            } else if (noteListAdType == 3) {
                CommonHelper.
                applyVisibility(relativeLayout, View.VISIBLE, frameLayout, View.GONE)
                MixAllLoad.showBottomBanner(this, relativeLayout, MyApplication.getInstance().adData.bannerAdType.toInt(),
                        AdLoadCallback(this,
                            2
                        )
                    )
            } else {
                // Any other ad type hides both containers; adShown stays false, so the type is
                // checked again on the next call.
                relativeLayout.visibility = View.GONE
                frameLayout.visibility = View.GONE
            }
        }

        // Pinned notes are already in their adapter by the time this returns; only the unpinned
        // ones come back.
        val separateListForPinnedAndSet = separateListForPinnedAndSet(list)
        allNotes.clear()
        allNotes.addAll(separateListForPinnedAndSet)
        // Every reload resets the filter to ALL_FIL, so an earlier period choice is dropped
        // whenever new data arrives.
        filterType = "ALL_FIL"
        applyFilter()
    }

    /**
     * Requires a non-null list, which checkAndSetNoteData guarantees. Example: pinned values 2, 0,
     * 2 give two pinned notes and one other note.
     */
    private fun separateListForPinnedAndSet(notes: List<NoteModel>?): ArrayList<NoteModel> {
        Log.d("#NOTE", "=noteFrg=separateListForPinnedAndSet=")
        val pinnedNotesList: ArrayList<NoteModel> = ArrayList()
        val otherNotesList: ArrayList<NoteModel> = ArrayList()
        for (note in notes!!) {
            // a pinned value of 2 marks a pinned note
            if (note.pinned == 2) {
                pinnedNotesList.add(note)
            } else {
                otherNotesList.add(note)
            }
        }
        // Other notes are ordered newest dateTime first, and pinned notes by their most recent
        // pinnedTime.
        otherNotesList.sortByDescending { it.dateTime }
        pinnedNotesList.sortByDescending { it.pinnedTime }
        Log.d(
            "#NoteSplit",
            "Pinned: ${pinnedNotesList.size}, Others: ${otherNotesList.size} "
        )
        // The list is never null here, so this is just an emptiness check.
        if (pinnedNotesList.isNullOrEmpty()) {
            Log.d("#SET", "==pinnedNotes.isNullOrEmpty=")
            pinnedNotesRv?.visibility = View.GONE
        } else {
            Log.d("#SET", "==profileList=" + pinnedNotesList.size)
            pinnedNotesRv?.visibility = View.VISIBLE
            // The adapter and its click listener are set up once; later calls only pass the new
            // list through updateList.
            if (pinnedAdapter == null) {
                pinnedAdapter = NoteAdapter(this, pinnedNotesList , true)
                pinnedNotesRv?.adapter = pinnedAdapter
                pinnedAdapter?.onItemClickListener = (object : NoteAdapter.OnItemClickListener {
                    override fun onItemClick(noteModel: NoteModel) {
                        // The editor gets the chosen note through TagStore.currentNote, set before
                        // the start; the extra only names the mode.
                        TagStore.currentNote = noteModel
                        val intent = Intent(this@NoteListActivity, NoteCreateActivity::class.java)
                        intent.putExtra("KEY_WHICH_WORK", "TAG_EDIT")
                        startActivity(intent)
                    }
                })
            } else {
                pinnedAdapter!!.updateList(pinnedNotesList)
            }
        }


        return otherNotesList
    }

    /**
     * Shows the filtered unpinned notes, then decides from both lists whether the empty state is
     * shown.
     */
    fun setDataInOtherRv(list: ArrayList<NoteModel>) {
        if (list.isEmpty()) {
            Log.d("#SET", "==otherNotes.isNullOrEmpty=")
            // The list is only hidden; its adapter keeps the previous items until the next
            // non-empty update.
            otherNotesRv?.visibility = View.GONE
        } else {
            Log.d("#SET", "==profileList=" + list.size)
            noDataLayout?.visibility = View.GONE
            otherNotesRv?.visibility = View.VISIBLE

            if (otherAdapter == null) {
                otherAdapter = NoteAdapter(this, list,false)
                otherNotesRv?.adapter = otherAdapter
                otherAdapter?.onItemClickListener = (object : NoteAdapter.OnItemClickListener {
                    override fun onItemClick(noteModel: NoteModel) {
                        TagStore.currentNote = noteModel
                        val intent = Intent(this@NoteListActivity, NoteCreateActivity::class.java)
                        intent.putExtra("KEY_WHICH_WORK", "TAG_EDIT")
                        startActivity(intent)
                    }
                })
            } else {
                otherAdapter!!.updateList(list)
            }
        }

        // null when the list view is missing
        val other: Boolean? = otherNotesRv?.let { it.visibility == View.VISIBLE }
        val pin: Boolean? = pinnedNotesRv?.let { it.visibility == View.VISIBLE }
        Log.d("#SETSET", "==isPinnedEmpty. =" + pin)
        Log.d("#SETSET", "==isOtherEmpty. =" + other)

        // The empty state appears only when both lists are known to be hidden. Example: a daily
        // filter leaves zero other notes while pinned notes are visible, so other is false, pin is
        // true and the empty layout stays gone.
        if (other == false && pin == false) {
            Log.d("#SETSET", "if==VISIBLE. =")
            noDataLayout?.visibility = View.VISIBLE
        } else {
            Log.d("#SETSET", "==else. =")
            noDataLayout?.visibility = View.GONE
        }
    }

    /**
     * Layout managers are set here, before any adapter is attached; the closing label call shows
     * the All text for the default filter.
     */
    private fun initialization() {
        dbHandler = DBHandler(this)
        backButton = findViewById(R.id.btnBack)
        otherNotesRv = findViewById(R.id.rvData)
        pinnedNotesRv = findViewById(R.id.rvDataPin)
        noDataLayout = findViewById(R.id.llNoData)
        addNoteButton = findViewById(R.id.btnAddNote)
        previousButton = findViewById(R.id.btnPrevious)
        dateText = findViewById(R.id.tvDate)
        nextButton = findViewById(R.id.btnNext)
        filterText = findViewById(R.id.btnFilterMenu)
        otherNotesRv?.layoutManager = LinearLayoutManager(this)
        pinnedNotesRv?.layoutManager = LinearLayoutManager(this)
        updateFilterLabel()
    }

    /**
     * Each period filter gets the DataNavigatorNote instance over allNotes and resets its date to
     * now, so picking a filter always starts at the current period; the custom filter keeps the
     * navigator's date and uses the custom bounds.
     */
    fun applyFilter() {
        val map: MutableMap<String?, List<NoteModel>?> = LinkedHashMap<String?, List<NoteModel>?>()
        when (filterType) {
            "ALL_FIL" -> {
                map[filterKey] = allNotes
            }
            "DAILY_FIL" -> {
                dataNavigator = DataNavigatorNote.getInstance(this, allNotes)
                dataNavigator!!.date = Date()
                // The daily filter passes the navigator's date as both the start and the end
                // bound.
                map[filterKey] = FilterUtils.filterNotes(
                    dataNavigator!!.notes, dataNavigator!!.date,
                    dataNavigator!!.date
                )
            }
            "WEEKLY_FIL" -> {
                dataNavigator = DataNavigatorNote.getInstance(this, allNotes)
                dataNavigator!!.date = Date()
                map[filterKey] = dataNavigator!!.getThisWeekNotes()
            }
            "MONTHLY_FIL" -> {
                dataNavigator = DataNavigatorNote.getInstance(this, allNotes)
                dataNavigator!!.date = Date()
                map[filterKey] = dataNavigator!!.getThisMonthNotes()
            }
            "YEARLY_FIL" -> {
                dataNavigator = DataNavigatorNote.getInstance(this, allNotes)
                dataNavigator!!.date = Date()
                map[filterKey] = dataNavigator!!.getThisYearNotes()
            }
            "CUSTOM_FIL" -> {
                dataNavigator = DataNavigatorNote.getInstance(this, allNotes)
                map[filterKey] = FilterUtils.filterNotes(
                    dataNavigator!!.notes,
                    Date(customStartTime),
                    Date(customEndTime)
                )
            }
            else -> {
                map[filterKey] = emptyList()
            }
        }
        // The result is copied into a new ArrayList for the adapter; a missing entry counts as
        // empty.
        setDataInOtherRv(ArrayList(map[filterKey] ?: emptyList()))
        // Runs after filtering, so the label matches the filterType just applied.
        updateFilterLabel()
    }

    /**
     * Prev/next are hidden for ALL_FIL and CUSTOM_FIL and shown for the period filters; the date
     * text comes from FilterUtils.noteStartMillis and noteEndMillis, formatted per filter.
     */
    fun updateFilterLabel() {
        when (filterType) {
            "ALL_FIL" -> filterText?.text = getString(R.string.all)
            "DAILY_FIL" -> filterText?.text = getString(R.string.daily)
            "WEEKLY_FIL" -> filterText?.text = getString(R.string.weekly)
            "MONTHLY_FIL" -> filterText?.text = getString(R.string.monthly)
            "YEARLY_FIL" -> filterText?.text = getString(R.string.yearly)
            "CUSTOM_FIL" -> filterText?.text = getString(R.string.custom)
        }

        if (filterType == "CUSTOM_FIL" || filterType == "ALL_FIL") {
            nextButton?.visibility = View.INVISIBLE
            previousButton?.visibility = View.INVISIBLE
        } else {
            nextButton?.visibility = View.VISIBLE
            previousButton?.visibility = View.VISIBLE
        }

        if (dateText != null) {
            if (filterType == "ALL_FIL") {
                dateText?.text = getString(R.string.all)
            } else if (dataNavigator != null) {
                var dateString = ""
                when (filterType) {
                    "DAILY_FIL" -> {
                        // The daily text goes through formatDateOrToday rather than formatDate.
                        dateString = NewGlobe.formatDateOrToday(
                            this,
                            FilterUtils.noteStartMillis
                        )
                    }
                    "WEEKLY_FIL" -> {
                        // Weekly and custom show a "start -> end" range, monthly shows a month and
                        // year, and yearly shows only the year.
                        dateString = (NewGlobe.formatDate(this, FilterUtils.noteStartMillis)
                                + " -> " + NewGlobe.formatDate(this, FilterUtils.noteEndMillis))
                    }
                    "MONTHLY_FIL" -> dateString = NewGlobe.formatMonthYear(
                        FilterUtils.noteStartMillis
                    )
                    "YEARLY_FIL" -> dateString = NewGlobe.formatYear(FilterUtils.noteStartMillis)
                    "CUSTOM_FIL" -> {
                        dateString = (NewGlobe.formatDate(this, FilterUtils.noteStartMillis)
                                + " -> " + NewGlobe.formatDate(this, FilterUtils.noteEndMillis))
                    }
                }
                dateText?.text = dateString
            }

            if (filterType == "CUSTOM_FIL" || filterType == "ALL_FIL") {
                nextButton?.visibility = View.INVISIBLE
                previousButton?.visibility = View.INVISIBLE
            } else {
                nextButton?.visibility = View.VISIBLE
                previousButton?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both lists are hidden along with showing the empty layout, so no leftover rows stay on
     * screen.
     */
    fun showNoData() {
        otherNotesRv?.visibility = View.GONE
        pinnedNotesRv?.visibility = View.GONE
        noDataLayout?.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // From the empty state the screen closes at once without the interstitial; the view must
        // already exist because of the !!.
        if (noDataLayout!!.visibility == View.VISIBLE) {
            finish()
            return
        }

        // Any exception, including the !! on a null flag, leaves this false, and back then just
        // finishes.
        var isIntrShow = false
        try {
            isIntrShow = MyApplication.getInstance().adData.noteListActivityInterAds!!
        } catch (e: Exception) {
        }

        if (isIntrShow) {
            // finish is passed as the callback, so the screen closes only when the interstitial
            // call invokes it.
            ActCall.showInterstitial(this) { finish() }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // The banner is destroyed before the base class tears the activity down.
        GBanner.getInstance().destroyBanner(this)
        super.onDestroy()
    }

    /**
     * Records in the MyPrefsCASH file that this screen was opened; apply writes in the background.
     */
    private fun setPref() {
        val preferences = getSharedPreferences(
            "MyPrefsCASH", Context.MODE_PRIVATE
        )
        val editor = preferences.edit()
        editor.putBoolean("KEY_NoteListActivity_OPEN", true)
        editor.apply()
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0

        /**
         * Worked out again on every read. A value that parses, such as 2, selects the native
         * banner branch; a null or non-numeric value gives 0, which hides both ad containers.
         */
        val noteListAdType: Int
            get() {
                try {
                    return MyApplication.getInstance().adData.noteListActivity!!.toInt()
                } catch (ignored: Exception) {
                }

                return 0
            }
    }
}
