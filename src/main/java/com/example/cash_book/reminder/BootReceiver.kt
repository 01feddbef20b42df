package com.example.cash_book.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.cash_book.dbhelper.ReminderRepository
import com.example.cash_book.model.ReminderModel
import java.util.ArrayList

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // Alarms set through AlarmManager are cleared on reboot, so active reminders are
        // scheduled again here.
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            Log.d("#RRRRR", "onReceive-BootReceiver=")
            val mDbHelper = ReminderRepository.getInstance(context)
            var dataList: ArrayList<ReminderModel> = ArrayList()
            dataList = mDbHelper.getReminders()
            Log.d("#RRRRR", "data list=" + dataList.size)
            if (dataList.isNotEmpty()){
                for(i in dataList){
                    // Active reminders, both one-time and repeating, are scheduled again.
                    if (i.status == 1){
                        Log.d("#RRRRR", "scheduleReminder=" + i.name)
                        ReminderManager.scheduleReminder(context,i)
                    }
                }
            }
        }
    }
}
