/*
 * Handles the clicks of the note list screen, and the integer action fixed at construction chooses
 * the work: 0 goes back, 1 opens NoteCreateActivity for a new note, 2 shows the filter popup, 3
 * steps the current period backward, and any other value steps it forward. The step branches read
 * activity.filterType to pick the calendar field. They shift the date kept on
 * activity.dataNavigator and collect that period's notes into a map under "noteList". The list
 * from the map goes to activity.setDataInOtherRv, and only then does activity.updateFilterLabel
 * run. Each instance serves one action, so instances with different actions all read and write the
 * same activity and navigator.
 */
package app.listeners

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.activity.noteAndReminderAndCalender.NoteCreateActivity
import com.example.cash_book.activity.noteAndReminderAndCalender.NoteListActivity
import com.example.cash_book.filterdata.FilterUtils
import com.example.cash_book.model.NoteModel
import com.example.cash_book.other.TagStore
import app.common.CommonHelper
import java.util.Calendar
import java.util.Locale

/**
 * Keeps only the two constructor values, and every click reads and writes state on the given
 * activity.
 */
class NoteListClickListener(activity: NoteListActivity, action: Int) : View.OnClickListener {
    val action: Int = action
    val activity: NoteListActivity = activity

    override fun onClick(view: View?) {
        val DEFAULT_POSITION = NoteListActivity.DEFAULT_POSITION

        // Empty fallback list. In both step branches it becomes the result when no case stored a
        // list, for example when dataNavigator is null or filterType matches none of the cases, so
        // the list view is then handed an empty list.
        var notes: List<NoteModel> = emptyList()
        when (action) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                // Add new note

                val noteModel = TagStore.currentNote
                // Only the KEY_WHICH_WORK extra, set to TAG_NEW, is passed, and no note data goes
                // with it.
                val intent = Intent(activity, NoteCreateActivity::class.java)
                    .putExtra("KEY_WHICH_WORK", "TAG_NEW")
                activity.startActivity(intent)
            }

            2 -> {
                val popupWindow = PopupWindow(activity)

                val inflater = LayoutInflater.from(activity)
                val popupView = inflater.inflate(R.layout.menu_filter, null)

                popupWindow.contentView = popupView

                // Wrap-content lets the inflated menu_filter layout decide the popup's size.
                popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // A transparent drawable replaces the popup's default background, so only the
                // layout's own drawing shows.
                val drawable = ColorDrawable(Color.TRANSPARENT)
                popupWindow.setBackgroundDrawable(drawable)
                // With a background set, a focusable popup takes key events and is dismissed by
                // Back or by a touch outside it.
                popupWindow.isFocusable = true


                // The animation follows the default locale's layout direction, so right-to-left
                // locales get PopupWindowAnimation_RTL.
                val isRtl =
                    TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

                if (isRtl) {
                    popupWindow.animationStyle = R.style.PopupWindowAnimation_RTL
                } else {
                    popupWindow.animationStyle = R.style.PopupWindowAnimation_LTR
                }

                // The popup is anchored under the clicked view. The row listeners are attached
                // after showing, and no row can be clicked before this handler returns.
                popupWindow.showAsDropDown(view)

                // Each filter row gets its own NoteFilterClickListener with the same popup and
                // activity. The codes are not in row order: the Monthly row gets 0 and the All row
                // gets 3, so keep each row paired with its code when rows change.
                popupView.findViewById<LinearLayout>(R.id.btnAllF).setOnClickListener(
                    NoteFilterClickListener(popupWindow, activity, 3)
                )
                popupView.findViewById<LinearLayout>(R.id.btnDailyF).setOnClickListener(
                    NoteFilterClickListener(popupWindow, activity, 4)
                )
                popupView.findViewById<LinearLayout>(R.id.btnWeeklyF).setOnClickListener(
                    NoteFilterClickListener(popupWindow, activity, 5)
                )
                popupView.findViewById<LinearLayout>(R.id.btnMonthlyF).setOnClickListener(
                    NoteFilterClickListener(popupWindow, activity, 0)
                )
                popupView.findViewById<LinearLayout>(R.id.btnYearF).setOnClickListener(
                    NoteFilterClickListener(popupWindow, activity, 1)
                )
                popupView.findViewById<LinearLayout>(R.id.btnCustomF).setOnClickListener(
                    NoteFilterClickListener(popupWindow, activity, 2)
                )
            }

