/*
 * Handles the alarm broadcast that ReminderManager sets. It reads the row named by the
 * "reminderId" extra straight from the Reminders table, posts a high-priority notification, then
 * passes the reminder back to ReminderManager so the next occurrence is scheduled. Reminders whose
 * name contains "Backup Reminder" open Backup_Activity and show the days since the last Drive
 * backup or since install; every other reminder opens SpalshActivity with its own name as the
 * title. Both kinds use "reminder_channel" and the reminder id as the notification id, so a repeat
 * replaces that reminder's earlier notification. When no row matches, nothing is shown or
 * rescheduled.
 */
package com.example.cash_book.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.Backup_Activity
import com.example.cash_book.addataplace.ad.SpalshActivity
import com.example.cash_book.dbhelper.ReminderRepository
import com.example.cash_book.model.ReminderModel
import com.example.cash_book.other.GlobalHer
import com.example.cash_book.other.SharedPrefsManager
import java.util.concurrent.TimeUnit

class ReminderReceiver : BroadcastReceiver() {
    /**
     * onReceive runs on the main thread, so the database query below blocks it until it finishes.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
         Log.d("#onReceive", "==onReceive=")
        if (intent != null) {
            // Defaults to -1 when the extra is absent; the query then finds a row only if a row
            // has id -1.
            val reminderId = intent.getIntExtra("reminderId", -1)
            if (context != null) {
                // Retrieve reminder details from SQLite based on the reminderId
                val reminderRepository = ReminderRepository(context)
                val db = reminderRepository.dbHandler.readableDatabase

                // The id goes in as a bound selection argument, converted to a string.
                val cursor = db.query(
                    "Reminders",  // Table name
                    null,  // Select all columns
                    "id = ?",  // Where clause
                    arrayOf(reminderId.toString()),  // Where argument
                    null, null, null
                )

                // use closes the cursor even if a column lookup throws; getColumnIndexOrThrow
                // throws IllegalArgumentException for a missing column, and only the first row is
                // read.
                val reminderModel = cursor.use {
                    if (it.moveToFirst()) {
                        val id = it.getInt(it.getColumnIndexOrThrow("id"))
                        val name = it.getString(it.getColumnIndexOrThrow("name"))
                        val frequency = it.getInt(it.getColumnIndexOrThrow("frequency"))
                        val dateTime = it.getLong(it.getColumnIndexOrThrow("dateTime"))
                        val note = it.getString(it.getColumnIndexOrThrow("note"))
                        val details = it.getString(it.getColumnIndexOrThrow("details"))
                        val status = it.getInt(it.getColumnIndexOrThrow("status"))

                        // Arguments are positional and must follow the data class field order.
                        ReminderModel(id,name,frequency,dateTime,note,details,status)
                    } else {
                        null
                    }
                }

                // A null model means no row matched, so no notification is posted and no alarm is
                // rescheduled.
                if (reminderModel != null) {
                    // Show notification using the retrieved information
                    if (reminderModel.name.contains("Backup Reminder")) {
                        GlobalHer.logAnalyticsEvent(context,"Reminder_Backup_Notification_Show","Reminder_Backup_Notification_Show")
                        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Creating a channel that already exists with this id does not replace it,
                        // so repeating the call on every alarm is harmless.
                        notificationManager.createNotificationChannel(
                            NotificationChannel(
                                "reminder_channel", "Reminders", NotificationManager.IMPORTANCE_HIGH
                            )
                        )
                        val notificationIntent =
                            Intent(context, Backup_Activity::class.java).putExtra("KEY_WHERE_TO_OPEN","TAG_FROM_NOTI")
                        // NEW_TASK is needed to start an activity from a receiver's context;
                        // CLEAR_TASK clears the existing task before the activity opens.
                        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // Request code 0 is shared by all backup notifications; with
                        // FLAG_UPDATE_CURRENT they reuse one PendingIntent, and the intent is the
                        // same each time.
                        val pendingIntent =
                            PendingIntent.getActivity(context, 0, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        // A stored 0 means no Drive backup time has been recorded.
                        val lastBackUpTime = context.getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE).getLong("KEY_FOR_LAST_BACKAUP_TIME_DRIVE",0).toLong()
                        val currentTime = System.currentTimeMillis()
                        val diffTimeInMillis = currentTime - lastBackUpTime
                        val days: Long
                        if (lastBackUpTime != 0.toLong()){
                            // toDays truncates; for example, a backup 47 hours ago gives 1, shown
                            // as "1 Day Ago".
                            days = TimeUnit.MILLISECONDS.toDays(diffTimeInMillis)
                        }else{
                            // With no backup recorded, the count runs from the stored install
                            // time.
                            val firstInstallTime = SharedPrefsManager.getPrefs(context)
                                .getLong("KEY_INSTALL_TIME", 0)
                            days = if (firstInstallTime != 0.toLong()){
                                val fistDiffTimeInMillis = currentTime - firstInstallTime
                                 TimeUnit.MILLISECONDS.toDays(fistDiffTimeInMillis)
                            }else{
                                // Neither time is known, so the title below falls back to plain
                                // "Backup Reminder".
                                0
                            }
                        }
                        // For example, 3 days gives "3 Days Ago".
                        val frequencyText = if (days == 1L) "1 Day Ago" else "$days Days Ago"
                        // A backup less than a day old gives 0 days and the short title.
                        val title =
                        if (days > 0){
                            "Last Backup : $frequencyText || Backup Reminder"
                        }else{
                             "Backup Reminder"
                        }
                        val notificationBuilder = NotificationCompat.Builder(context, "reminder_channel").apply {
                            setSmallIcon(R.mipmap.applogo)
                            setContentTitle(title)
                            setContentText(reminderModel.note)
                            // Priority applies on devices without channels; on channel devices the
                            // channel's importance decides.
                            priority = NotificationCompat.PRIORITY_HIGH
                            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            setAutoCancel(true)
                            setContentIntent(pendingIntent)
                            setCategory(NotificationCompat.CATEGORY_MESSAGE)
                        }

                        val notification = notificationBuilder.build()

                        // Use the reminderId as the notification id to ensure uniqueness
                        notificationManager.notify(reminderModel.id, notification)
                    }else{
                        GlobalHer.logAnalyticsEvent(context,"Reminder_Notification_Show","Reminder_Notification_Show")
                        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.createNotificationChannel(
                            NotificationChannel(
                                "reminder_channel", "Reminders", NotificationManager.IMPORTANCE_HIGH
                            )
                        )

                        // Every other reminder opens the splash screen with the same
                        // "TAG_FROM_NOTI" marker used for backup reminders.
                        val notificationIntent = Intent(context, SpalshActivity::class.java).putExtra("KEY_WHERE_TO_OPEN",
                            "TAG_FROM_NOTI")
                        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        val pendingIntent =
                            PendingIntent.getActivity(context, 0, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                        val notificationBuilder = NotificationCompat.Builder(context, "reminder_channel").apply {
                            setSmallIcon(R.mipmap.applogo)
                            setContentTitle(reminderModel.name)
                            setContentText(reminderModel.note)
                            priority = NotificationCompat.PRIORITY_HIGH
                            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            setAutoCancel(true)
                            setContentIntent(pendingIntent)
                            setCategory(NotificationCompat.CATEGORY_MESSAGE)
                        }

                        val notification = notificationBuilder.build()

                        // Use the reminderId as the notification id to ensure uniqueness
                        notificationManager.notify(reminderModel.id, notification)
                    }


                    // For a repeating reminder this sets the next occurrence; for a one-time
                    // reminder that just fired, the stored time is not in the future, so no alarm
                    // is set.
                    ReminderManager.scheduleReminder(context,reminderModel)
                }
            }
        }
    }
}
