/*
 * Screen for creating a new reminder or editing an existing one; the extras KEY_NE and
 * KEY_WHERE_TO_OPEN pick the mode and where Back leads. In edit mode the reminder comes from
 * ReminderUtils.storeReminderModel, which ReminderItemClickListener sets before starting this
 * screen, and its time is copied into the shared calendar field. Button clicks go to
 * ReminderCreateClickListener instances told apart by a code, and ReminderNameTextWatcher reads
 * nameEt and nameLayout. Whenever calendar changes, updateTimeText has to be called to redraw the
 * time label.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.ReminderCreateClickListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.activity.BaseActivity
import com.example.cash_book.addataplace.ad.MixAllLoad
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.dbhelper.ReminderRepository
import com.example.cash_book.model.Preference
import com.example.cash_book.model.ReminderModel
import com.example.cash_book.other.GlobalHer
import com.example.cash_book.other.NewGlobe
import com.example.cash_book.reminder.ReminderUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ReminderCreateActivity : BaseActivity() {
    companion object {
        /**
         * Fallback frequency index when a loaded reminder has none; 0 is the first entry of
         * frequencyOptions.
         */
        const val DEFAULT_INDEX = 0
    }
    private var backB : ImageView? = null
    private var deleteB : ImageView? = null
    var nameLayout: TextInputLayout? = null
    private var headingTv : TextView? = null
    private var addReminderB : TextView? = null
    var nameEt : TextInputEditText? = null
    var noteEt : TextInputEditText? = null
    var frequencyTv : TextView? = null
    var dateTv : TextView? = null
    private var timeTv : TextView? = null
    private var frequencyB : ConstraintLayout? = null
    private var dateB : ConstraintLayout? = null
    private var timeB : ConstraintLayout? = null
    private var scrollView : ScrollView? = null
    /**
     * Exposed as a plain field for Java callers; it indexes frequencyOptions, so only 0 to 3 are
     * valid.
     */
    @JvmField
    var frequency : Int = 0
    /**
     * Holds the KEY_NE extra; any value other than TAG_NEW puts the screen in edit mode.
     */
    private var createNE = "TAG_NEW"
    /**
     * TAG_FROM_NOTI makes Back open the main screen and picks a different banner call; any other
     * value finishes normally.
     */
    private var whereToOpen =  "TAG_FROM_APP"
    /**
     * One Calendar holds the chosen date and time, and both the date and time labels are formatted
     * from it.
     */
    val calendar = Calendar.getInstance()
    var reminderModel: ReminderModel? = null
    var is24Hour = false
    /**
     * The repository is fetched only when .value is first read.
     */
    val lazyHelper = lazy { ReminderRepository.getInstance(this) }
    /**
     * Order matters: a reminder's frequency is an index into this list, e.g. 2 shows the weekly
     * label.
     */
    fun frequencyOptions() = arrayListOf(
        getString(R.string.once),
        getString(R.string.daily),
        getString(R.string.weekly),
        getString(R.string.monthly)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reminder_create_actvity)
        is24Hour =  Preference(this).getTimeFormatIs24Hour()
        backB = findViewById(R.id.btnBack)
        headingTv = findViewById(R.id.tvHeading)
        addReminderB = findViewById(R.id.btnAddReminder)
        nameEt = findViewById(R.id.edtName)
        noteEt = findViewById(R.id.edtNote)
        nameLayout = findViewById(R.id.tlName)
        val noteLayout: TextInputLayout = findViewById(R.id.tlNote)
        frequencyB = findViewById(R.id.btnFrequency)
        dateB = findViewById(R.id.btnDate)
        timeB = findViewById(R.id.btnTime)
        frequencyTv = findViewById(R.id.btnFrequencyTv)
        dateTv = findViewById(R.id.btnDateTv)
        timeTv = findViewById(R.id.btnTimeTv)
        deleteB = findViewById(R.id.btnDelete)
        scrollView = findViewById(R.id.scrollView)

        // Every button shares one listener class, told apart by the code passed in, 1 for back
        // through 6 for delete.
        backB?.setOnClickListener(ReminderCreateClickListener(this, 1))
        addReminderB?.setOnClickListener(ReminderCreateClickListener(this, 2))
        frequencyB?.setOnClickListener(ReminderCreateClickListener(this, 3))
        dateB?.setOnClickListener(ReminderCreateClickListener(this, 4))
        timeB?.setOnClickListener(ReminderCreateClickListener(this, 5))
        deleteB?.setOnClickListener(ReminderCreateClickListener(this, 6))
        nameEt?.addTextChangedListener(ReminderNameTextWatcher(this))


        val bundle = intent.extras
        try {
            createNE = bundle!!.getString("KEY_NE", "TAG_NEW")
            whereToOpen = bundle.getString("KEY_WHERE_TO_OPEN",
                "TAG_FROM_APP"
            )
        } catch (ex: Exception) {
            // Missing extras keep the defaults
        }

        // A reminder that can't be loaded skips the field setup, the banner is still posted
        run setup@{
            when (createNE == "TAG_NEW") {
                true -> {
                    deleteB?.visibility = View.GONE
                    // New reminders default to 20:00 today; seconds and milliseconds keep whatever
                    // getInstance returned.
                    calendar.apply {
                        set(Calendar.MINUTE, 0)
                        set(Calendar.HOUR_OF_DAY, 20)
                    }
                }
                else -> {
                    // Edit mode depends on the caller having stored the tapped reminder here
                    // before launching.
                    reminderModel = ReminderUtils.storeReminderModel
                    if (reminderModel == null) {
                        GlobalHer.reportException(Exception("storeReminderModel=null-in ReminderCreateActivity"))
                        finish()
                        return@setup
                    }
                    try {
                        // A null dateTime falls back to now, and a null frequency to the first
                        // option.
                        calendar.timeInMillis = reminderModel?.dateTime ?: System.currentTimeMillis()
                        frequency = reminderModel?.frequency ?: DEFAULT_INDEX

                        nameEt?.setText(reminderModel?.name ?: "")
                        noteEt?.setText(reminderModel?.note)

                        addReminderB?.text = getString(R.string.update)
                        deleteB?.visibility = View.VISIBLE
                        headingTv?.text = getString(R.string.edit_reminder)
                    } catch (e: Exception) {
                        GlobalHer.reportException(e)
                        finish()
                        return@setup
                    }
                }
            }

            // Reached in both modes after a successful load; a frequency outside 0 to 3 would
            // throw here.
            frequencyTv?.text = frequencyOptions()[frequency]
            // formatTimestamp receives the epoch milliseconds as a string.
            dateTv?.text = NewGlobe.formatTimestamp(this, calendar.timeInMillis.toString())
            updateTimeText()
        }
        val bannerFrame = findViewById<RelativeLayout>(R.id.rv4)
        // Posting delays the banner load until the main thread finishes its current work.
        scrollView?.let { view ->
            view.post {
                val bannerType = MyApplication.getInstance().adData.bannerAdType
                // Notification launches use showBanner, app launches showBottomBanner.
                if (whereToOpen == "TAG_FROM_NOTI")  MixAllLoad.showBanner(this, bannerFrame, bannerType) { }
                else MixAllLoad.showBottomBanner(this, bannerFrame, bannerType) { }
            }
        }

    }
    /**
     * A notification launch opens the main screen; any other launch simply finishes.
     */
    fun handleBack() {
        when (whereToOpen) {
            "TAG_FROM_NOTI" -> AllUsed.openMainDirect(this)
            else -> finish()
        }
    }
    /**
     * Follows the 24-hour preference read in onCreate, e.g. 20:00 shows as "20:00" or "08:00 PM"
     * in an English locale.
     */
    fun updateTimeText() {
        val pattern = if (is24Hour) "HH:mm" else "hh:mm a"
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        timeTv?.text = sdf.format(calendar.time)
    }
    /**
     * System Back goes through handleBack so that notification launches also return to the main
     * screen.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        handleBack()
    }
}
