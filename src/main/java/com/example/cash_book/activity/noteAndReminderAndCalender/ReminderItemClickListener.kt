/*
 * Handles taps and switch changes on reminder rows in ReminderListActivity. A tap stores the
 * reminder in ReminderUtils.storeReminderModel and opens ReminderCreateActivity in edit mode,
 * which reads it back. A switch change sets status to 1 and schedules, or to 2 and cancels, logs
 * an analytics event and saves the reminder through the activity's repository.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender

import android.content.Intent
import android.util.Log
import android.widget.Toast
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.adapter.ReminderAdapter
import com.example.cash_book.model.ReminderModel
import com.example.cash_book.other.GlobalHer
import com.example.cash_book.reminder.ReminderManager
import com.example.cash_book.reminder.ReminderUtils

class ReminderItemClickListener(private val activity: ReminderListActivity): ReminderAdapter.OnItemClickListener {
    override fun onItemClick(reminder: ReminderModel) {
        ReminderUtils.storeReminderModel = reminder
        activity.startActivity(Intent(activity,ReminderCreateActivity::class.java)
            .putExtra("KEY_NE","TAG_EDIT"))
    }
    override fun onCheckedChanged(reminder: ReminderModel, isChecked: Boolean) {
        val freq = ReminderUtils.frequencyName(reminder.frequency)
        with(activity) {
            if (isChecked) {
                // A one-time reminder (frequency 0) whose time has passed can't be turned on: the
                // user is asked to update it and the list is redrawn from unchanged data.
                if (reminder.frequency == 0) {
                    val dateTime = reminder.dateTime
                    // A null dateTime leaves status unchanged but still schedules and saves the
                    // reminder.
                    if (dateTime != null) {
                        if (dateTime <= System.currentTimeMillis()) {
                            Toast.makeText(this, getString(R.string.update_reminder), Toast.LENGTH_SHORT).show()
                            adapter?.notifyDataSetChanged()
                            return
                        }
                        reminder.status = 1
                    }
                }else reminder.status = 1
                GlobalHer.logAnalyticsEvent(this, "Reminder_ON_$freq", "Reminder_ON_$freq")
                ReminderManager.scheduleReminder(this, reminder)
            } else {
                reminder.status = 2
                GlobalHer.logAnalyticsEvent(this, "Reminder_OFF_$freq" , "Reminder_OFF_$freq")
                ReminderManager.cancelReminder(reminder.id, this)
            }
            val updated = repositoryLazy.value.updateReminder(reminder)
            // -1 from updateReminder counts as failure and is only logged.
            if (updated == -1) Log.d("@Reminder", "Reminder  act update failed")
            else Log.d("@Reminder", "Reminder  act update successfully ")
        }
    }

}
