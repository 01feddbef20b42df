/*
 * Builds and shows the bottom sheet for one calendar day when called with that day's entry list
 * and note list. The constructor fixes the day and two keys, and the amounts stored under those
 * keys become the in and out totals. invoke then pins the sheet expanded at three quarters of the
 * screen height and writes the date and totals. It then binds up to three lists: entries, a small
 * note list, and a large note list inside llNoteBig. The note adapters, the note-view button and
 * the back-key listener all receive the same dialog and the llNoteBig and btnNoteView views.
 */
package app.listeners

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionClickListener
import app.callbacks.Helpers
import app.common.CommonHelper
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.noteAndReminderAndCalender.CalendarViewActivity
import com.example.cash_book.activity.noteAndReminderAndCalender.NoteCalendarItemClickListener
import com.example.cash_book.activity.noteAndReminderAndCalender.EntryItemClickListener
import com.example.cash_book.activity.noteAndReminderAndCalender.NoteItemClickListener
import com.example.cash_book.adapter.EntryAdapterForCal
import com.example.cash_book.adapter.NoteAdapter
import com.example.cash_book.adapter.NoteAdapterForCalender
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.model.Entry_Model
import com.example.cash_book.model.NoteModel
import com.example.cash_book.other.GlobalHer
import com.example.cash_book.other.NewGlobe
import com.example.cash_book.other.SharedPrefsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.LocalDate
import java.time.ZoneId

