/*
 * Creates a new note or edits an existing one, and shows a bottom ad slot. The mode comes from the
 * KEY_WHICH_WORK extra: "TAG_NEW", or a missing extra, starts a blank note for the current
 * business, while any other value loads the note held in TagStore.currentNote. The note's date,
 * time and pin state live in this activity's public fields and calendar, which the
 * NoteActionClickListener instances and updatePinIcon/updateDateTimeViews read and change. Nothing
 * is saved until onBackPressed, which both the back button and system back reach: it inserts a new
 * note, or updates the loaded one, and then finishes.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.listeners.NoteActionClickListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.activity.BaseActivity
import com.example.cash_book.addataplace.ad.MixAllLoad
import com.example.cash_book.addataplace.ad.gggg.GBanner
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.dbhelper.NoteRepository
import com.example.cash_book.model.NoteModel
import com.example.cash_book.model.Preference
import com.example.cash_book.other.TagStore
import com.example.cash_book.other.GlobalHer.logAnalyticsEvent
import com.example.cash_book.other.GlobalHer.reportException
import com.example.cash_book.other.NewGlobe.formatTime
import com.example.cash_book.other.NewGlobe.formatTimestamp
import java.util.Calendar

class NoteCreateActivity : BaseActivity() {
    private var backButton: ImageView? = null
    private var pinButton: ImageView? = null
    private var deleteButton: ImageView? = null
    private var headingView: TextView? = null
    private var dateView: TextView? = null
    private var timeView: TextView? = null
    private var noteView: TextView? = null
    private var titleView: TextView? = null
    /**
     * Filled from the current-business preference for a new note, or from the stored note when
     * editing. It is force-unwrapped when the note is saved.
     */
    private var businessName: String? = ""
    /**
     * Holds the screen mode. Any value other than "TAG_NEW" is treated as editing an existing
     * note.
     */
    private var wm = "TAG_NEW"
    /**
     * pinned is 2 for pinned and 1 for unpinned; a new note starts unpinned while pinnedTime stays 0
     * until the pin button is toggled.
     */
    var pinned: Int? = 1
    var pinnedTime: Long? = 0

    /**
     * Holds the note's chosen date and time. It starts at the current moment for a new note, takes
     * the stored dateTime when editing, and is saved as the note's dateTime.
     */
    val calendar = Calendar.getInstance()
    /**
     * Lazy, so the repository is first fetched when onBackPressed saves the note.
     */
    val noteRepository by lazy { NoteRepository.getInstance(this@NoteCreateActivity) }

    /**
     * A pinned note (2) shows the unpin icon, so the icon offers the opposite action. Any other
     * value, including null, shows the pin icon.
     */
    fun updatePinIcon() {
        if (pinned == 2) {
            pinButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    this@NoteCreateActivity,
                    R.drawable.c_unpin,
                )
            )
        } else {
            pinButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    this@NoteCreateActivity,
                    R.drawable.c_pin,
                )
            )
        }
    }

    /**
     * The date formatter receives the millis as a string, and the time follows the 24-hour
     * preference. Call this after every change to calendar so the labels stay in step.
     */
    fun updateDateTimeViews() {
        dateView?.text = formatTimestamp(this@NoteCreateActivity, calendar.timeInMillis.toString())
        timeView?.text =
            formatTime(calendar.timeInMillis, Preference(this@NoteCreateActivity).timeFormatIs24Hour)
    }

    /**
     * All saving happens here, so leaving through the back button or system back always writes the
     * note before finishing.
     */
    override fun onBackPressed() {
        if (wm == "TAG_NEW") {
            val title = titleView?.text.toString().trim()
            val description = noteView?.text.toString().trim()
            // Both fields are trimmed first, so a note containing only spaces counts as empty and
            // is discarded with a toast instead of being inserted.
            if (title.isEmpty() && description.isEmpty()) {
                AllUsed.setToast(
                    this@NoteCreateActivity,
                    getString(R.string.empty_note_discarded)
                )
                finish()
                return
            }

            // A new note is passed with id 0. Its lastEditTime is the moment of saving, while
            // dateTime is the user's chosen calendar time.
            val note = NoteModel(
                id = 0,
                businessName = businessName!!,
                title = title,
                content = description,
                dateTime = calendar.timeInMillis,
                lastEditTime = System.currentTimeMillis(),
                pinned = pinned,
                pinnedTime = pinnedTime,
            )
            val id1 = noteRepository.insertNote(note)
            // Only a result other than -1 counts as success, and only success logs the
            // Note_Created analytics event.
            if (id1 != -1L) {
                logAnalyticsEvent(this@NoteCreateActivity,"Note_Created", "Note_Created")
                Log.d("#NoteRepository", " note entry   inserted successfully with ID: $id1",)
            } else {
                Log.d("#NoteRepository", " checklist note   inserted failed with ID: $id1",)
            }
        } else {
            // Edit mode saves without any emptiness check and reuses the loaded note's id, so the
            // existing row is overwritten.
            val title = titleView?.text.toString().trim()
            val description = noteView?.text.toString().trim()
            val note = NoteModel(
                id = storedNote?.id!!,
                businessName = businessName!!,
                title = title,
                content = description,
                dateTime = calendar.timeInMillis,
                lastEditTime = System.currentTimeMillis(),
                pinned = pinned,
                pinnedTime = pinnedTime,
            )
            // The update result is compared with -1 only to pick the log message.
            val id1 = noteRepository.updateItem(note)
            Log.d(
                "#NoteRepository",
                (if (id1 != -1) "updateItem note       successfully with ID: "
                else "updateItem note   failed with ID: ") + id1
            )
        }
        finish()
    }

    /**
     * Set from TagStore.currentNote only in edit mode; it stays null for a new note.
     */
    var storedNote: NoteModel? = null
    /**
     * Set to true in onCreate only when ad type 1 or 2 is chosen.
     */
    @JvmField
    var adLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note_create)

        // A missing extra, or one without the key, leaves wm at "TAG_NEW", so the screen opens as
        // a new note.
        try {
            val getAllExtra = intent?.extras
            if (getAllExtra != null) {
                wm = getAllExtra.getString("KEY_WHICH_WORK", "TAG_NEW")
            }
        } catch (e: Exception) {
            reportException(e)
        }

        deleteButton = findViewById(R.id.btnDelete)
        backButton = findViewById(R.id.btnBack)
        headingView = findViewById(R.id.tvHeading)
        pinButton = findViewById(R.id.btnPin)
        dateView = findViewById(R.id.btnDateTv)
        timeView = findViewById(R.id.btnTimeTv)
        noteView = findViewById(R.id.edtNote)
        titleView = findViewById(R.id.edtTitle)

        backButton?.setOnClickListener {
            onBackPressed()
        }
        // Delete asks for confirmation first; the delete button is hidden in new-note mode.
        deleteButton?.setOnClickListener(NoteActionClickListener(this, 1))
        dateView?.setOnClickListener(NoteActionClickListener(this, 2))
        timeView?.setOnClickListener(NoteActionClickListener(this, 3))
        pinButton?.setOnClickListener(NoteActionClickListener(this, 4))
        // New mode hides delete, takes the business from preferences and shows the current date,
        // time and unpinned icon.
        if (wm == "TAG_NEW") {
            deleteButton?.visibility = View.GONE
            headingView?.text = getString(R.string.note)
            businessName = Preference(this@NoteCreateActivity).currentBusinessName
            updateDateTimeViews()
            updatePinIcon()
        } else {
            // Edit mode depends on TagStore.currentNote being set before this screen starts. If it
            // is null, the problem is reported and the screen closes.
            storedNote = TagStore.currentNote
            if (storedNote == null) {
                reportException(Exception("storeNoteModel=null-in NoteCreateActivity"))
                finish()
            } else {
                // Stays true unless copying the stored note throws. In that case the activity is
                // already finishing, so the date and pin views are not refreshed.
                var loaded = true
                try {
                    deleteButton?.visibility = View.VISIBLE
                    headingView?.text = getString(R.string.edit_note)
                    titleView?.setText(storedNote?.title)
                    noteView?.setText(storedNote?.content)
                    pinned = storedNote?.pinned
                    pinnedTime = storedNote?.pinnedTime
                    // A stored note with a null dateTime falls back to the current time.
                    val dt: Long = storedNote?.dateTime ?: System.currentTimeMillis()
                    calendar.timeInMillis = dt
                    businessName = storedNote?.businessName
                } catch (e: Exception) {
                    reportException(e)
                    finish()
                    loaded = false
                }
                if (loaded) {
                    updateDateTimeViews()
                    updatePinIcon()
                }
            }
        }

        // The ad layout is chosen from getNoteAdType in the same way as on the other screens. Each
        // load callback hides its frame again if the ad fails.
        val nativeFrame = findViewById<FrameLayout>(R.id.flNativeSmall)
        val bannerFrame = findViewById<RelativeLayout>(R.id.rv4)
        if (!adLoaded) {
            if (getNoteAdType() == 1) {// Fast banner
                adLoaded = true
                bannerFrame.visibility = View.VISIBLE
                nativeFrame.visibility = View.GONE
                MixAllLoad.showBanner(
                    this@NoteCreateActivity,
                    bannerFrame,
                    MyApplication.getInstance().adData.getBannerAdType()
                ) { loaded ->
                    findViewById<RelativeLayout>(R.id.rv4).visibility =
                        if (loaded) View.VISIBLE else View.GONE
                }
            } else if (getNoteAdType() == 2) {// Native
                adLoaded = true
                bannerFrame.visibility = View.GONE
                nativeFrame.visibility = View.VISIBLE
                MixAllLoad.showNativeBanner(
                    this@NoteCreateActivity,
                    nativeFrame,
                    MyApplication.getInstance().adData.getSmallNativeAdType(),
                    103
                ) { loaded ->
                    findViewById<FrameLayout>(R.id.flNativeSmall).visibility =
                        if (loaded) View.VISIBLE else View.GONE
                }
            } else if (getNoteAdType() == 3) {// Normal Banner
                bannerFrame.visibility = View.VISIBLE
                nativeFrame.visibility = View.GONE
                MixAllLoad.showBottomBanner(
                    this@NoteCreateActivity,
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
    }

    override fun onDestroy() {
        // The banner is released before super.onDestroy.
        GBanner.getInstance().destroyBanner(this@NoteCreateActivity)
        super.onDestroy()
    }

    companion object {
        const val defaultValue = 0
        /**
         * Any exception, including the !! failing on a null setting, returns 0, which hides both
         * ad frames.
         */
        fun getNoteAdType(): Int {
            return try {
                MyApplication.getInstance().adData.getNoteCreateActivity()!!
            } catch (e: Exception) {
                defaultValue
            }
        }
    }
}
