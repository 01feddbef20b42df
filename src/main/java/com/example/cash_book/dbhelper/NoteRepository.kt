/*
 * Reads and writes notes in the Note table, each tied to a business name, and keeps a LiveData
 * holding one business's notes. insertNote and updateItem both build their columns with
 * noteValues, so they store the same fields. After each write, the method re-reads that note's
 * business with getNotes and posts the result, so observers of notes see the list for whichever
 * business was written last. A single instance built from the application context is shared
 * through getInstance.
 */
package com.example.cash_book.dbhelper

import android.content.ContentValues
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.example.cash_book.model.NoteModel

class NoteRepository(private val context: Context) {
    val dbHandler: DBHandler = DBHandler(context)

    companion object {
        @Volatile
        private var instance: NoteRepository? = null

        // Same double-checked singleton as the other repositories; using the application context
        // means no activity is held.
        fun getInstance(context: Context): NoteRepository {
            return instance ?: synchronized(this) {
                instance ?: NoteRepository(context.applicationContext).also { instance = it }
            }
        }
    }

    private val mutableNotes = MutableLiveData<ArrayList<NoteModel>>()
    val notes: MutableLiveData<ArrayList<NoteModel>> get() = mutableNotes

    /**
     * Returns only notes whose business_name equals the argument, newest datetime first.
     * pinned_time only breaks ties between equal datetimes, so for example datetimes 5 and 9 come
     * back as 9 then 5, whatever their pinned values.
     */
    fun getNotes(businessName: String): ArrayList<NoteModel> {
        val db = dbHandler.readableDatabase
        val cursor = db.query(
            "Note",
            null,
            "business_name = ?",
            arrayOf(businessName),
            null,
            null,
            "datetime DESC, pinned_time DESC"
        )

        val noteList = arrayListOf<NoteModel>()
        while (cursor.moveToNext()) {
            val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
            val business_name = cursor.getString(cursor.getColumnIndexOrThrow("business_name"))
            val title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
            val content = cursor.getString(cursor.getColumnIndexOrThrow("content"))
            val dateTime = cursor.getLong(cursor.getColumnIndexOrThrow("datetime"))
            val lastEditTime = cursor.getLong(cursor.getColumnIndexOrThrow("last_edit_time"))
            val pinned = cursor.getInt(cursor.getColumnIndexOrThrow("pinned"))
            val pinnedTime = cursor.getLong(cursor.getColumnIndexOrThrow("pinned_time"))

            val note = NoteModel(id, business_name, title, content, dateTime, lastEditTime, pinned, pinnedTime)
            noteList.add(note)
        }
        cursor.close()
        return noteList
    }

    /** The note's columns, as insertNote and updateItem write them. */
    private fun noteValues(noteModel: NoteModel) = ContentValues().apply {
        put("business_name", noteModel.businessName)
        put("title", noteModel.title)
        put("content", noteModel.content)
        put("datetime", noteModel.dateTime)
        put("last_edit_time", noteModel.lastEditTime)
        put("pinned", noteModel.pinned)
        put("pinned_time", noteModel.pinnedTime)
    }

    fun insertNote(noteModel: NoteModel): Long {
        val db = dbHandler.writableDatabase
        // noteValues puts no id, so the new row's id comes from the table; insert returns it, or
        // -1 on failure.
        val values = noteValues(noteModel)
        val newRowId = db.insert("Note", null, values)

        // Fetch updated list of notes and update LiveData
        val businessName = noteModel.businessName
        // The reload runs even if the insert failed, and the posted list replaces whatever
        // business's notes were posted before.
        val updatedNotes = getNotes(businessName)
        mutableNotes.postValue(updatedNotes)

        return newRowId
    }

    /**
     * Rewrites the note with the same id and posts the business's refreshed list. Returns the
     * number of rows changed, 0 when no note has that id.
     */
    fun updateItem(noteModel: NoteModel): Int {
        val db = dbHandler.writableDatabase
        val values = noteValues(noteModel)
        val rows = db.update("Note", values, "id = ?", arrayOf(noteModel.id.toString()))
        mutableNotes.postValue(getNotes(noteModel.businessName))
        return rows
    }


}