class MethodInvoker(
    private val activity: CalendarViewActivity,
    private val date: LocalDate,
    private val inTypeKey: String,
    private val outTypeKey: String
) : Function2<List<*>, List<*>, Unit> {

    /**
     * The class implements Function2, so it can be passed wherever a (List, List) -> Unit callback
     * is expected. p1 holds the entries and p2 the notes, and each is cast to a concrete ArrayList
     * further down when it is non-empty.
     */
    override fun invoke(p1: List<*>, p2: List<*>) {
        val entryList = p1
        val noteList = p2
        AllUsed.setLog(
            "#DAYCLICK",
            Helpers.concatWithParts(
                entryList.size,
                noteList.size,
                "Entries: ",
                ", Notes: "
            )
        )

        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.bottom_sheet_entry_note_list)

        // design_bottom_sheet is the Material library's container for the sheet content inside
        // BottomSheetDialog. The behavior tweaks below run only when that container is found.
        val bottomSheet =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)

            // With dragging off and skipCollapsed set, the sheet opens fully expanded and cannot
            // be dragged down to a collapsed height.
            behavior.isDraggable = false

            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            behavior.skipCollapsed = true

            // Fix the sheet height at 75% of the screen
            val heightPx = (activity.resources.displayMetrics.heightPixels * 0.75).toInt()
            // On a 2400 px tall display this gives 1800 px. requestLayout makes the changed height
            // take effect.
            it.layoutParams.height = heightPx
            it.requestLayout()
        }

        val tvDate = dialog.findViewById<TextView>(R.id.tvDate)
        val tvTotalIn = dialog.findViewById<TextView>(R.id.tvTotalIn)
        val tvTotalOut = dialog.findViewById<TextView>(R.id.tvTotalOut)
        val btnNoteView = dialog.findViewById<ImageView>(R.id.btnNoteView)
        val llNoData2 = dialog.findViewById<LinearLayout>(R.id.llNoData2)
        val llNoData = dialog.findViewById<LinearLayout>(R.id.llNoData)
        val llNote = dialog.findViewById<LinearLayout>(R.id.llNote)
        val llNoteBig = dialog.findViewById<LinearLayout>(R.id.llNoteBig)
        val rvNote = dialog.findViewById<RecyclerView?>(R.id.rvNote)
        val rvEntry = dialog.findViewById<RecyclerView?>(R.id.rvEntry)
        val rvNoteBig = dialog.findViewById<RecyclerView?>(R.id.rvNoteBig)

        rvEntry?.layoutManager = LinearLayoutManager(activity)
        rvNote?.layoutManager = LinearLayoutManager(activity)
        rvNoteBig?.layoutManager = LinearLayoutManager(activity)

        // The day's start in the device time zone becomes epoch milliseconds. That value is passed
        // as a string to both NewGlobe formatters, so the date text and the day name come from the
        // same instant.
        val selectedDateEpochMillis = date
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

        val stringDate = NewGlobe.formatTimestamp(
            activity,
            selectedDateEpochMillis.toString()
        )
        val dayName = NewGlobe.getDayOfWeek(selectedDateEpochMillis.toString())

        tvDate?.let {
            CommonHelper.setTextConcat(
                dayName,
                ", ",
                stringDate,
                it
            )
        }

        val currencySymbol = SharedPrefsManager.getCurrencySymbol(activity)

        tvTotalIn?.let {
            CommonHelper.setTextConcat(
                currencySymbol,
                " ",
                GlobalHer.formatStoredAmount(activity, inTypeKey),
                it
            )
        }
        // Forcing left-to-right keeps the currency symbol before the amount, even under
        // right-to-left locales.
        tvTotalIn?.textDirection = View.TEXT_DIRECTION_LTR

        tvTotalOut?.let {
            CommonHelper.setTextConcat(
                currencySymbol,
                " ",
                GlobalHer.formatStoredAmount(activity, outTypeKey),
                it
            )
        }
        tvTotalOut?.textDirection = View.TEXT_DIRECTION_LTR
        llNoteBig?.setOnClickListener(CalendarClickListener())
        // The note-view button is wired to ActionClickListener with code 1, together with
        // llNoteBig and the button itself.
        btnNoteView?.setOnClickListener(
            ActionClickListener(
                llNoteBig,
                btnNoteView,
                activity,
                1
            )
        )

        // A non-empty note list must really be an ArrayList of NoteModel. The cast fails with
        // ClassCastException for any other List type, and element types are not checked.
        if (noteList.isEmpty()) {
            llNote?.visibility = View.GONE
        } else {
            val calNo = NoteAdapterForCalender(activity, noteList as ArrayList<NoteModel>)
            rvNote?.adapter = calNo
            calNo.listener =
                NoteCalendarItemClickListener(
                    llNoteBig,
                    btnNoteView,
                    activity
                )
        }

        // The entry list is shown only when it has entries. Its adapter gets an
        // EntryItemClickListener holding this dialog.
        if (entryList.isEmpty()) {
            rvEntry?.visibility = View.GONE
        } else {
            rvEntry?.visibility = View.VISIBLE

            val cal = EntryAdapterForCal(activity, entryList as ArrayList<Entry_Model>)
            rvEntry?.adapter = cal
            cal.dismissListener =
                EntryItemClickListener(
                    activity,
                    dialog
                )
        }

        // llNoData is only ever made visible here. When either list has items, it keeps whatever
        // visibility the layout gives it.
        if (noteList.isEmpty() && entryList.isEmpty()) {
            llNoData?.visibility = View.VISIBLE
        }
        // noteList is non-null, so this check equals isEmpty. The large note list and llNoData2
        // always end up with opposite visibility.
        if (noteList.isNullOrEmpty()) {
            Log.d("#SET", "==otherNotes.isNullOrEmpty=")
            rvNoteBig?.visibility = View.GONE
            llNoData2?.visibility = View.VISIBLE

        } else {
            Log.d("#SET", "==profileList=" + noteList.size)
            rvNoteBig?.visibility = View.VISIBLE
            llNoData2?.visibility = View.GONE

            val adapterBig = NoteAdapter(activity, noteList as ArrayList<NoteModel>, true)
            rvNoteBig?.adapter = adapterBig
            adapterBig.onItemClickListener =
                NoteItemClickListener(activity, dialog)
        }

        // The key listener receives llNoteBig as well as the dialog, so back-key handling can take
        // the large note panel into account.
        dialog.setOnKeyListener(
            CalendarBackKeyListener(
                llNoteBig,
                activity,
                dialog
            )
        )

        // The analytics event is logged once per opening, right after the sheet is shown.
        dialog.show()

        GlobalHer.logAnalyticsEvent(
            activity,
            "Calendar_Date_Click_Bottom_Sheet",
            "Calendar_Date_Click_Bottom_Sheet"
        )
    }
}
