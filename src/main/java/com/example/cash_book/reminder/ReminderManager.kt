/*
 * Sets and cancels reminder alarms through AlarmManager, using the reminder id as the
 * PendingIntent request code so that a later schedule replaces, and a cancel matches, the same
 * alarm. scheduleReminder moves a repeating reminder's time forward by its frequency until it lies
 * in the future. It then sets a wake-up alarm for ReminderReceiver and writes the new time back
 * through ReminderRepository when the time changed. ReminderReceiver calls scheduleReminder again
 * after each firing, and that call is what sets up each following repeat.
 */
package com.example.cash_book.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.cash_book.dbhelper.ReminderRepository
import com.example.cash_book.model.ReminderModel
import java.util.Calendar

object ReminderManager {
    /**
     * PendingIntent matching ignores extras, so this intent without "reminderId" still matches the
     * alarm that scheduleReminder set with the same request code.
     */
    fun cancelReminder(notificationId: Int, context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, ReminderReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarmManager.cancel(pendingIntent)
    }

    fun scheduleReminder(context: Context, reminder: ReminderModel) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, ReminderReceiver::class.java).apply {
            putExtra("reminderId", reminder.id)
        }

        val pendingIntent = PendingIntent.getBroadcast(
            context, reminder.id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val calendar = Calendar.getInstance().apply {
            // A null dateTime starts from the current time.
            timeInMillis = reminder.dateTime ?: System.currentTimeMillis()
        }

        var nextTriggerTime: Long = 0

        // Example: a daily reminder stored for 09:00 three days ago, checked at 10:00 today, gains
        // one day per pass until it reaches 09:00 tomorrow.
        while (calendar.timeInMillis <= System.currentTimeMillis()) {
            // Frequency 0 is a one-time reminder that is not moved forward
            if (reminder.frequency == 0){
                // A past one-time reminder keeps its stored time, which is not in the future, so
                // no alarm is set below and no write-back happens.
                nextTriggerTime = reminder.dateTime ?: System.currentTimeMillis()
                break
            }
            // 1 = daily, 2 = weekly, 3 = monthly
            when (reminder.frequency) {
                1 -> calendar.add(Calendar.DAY_OF_YEAR, 1)
                2 -> calendar.add(Calendar.WEEK_OF_YEAR, 1)
                3 -> calendar.add(Calendar.MONTH, 1)
            }
        }

        // Zero means the loop did not break on a one-time reminder, so the calendar's time is
        // used; a time already in the future passes through unchanged.
        if (nextTriggerTime == (0).toLong())nextTriggerTime = calendar.timeInMillis

        Log.d("#SETR", "=nextTriggerTime==$nextTriggerTime=reminder.dateTime==${reminder.dateTime}")
        // Times at or before now get no alarm.
        if (nextTriggerTime > System.currentTimeMillis()) {
            Log.d("#SETR", "=setExactAndAllowWhileIdle==$nextTriggerTime")
            // Schedule the alarm
            alarmManager.set(AlarmManager.RTC_WAKEUP, nextTriggerTime, pendingIntent)
        }

        // The write-back happens only when the time moved or was null; a null time is stored as
        // the computed time.
        if (reminder.dateTime == null || reminder.dateTime != nextTriggerTime){
            reminder.dateTime = nextTriggerTime
            // lazy is evaluated at once by .value; a result of -1 is logged as a failed update.
            val update = lazy { ReminderRepository.getInstance(context) }.value?.updateReminder(reminder)
            if (update == -1) {
                Log.d("@Reminder", "Reminder  setExact update failed")
            } else {
                Log.d("@Reminder", "Reminder  setExact update successfully ")
            }
        }
    }
}
