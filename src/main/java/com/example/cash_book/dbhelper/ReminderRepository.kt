/*
 * Keeps reminders in the Reminders table and mirrors them in a LiveData that each write refreshes.
 * getReminders reads all rows. insertReminder, updateReminder and deleteData each change the
 * table, re-read it with getReminders and post the full list. An observer such as FragmentCall3's
 * list therefore sees every change made through the shared instance from getInstance.
 */
package com.example.cash_book.dbhelper

import android.content.ContentValues
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.example.cash_book.model.ReminderModel

class ReminderRepository(context: Context) {
    val dbHandler: DBHandler = DBHandler(context)
      /**
       * Public and mutable, so callers such as FragmentCall3 post to it directly;
       * remindersLiveData returns this same object.
       */
      val reminders = MutableLiveData<ArrayList<ReminderModel>>()

    val remindersLiveData: MutableLiveData<ArrayList<ReminderModel>> get() = reminders

    companion object {
        @Volatile
        private var instance: ReminderRepository? = null

        fun getInstance(context: Context): ReminderRepository {
            return instance ?: synchronized(this) {
                instance ?: ReminderRepository(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * Reads every reminder with no filter or ORDER BY, so rows come back in whatever order SQLite
     * yields; each column is looked up by name, and a missing column throws.
     */
    fun getReminders(): ArrayList<ReminderModel> {
        val db = dbHandler.readableDatabase
        val cursor = db.query(
            "Reminders",
            null, // all columns
            null, // no WHERE clause
            null, // no where args
            null, // no GROUP BY
            null, // no HAVING
            null  // no ORDER BY
        )

        val reminderList = arrayListOf<ReminderModel>()
        while (cursor.moveToNext()) {
            val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
            val frequency = cursor.getInt(cursor.getColumnIndexOrThrow("frequency"))
            val dateTime = cursor.getLong(cursor.getColumnIndexOrThrow("dateTime"))
            val note = cursor.getString(cursor.getColumnIndexOrThrow("note"))
            val details = cursor.getString(cursor.getColumnIndexOrThrow("details"))
            val status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))

            val reminder = ReminderModel(id, name, frequency, dateTime, note, details, status)
            reminderList.add(reminder)
        }
        cursor.close()
        return reminderList
    }

    /**
     * The id is left out, so the table supplies it; the returned row id is -1 on failure, and the
     * list is posted in either case.
     */
    fun insertReminder(reminderModel: ReminderModel): Long {
        val db = dbHandler.writableDatabase
        val values = ContentValues().apply {
            put("name", reminderModel.name)
            put("frequency", reminderModel.frequency)
            put("dateTime", reminderModel.dateTime)
            put("note", reminderModel.note)
            put("details", reminderModel.details)
            put("status", reminderModel.status)
        }
        val newRowId = db.insert("Reminders", null, values)

        val updatedReminders = getReminders()
        reminders.postValue(updatedReminders)

        return newRowId
    }

    /**
     * All six columns are overwritten from the model for the row matching its id; the result
     * counts changed rows, 0 when no row has that id.
     */
    fun updateReminder(reminderModel: ReminderModel): Int {
        val db = dbHandler.writableDatabase
        val values = ContentValues().apply {
            put("name", reminderModel.name)
            put("frequency", reminderModel.frequency)
            put("dateTime", reminderModel.dateTime)
            put("note", reminderModel.note)
            put("details", reminderModel.details)
            put("status", reminderModel.status)
        }
        val whereClause = "id = ?"
        val whereArgs = arrayOf(reminderModel.id.toString())
        val rowsUpdated = db.update("Reminders", values, whereClause, whereArgs)

        val updatedReminders = getReminders()
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts happen before delivery, only the last list reaches observers.
        reminders.postValue(updatedReminders)

        return rowsUpdated
    }

    /**
     * Removes the reminder with this id and posts the refreshed list. Returns the number of rows
     * removed, 0 when no reminder has that id.
     */
    fun deleteData(id: Int): Int {
        val db = dbHandler.writableDatabase
        val rowsDeleted = db.delete("Reminders", "id = ?", arrayOf(id.toString()))
        reminders.postValue(getReminders())
        return rowsDeleted
    }


}
