package app.remoteconfig

import android.util.Log
import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderCreateActivity
import com.example.cash_book.model.ReminderModel
import com.example.cash_book.reminder.ReminderManager

/**
 * Holds the values of the reminder being saved on ReminderCreateActivity. proceed() saves it (a
 * new row in new mode, the edited row otherwise), schedules its alarm and leaves the screen;
 * onGranted() does the same once the notification permission has been granted.
 */
class PermissionResultHandler(
    private val name: String,
    private val frequency: Int,
    private val triggerTime: Long,
    private val note: String,
    private val activity: ReminderCreateActivity
) {
    /**
     * Takes the same path as proceed; nothing here reads the permission result itself.
     */
    fun onGranted() {
        proceed()
    }

    fun proceed() {
        val repository = activity.lazyHelper.value
        val edited = activity.reminderModel
        // A null reminderModel means the screen is creating a reminder rather than editing one.
        if (edited == null) {
            val reminder = ReminderModel(0, name, frequency, triggerTime, note, "", 1)
            val rowId = repository.insertReminder(reminder)
            // A row id of -1 means the insert failed, and the reminder is then not scheduled.
            if (rowId != -1L) {
                // The row id replaces the placeholder 0 before scheduling; toInt keeps only the
                // low 32 bits of the long id.
                reminder.id = rowId.toInt()
                ReminderManager.scheduleReminder(activity, reminder)
            } else {
                Log.d("@Reminder", "Reminder insert failed")
            }
        } else {
            // copy keeps the edited row's id and every field not named here.
            val reminder = edited.copy(
                name = name, frequency = frequency, dateTime = triggerTime, note = note, status = 1
            )
            repository.updateReminder(reminder)
            ReminderManager.scheduleReminder(activity, reminder)
        }
        // Runs in every branch, so the screen closes even after a failed insert.
        activity.handleBack()
    }
}
