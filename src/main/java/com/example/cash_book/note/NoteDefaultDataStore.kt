/*
 * Adds one sample note for the current business when that business has no notes yet, working on a
 * fresh IO coroutine so the caller returns at once. It then sets the "KEY_Default_Note_added" flag
 * in the "MyPrefsCASH" preferences. The flag is written when the insert succeeds and also when
 * notes already exist, but not when the insert fails or throws. Every exception is reported
 * through GlobalHer and logged, never rethrown, and the coroutine scope is not tied to the
 * activity's lifecycle.
 */
package com.example.cash_book.note

import com.example.cash_book.activity.BaseActivity
import com.example.cash_book.dbhelper.NoteRepository
import com.example.cash_book.model.NoteModel
import com.example.cash_book.model.Preference
import com.example.cash_book.other.GlobalHer
import android.content.Context
import android.database.sqlite.SQLiteDatabaseLockedException
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NoteDefaultDataStore {

    /**
     * JvmStatic lets Java code call this as a static method on the object.
     */
    @JvmStatic
    fun insertDefaultNote(activity: BaseActivity) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val noteRepository = NoteRepository.getInstance(activity.applicationContext)
                // The !! throws NullPointerException when no business name is stored; the general
                // catch below reports it.
                val currentBusinessName = Preference(activity).getCurrentBusinessName()!!

                // Only an empty note list triggers the sample, so a business that already has
                // notes never gets it added.
                if (noteRepository.getNotes(currentBusinessName).isEmpty()) {
                    val title: String = "Don\u2019t Forget This! \ud83d\udca1"
                    val note: String =
                        "Use notes to save bill dates, reminders, or anything important.\nExample: Collect payment from Ramesh \u2013 5th May"
                    val createdAt: Long = System.currentTimeMillis()
                    val updatedAt: Long = System.currentTimeMillis()
                    val status = 1

                    // The 0 passed first is the id; a returned -1 is treated below as a failed
                    // insert.
                    val insert: Long = noteRepository.insertNote(
                        NoteModel(
                            0,
                            currentBusinessName,
                            title,
                            note,
                            createdAt,
                            updatedAt,
                            status
                        )
                    )

                    // The flag is set only after a real insert, so a failed insert leaves it
                    // unset.
                    if (insert != -1L) {
                        Log.d("#NoteRepository", "Note entry inserted successfully with ID: $insert")
                        val editor = activity.getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE).edit()
                        editor.putBoolean("KEY_Default_Note_added", true)
                        editor.apply()
                    } else {
                        Log.d("#NoteRepository", "Note entry insertion failed with ID: $insert")
                    }
                } else {
                    // Existing notes count as the default being present, so the flag is set here
                    // too.
                    val editor = activity.getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE).edit()
                    editor.putBoolean("KEY_Default_Note_added", true)
                    editor.apply()
                }
            } catch (e: SQLiteDatabaseLockedException) {
                GlobalHer.reportException(e)
                e.printStackTrace()
                Log.e("#NoteRepository", "Database is locked, unable to insert note.")
            } catch (e: Exception) {
                GlobalHer.reportException(e)
                e.printStackTrace()
                Log.e("#NoteRepository", "Error while inserting note: ${e.message}")
            }
        }
    }
}
