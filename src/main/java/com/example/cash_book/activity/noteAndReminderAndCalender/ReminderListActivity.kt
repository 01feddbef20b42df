/*
 * Lists saved reminders. onCreate loads them from ReminderRepository, writes that list into the
 * repository's reminders value, and then observes remindersLiveData through a ListDataObserver
 * with code 4. The public fields and repositoryLazy are left open for helper classes;
 * ReminderItemClickListener, for one, redraws through adapter and saves through repositoryLazy.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.ListDataObserver
import app.listeners.ListItemClickListener
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.BaseActivity
import com.example.cash_book.adapter.ReminderAdapter
import com.example.cash_book.addataplace.ad.gggg.GBanner
import com.example.cash_book.dbhelper.ReminderRepository
import com.example.cash_book.model.ReminderModel

class ReminderListActivity : BaseActivity() {
    private var backB: ImageView? = null
    var reminderList: RecyclerView? = null
    var noRecordLayout: LinearLayout? = null
    private var addB: TextView? = null
    /**
     * The repository is created on first .value and shared with the row listener that saves
     * toggled reminders.
     */
    val repositoryLazy = lazy { ReminderRepository.getInstance(this)}
    val reminders = ArrayList<ReminderModel>()
    @JvmField
    var hasLoaded = false
    var adapter: ReminderAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reminder_list)

        backB = findViewById(R.id.btnBack)
        reminderList = findViewById(R.id.rvReminder)
        noRecordLayout = findViewById(R.id.llNoData)
        addB = findViewById(R.id.btnAddReminder)

        reminderList?.layoutManager = LinearLayoutManager(this)
        // Back and add share ListItemClickListener, told apart by codes 0 and 1.
        backB?.setOnClickListener(ListItemClickListener(this, 0))
        addB?.setOnClickListener(ListItemClickListener(this, 1))

        // This local list shadows the reminders field, which is not filled here.
        val reminders = repositoryLazy.value.getReminders()

        repositoryLazy.value.reminders.value =   reminders

        repositoryLazy.value.remindersLiveData.observe(this, ListDataObserver(this, 4))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onDestroy() {
        // The banner is released before super.onDestroy runs.
        GBanner.getInstance().destroyBanner(this)
        super.onDestroy()
    }

}
