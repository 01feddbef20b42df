/*
 * Shows the stored reminders in a list with an empty-state panel, and lets the user add, edit or
 * switch reminders on and off. onCreateView loads every reminder from the shared
 * ReminderRepository, posts the list to the repository's LiveData and observes it, so later
 * inserts, updates or deletes through the same instance refresh the list. Both add buttons and a
 * row tap open ReminderCreateActivity with a tag marking a new or an edited reminder. The switch
 * handler in ItemClickListener sets the status, schedules or cancels through ReminderManager, and
 * writes the row back.
 */
package com.example.cash_book.callingScreen.callPerFrg

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderCreateActivity
import com.example.cash_book.adapter.ReminderAdapter
import com.example.cash_book.dbhelper.ReminderRepository
import com.example.cash_book.model.ReminderModel
import com.example.cash_book.other.GlobalHer
import com.example.cash_book.reminder.ReminderManager
import com.example.cash_book.reminder.ReminderUtils

class FragmentCall3 : Fragment() {
    /**
     * Lazy because requireContext only works once the fragment is attached; the first access, in
     * onCreateView, comes after that point.
     */
    private val reminderRepository: ReminderRepository by lazy {
        ReminderRepository.getInstance(requireContext())
    }

    var reminderRecyclerView: RecyclerView? = null
    var noDataLayout: LinearLayout? = null
    private var addReminderButton: LinearLayout? = null
    var addNewReminderButton: ImageView? = null
    /**
     * Starts empty and is only the adapter's first list; the observer below swaps in each list the
     * repository posts.
     */
    val reminderList: ArrayList<ReminderModel> = arrayListOf()
    var reminderAdapter: ReminderAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_call_3, container, false)

        // Initialize views
        reminderRecyclerView = view.findViewById(R.id.rvReminder)
        noDataLayout = view.findViewById(R.id.llNoData)
        addReminderButton = view.findViewById(R.id.btnAddReminder)
        addNewReminderButton = view.findViewById(R.id.btnAddNewReminder)

        // Set up RecyclerView
        reminderRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        reminderAdapter = ReminderAdapter(requireActivity(), reminderList)
        // The listener holds this fragment so its callbacks can start activities and reach the
        // adapter and the repository.
        reminderAdapter?.listener = ItemClickListener(this)


        // Set up click listeners for the buttons
        addReminderButton?.setOnClickListener {

            openCreateReminder()
        }

        addNewReminderButton?.setOnClickListener {
            openCreateReminder()
        }

        // The read runs on the calling thread, and postValue hands the list to the main thread
        // later; because LiveData keeps its latest value, the observer registered just below still
        // receives it.
        val reminders = reminderRepository.getReminders()
        reminderRepository.reminders.postValue(reminders)

       // The observer is tied to the fragment's view lifecycle, so it is removed when the view is
       // destroyed.
       reminderRepository.remindersLiveData.observe(viewLifecycleOwner, Observer<ArrayList<ReminderModel>> {
           reminderAdapter!!.aList = it
           reminderAdapter!!.notifyDataSetChanged()

           // The adapter is attached only when there is at least one reminder; with zero reminders
           // it is detached and the llNoData panel is shown instead.
           if (reminderAdapter!!.itemCount > 0) {

               reminderRecyclerView?.adapter = reminderAdapter
               noDataLayout?.visibility = View.GONE
           } else {
               reminderRecyclerView?.adapter = null
               noDataLayout?.visibility = View.VISIBLE
           }
       })

        return view
    }

    fun openCreateReminder() {
        val intent = Intent(requireActivity(), ReminderCreateActivity::class.java)
        intent.putExtra("KEY_NE", "TAG_NEW")
        intent.putExtra("KEY_WHERE_TO_OPEN", "TAG_FROM_NOTI")
        // NEW_TASK together with CLEAR_TASK clears the current task, so the create screen starts
        // as the root of a fresh task and this fragment's activity is no longer beneath it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Nested rather than inner, so it reaches the fragment's adapter, repository and activity only
     * through the constructor argument.
     */
    class ItemClickListener(private val fragment: FragmentCall3) : ReminderAdapter.OnItemClickListener {
        override fun onItemClick(reminder: ReminderModel) {
            // The reminder to edit is handed over through this shared field; the intent itself
            // carries only the two tag strings.
            ReminderUtils.storeReminderModel = reminder

            val intent = Intent(fragment.requireActivity(), ReminderCreateActivity::class.java)
            intent.putExtra("KEY_NE", "TAG_EDIT")
            intent.putExtra("KEY_WHERE_TO_OPEN", "TAG_FROM_NOTI")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            fragment.startActivity(intent)
        }

        override fun onCheckedChanged(reminder: ReminderModel, isEnabled: Boolean) {
            val reminderIdentier = ReminderUtils.frequencyName(reminder.frequency)

            // Update the reminder's status based on isEnabled
            if (isEnabled) {
                // Frequency 0 is the only case whose dateTime is checked against the clock. For
                // example, a frequency-0 reminder due one minute ago shows the update_reminder
                // toast and returns early.
                if (0 == reminder.frequency) {
                    // Check if the dateTime is valid before scheduling
                    reminder.dateTime?.let { dateTime ->
                        if (dateTime <= System.currentTimeMillis()) {

                            // If the date and time are in the past, show a toast or message
                            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.update_reminder), Toast.LENGTH_SHORT).show()
                            // Rebind the items
                            fragment.reminderAdapter?.notifyDataSetChanged()
                            // Returning here skips the analytics event, the scheduling and the
                            // database write, so the stored status stays as it was.
                            return
                        } else {
                            // The date and time are in the future
                            reminder.status = 1
                        }
                    }
                } else {
                    reminder.status = 1
                }
                GlobalHer.logAnalyticsEvent(fragment.requireContext(), "Reminder_ON_" + reminderIdentier, "Reminder_ON_" + reminderIdentier)
                ReminderManager.scheduleReminder(fragment.requireContext(), reminder)
            } else {
                // Status 2 marks a switched-off reminder and 1 a switched-on one; the cancel is
                // keyed by the reminder's id.
                reminder.status = 2
                GlobalHer.logAnalyticsEvent(fragment.requireContext(), "Reminder_OFF_" + reminderIdentier, "Reminder_OFF_" + reminderIdentier)
                ReminderManager.cancelReminder(reminder.id, fragment.requireContext())
            }

            // Update the reminder in the database
            val rowsUpdated = fragment.reminderRepository.updateReminder(reminder)
            // updateReminder on the line above also reloads and posts every reminder, so the
            // observer in onCreateView redraws the list; only the outcome is logged here.
            if (rowsUpdated != -1) {
                Log.d("@Reminder", "Reminder  act update successfully ")
            } else {
                Log.d("@Reminder", "Reminder  act update failed")
            }
        }

    }




}
