/*
 * Click listener for the day sheet's entry list, holding the calendar activity and that bottom
 * sheet.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender

import com.example.cash_book.adapter.EntryAdapterForCal
import com.google.android.material.bottomsheet.BottomSheetDialog

class EntryItemClickListener(
    val activity: CalendarViewActivity,
    val dialog: BottomSheetDialog
) : EntryAdapterForCal.OnItemClickListener