            // Steps back one unit of the active filter's period, such as one day for DAILY_FIL or
            // one month for MONTHLY_FIL, and every case passes -1 to CommonHelper.addToDate.
            3 -> {
                // Backward direction
                val result = buildMap<String, Any> {
                    when (activity.filterType) {

                        "DAILY_FIL" -> {
                            // The block runs only when dataNavigator is non-null. Otherwise
                            // nothing is stored and the navigator's date stays as it was.
                            activity.dataNavigator?.let { navigator ->
                                // Decrement date by 1
                                val newDate = CommonHelper.addToDate(
                                    Calendar.getInstance(),
                                    navigator.date,
                                    Calendar.DAY_OF_MONTH,
                                    -1
                                )
                                // Writing the date back keeps the position between clicks, so two
                                // back clicks from the 10th move the navigator to the 9th and then
                                // the 8th.
                                navigator.date = newDate
                                // The same date is passed as both start and end of the range, so
                                // the result covers that single day.
                                val filtered =
                                    FilterUtils.filterNotes(navigator.notes, newDate, newDate)
                                put("noteList", filtered)
                            }
                        }

                        "WEEKLY_FIL" -> {
                            // Week, month and year steps write the shifted date to the navigator
                            // first, then ask the navigator for that period's notes; no range is
                            // passed from here.
                            activity.dataNavigator?.let { navigator ->
                                navigator.date = CommonHelper.addToDate(
                                    Calendar.getInstance(),
                                    navigator.date,
                                    Calendar.WEEK_OF_YEAR,
                                    -1
                                )
                                put("noteList", navigator.getThisWeekNotes())
                            }
                        }

                        "MONTHLY_FIL" -> {
                            activity.dataNavigator?.let { navigator ->
                                navigator.date = CommonHelper.addToDate(
                                    Calendar.getInstance(),
                                    navigator.date,
                                    Calendar.MONTH,
                                    -1
                                )
                                put("noteList", navigator.getThisMonthNotes())
                            }
                        }

                        "YEARLY_FIL" -> {
                            activity.dataNavigator?.let { navigator ->
                                navigator.date = CommonHelper.addToDate(
                                    Calendar.getInstance(),
                                    navigator.date,
                                    Calendar.YEAR, -1
                                )
                                put("noteList", navigator.getThisYearNotes())
                            }
                        }

                        "CUSTOM_FIL" -> {
                            // handle custom filter if needed
                        }
                    }

                    // getOrDefault keeps a list a case stored and otherwise stores the empty notes
                    // list. So a filter type with no stored list, such as CUSTOM_FIL, sends an
                    // empty list to the view.
                    put("noteList", getOrDefault("noteList", notes))

                }

                // The safe cast falls back to the empty list for anything that is not a List;
                // element types can't be checked at run time because of erasure.
                val noteList = (result["noteList"] as? List<NoteModel>) ?: notes

                // The list is copied into a new ArrayList before it is passed on.
                activity.setDataInOtherRv(ArrayList(noteList))

                // The label is refreshed after the data on every step, even when no case matched.
                activity.updateFilterLabel()
            }

            else -> {
                // Taken for every action other than 0 to 3. It mirrors the backward branch case
                // for case, passing +1 instead of -1.
                val result = buildMap<String, Any> {
                    when (activity.filterType) {

                        "DAILY_FIL" -> {
                            activity.dataNavigator?.let { navigator ->
                                // Increment date by +1
                                val newDate = CommonHelper.addToDate(
                                    Calendar.getInstance(),
                                    navigator.date,
                                    Calendar.DAY_OF_MONTH,
                                    +1
                                )
                                // Stored back before filtering, as in the backward branch, so
                                // repeated forward clicks keep advancing.
                                navigator.date = newDate
                                val filtered =
                                    FilterUtils.filterNotes(navigator.notes, newDate, newDate)
                                put("noteList", filtered)
                            }
                        }

                        "WEEKLY_FIL" -> {
                            activity.dataNavigator?.let { navigator ->
                                navigator.date = CommonHelper.addToDate(
                                    Calendar.getInstance(),
                                    navigator.date,
                                    Calendar.WEEK_OF_YEAR,
                                    +1
                                )
                                put("noteList", navigator.getThisWeekNotes())
                            }
                        }

                        "MONTHLY_FIL" -> {
                            activity.dataNavigator?.let { navigator ->
                                navigator.date = CommonHelper.addToDate(
                                    Calendar.getInstance(),
                                    navigator.date,
                                    Calendar.MONTH,
                                    +1
                                )
                                put("noteList", navigator.getThisMonthNotes())
                            }
                        }

                        "YEARLY_FIL" -> {
                            activity.dataNavigator?.let { navigator ->
                                navigator.date = CommonHelper.addToDate(
                                    Calendar.getInstance(),
                                    navigator.date,
                                    Calendar.YEAR, +1
                                )
                                put("noteList", navigator.getThisYearNotes())
                            }
                        }

                        "CUSTOM_FIL" -> {
                            // handle custom filter if needed
                        }
                    }

                    // Same fallback as the backward branch: the empty list when no case stored
                    // one.
                    put("noteList", getOrDefault("noteList", notes))

                }

                val noteList = (result["noteList"] as? List<NoteModel>) ?: notes

                // Copied into a new ArrayList before it is handed to the list view.
                activity.setDataInOtherRv(ArrayList(noteList))

                // Runs after the new data is set, as in the backward branch.
                activity.updateFilterLabel()

            }
        }
    }
}
