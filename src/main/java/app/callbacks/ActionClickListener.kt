/*
 * Handles clicks for several screens from one listener, choosing the behaviour by the integer
 * action fixed at construction. Each branch casts the three untyped values to the types it needs,
 * so the caller must pair each action with matching objects or the click fails with a
 * ClassCastException. The branches toggle a calendar detail panel, hand a clicked day's data to a
 * background runnable, delete a note and close its screen, pass call-permission dialog choices on
 * to AllUsed, and turn calculator text into a BigDecimal. The secondary constructor swaps the
 * order of its last two objects before storing them.
 */
package app.callbacks

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import app.listeners.MethodInvoker
import app.work.ActionRunnable
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.applovin.impl.s1
import com.example.cash_book.activity.noteAndReminderAndCalender.CalendarViewActivity
import com.example.cash_book.activity.noteAndReminderAndCalender.NoteCreateActivity
import com.example.cash_book.callingScreen.AllUsed
import com.example.cash_book.dbhelper.NoteRepository
import com.example.cash_book.extraclass.CalculatorBottomSheetUtil
import com.example.cash_book.model.DailySummary
import com.example.cash_book.model.NoteModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kizitonwose.calendar.core.CalendarDay
import java.math.BigDecimal
import java.util.concurrent.Executors

/**
 * Nothing about first, second and third is checked when the listener is built; their meaning
 * depends on action and is only found out through the casts in onClick.
 */
class ActionClickListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val action: Int
) : View.OnClickListener {

    // Takes the extra object before the activity; it is stored as the third value.
    constructor(
        dialog: BottomSheetDialog?,
        extra: Any?,
        activity: Activity?,
        action: Int
    ) : this(dialog as Any?, activity, extra, action)

    /**
     * Any action outside 0 to 5 falls to the calculator branch, so an unexpected code is handled
     * as a calculator confirm.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val source = first as s1?
                val activity = second as Activity?
                val sdk = third as com.applovin.impl.sdk.j?
                throw UnsupportedOperationException("s1.a(Activity, j, View) is private in AppLovin 13.1.0 (the click lambda behind s1.T); no public route")
            }
            // Toggles the detail layout and tints the icon accordingly
            1 -> {
                val detailLayout = first as LinearLayout?
                val isVisible = detailLayout?.let { it.visibility == View.VISIBLE }
                // The layout must be non-null here: a null layout leaves isVisible null, and the
                // !! then throws before any tint is applied.
                val toggleIcon = second as ImageView
                val activity = third as CalendarViewActivity
                if (isVisible!!) {
                    // An open panel is collapsed: the icon gets the lite text colour and the
                    // layout is handed to animateOut.
                    toggleIcon.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.text_color_lite
                        ), PorterDuff.Mode.SRC_IN
                    )
                    if (detailLayout != null) {
                        activity.animateOut(detailLayout)
                    }
                } else {
                    toggleIcon.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.theme_color
                        ), PorterDuff.Mode.SRC_IN
                    )
                    // The layout is made VISIBLE before animateIn, so the animation runs on a view
                    // that is already shown, and the icon takes the theme colour to mark the open
                    // state.
                    if (detailLayout != null) {
                        detailLayout.visibility = View.VISIBLE
                    }
                    if (detailLayout != null) {
                        activity.animateIn(detailLayout)
                    }
                }
            }

            // Loads the clicked day's data in the background
            2 -> {
                val day = first as String?
                AllUsed.setLog("#DAYCLICK", "Clicked: $day")
                val summary = second as DailySummary?
                val cashIn = summary?.cashIn?.toPlainString() ?: ""
                val cashOut = summary?.cashOut?.toPlainString() ?: ""
                val container = third as CalendarViewActivity.DayViewContainer
                val activity = container.context as CalendarViewActivity
                val dayData: CalendarDay = container.day
                val rawData = activity.allEntries
                val notesList = activity.notesList
                val date = dayData.date
                // The callback is given the activity, the date and both amount strings, so the
                // runnable can report back to the screen.
                val callback = MethodInvoker(activity, date, cashIn, cashOut)
                // A new single-thread executor is created on every click, and the runnable runs on
                // it rather than on the UI thread, so onClick returns at once.
                val service = Executors.newSingleThreadExecutor()
                service.execute(
                    ActionRunnable(
                        date,
                        rawData,
                        notesList,
                        callback,
                        16
                    )
                )
            }
            // Deletes the note, refreshes the business's notes and closes the screen
            3 -> {
                val alertDialog = first as AlertDialog
                // The confirm dialog is dismissed before any database work, so it closes even if
                // the delete fails.
                alertDialog.dismiss()
                val ctx = second as NoteCreateActivity
                val repository: NoteRepository? = ctx.noteRepository
                var deleted: Int? = null
                // With no repository nothing is deleted and deleted stays null, which takes the
                // else branch of the log below.
                if (repository != null) {
                    val target = third as NoteModel
                    val db = repository.dbHandler.writableDatabase
                    // The id is passed as a bound argument. SQLiteDatabase.delete returns the
                    // number of rows removed, so a missing id gives 0.
                    val result = db.delete("Note", "id = ?", arrayOf(target.id.toString()))
                    val notes = repository.getNotes(target.businessName)
                    // The notes for the deleted note's business are read again and published with
                    // postValue, which hands them to LiveData observers on the main thread.
                    repository.notes.postValue(notes)
                    deleted = result
                }
                if (deleted != null && deleted == -1) {
                    Log.d("#Repository", "Failed to delete  note .")
                } else {
                    Log.d("#Repository", "     delete note successfully with ID: $deleted")
                }
                // The screen closes whatever the outcome of the delete.
                ctx.finish()
            }
            4 -> {
                val dialog = first as BottomSheetDialog
                // When the listener is built through the secondary constructor, its extra argument
                // is stored third, so the launcher passed as extra arrives in this cast and the
                // activity in second.
                val requestAlarm = third as ActivityResultLauncher<Intent>
                val activity = second as Activity
                AllUsed.openCallPermissionScreen(dialog, requestAlarm, activity, v)
            }

            5 -> {
                val dialog = first as BottomSheetDialog
                val context = second as Activity
                val options = third as AllUsed.AskCallPerDialog
                // The clicked view is passed on with the dialog, the options object and the
                // activity.
                AllUsed.skipCallPermission(dialog, options, context, v)
            }

            else -> {
                val tvExpression = first as TextView
                val listener = second as CalculatorBottomSheetUtil.OnCalculatorResultListener
                try {
                    // The trimmed text is parsed directly as a number: "12.50" gives 12.50, while
                    // "2+3" or an empty string throws, and the listener then receives
                    // BigDecimal.ZERO.
                    val expr = tvExpression.text.toString().trim()
                    val result = expr.toBigDecimal()
                    listener.onResult(result)
                } catch (e: Exception) {
                    listener.onResult(BigDecimal.ZERO)
                }
                // The shared expression is cleared before the dialog closes, so the next
                // calculator opened starts empty.
                CalculatorBottomSheetUtil.expression = ""
                val dialog = third as BottomSheetDialog
                dialog.dismiss()
            }
        }
    }
}
