/*
 * Handles a tap on a note in the day's bottom sheet. It closes the sheet, observes the
 * repository's notes with ListDataObserver, stores the note in TagStore.currentNote, and opens
 * NoteCreateActivity with KEY_WHICH_WORK set to TAG_EDIT.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender

import android.content.Intent
import app.listener.ListDataObserver
import com.example.cash_book.adapter.NoteAdapter
import com.example.cash_book.model.NoteModel
import com.example.cash_book.other.TagStore
import com.google.android.material.bottomsheet.BottomSheetDialog

class NoteItemClickListener(
    val activity: CalendarViewActivity,
    val dialog: BottomSheetDialog
) : NoteAdapter.OnItemClickListener {
    override fun onItemClick(noteModel: NoteModel) {
        dialog.dismiss()

        // The activity is the lifecycle owner for this observer.
        activity.noteRepository.notes.observe(
            activity, ListDataObserver(activity, 2)
        )

        TagStore.currentNote = noteModel

        activity.startActivity(
            Intent(activity, NoteCreateActivity::class.java)
                .putExtra("KEY_WHICH_WORK", "TAG_EDIT")
        )
    }
}
