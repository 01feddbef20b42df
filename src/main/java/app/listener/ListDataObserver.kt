/*
 * Receives list emissions as a lifecycle Observer and sends each one to a screen chosen by the
 * constructor's action code, casting the untyped target and payload to that screen's types. Codes
 * 0 and 1 refill the currency list of the calculator or denomination screen and redraw it. Code 2
 * rebuilds the calendar's per-date note counts, and 3 hands notes to the note list. Code 4 and any
 * other value refill reminders, toggle an empty-state layout, and create or reuse a
 * ReminderAdapter. Only code 4 also loads an ad, at most once per activity. A target whose type
 * does not match its code fails at the cast.
 */
package app.listener

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import app.common.CommonHelper
import app.listeners.AdLoadCallback2
import app.util.CommonUtils
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.activity.cash.CashCalculatorActivity
import com.example.cash_book.activity.cash.CashDenominationActivity
import com.example.cash_book.activity.noteAndReminderAndCalender.CalendarViewActivity
import com.example.cash_book.activity.noteAndReminderAndCalender.NoteListActivity
import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderItemClickListener
import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderListActivity
import com.example.cash_book.addataplace.ad.MixAllLoad
import com.example.cash_book.adapter.ReminderAdapter
import com.example.cash_book.callingScreen.callPerFrg.FragmentCall3
import com.example.cash_book.model.CashCurrency
import com.example.cash_book.model.NoteModel
import com.example.cash_book.model.ReminderModel

class ListDataObserver(
    private val target: Any,
    private val action: Int,
) : Observer<Any> {
    override fun onChanged(it: Any) {
        when (action) {
            0 -> {
                // The list cast is unchecked, so element types are not verified here. The
                // activity's list is cleared and refilled in place, and then setDataInRv redraws
                // from it.
                val list = it as List<CashCurrency>;
                android.util.Log.d("#NOTE", "=noteFrg=allNotesLiveData=")
                val activity = target as CashCalculatorActivity
                activity.currencies.clear()
                activity.currencies.addAll(list)
                activity.setDataInRv()
            }

            1 -> {
                val list = it as List<CashCurrency>;
                android.util.Log.d("#NOTE", "=noteFrg=allNotesLiveData=")
                val activity = target as CashDenominationActivity
                // When denominations is null, the safe calls skip the refill, but setDataInRv
                // still runs.
                activity.denominations?.clear()
                activity.denominations?.addAll(list)
                activity.setDataInRv()
            }

            2 -> {
                val list = it as ArrayList<NoteModel>
                android.util.Log.d("#NOTE", "=CalendarViewActivity=allNotesLiveData=")
                val activity = target as CalendarViewActivity
                activity.notesList?.clear()
                activity.notesList?.addAll(list)
                // Per-date counts and the calendar redraw happen whenever the list exists, so an
                // empty result clears the previous counts.
                if (activity.notesList != null) {
                    // The counts are recomputed from the whole list on every emission, and
                    // notifyCalendarChanged redraws the days with them.
                    activity.noteCountPerDate = CalendarViewActivity.getNoteCountPerDate(activity.notesList)
                    activity.calendarView?.notifyCalendarChanged()
                }
            }

            3 -> {
                val list = it as ArrayList<NoteModel>
                android.util.Log.d("#NOTE", "=noteFrg=allNotesLiveData=")
                val activity = target as NoteListActivity
                // Handling of the note list, including the empty case, is left to
                // checkAndSetNoteData.
                activity.checkAndSetNoteData(list)
            }

            4 -> {
                val list = it as ArrayList<ReminderModel>
                CommonUtils.logIntMessage(list.size," -ReminderListActivity-observe=", "@Reminder");
                val activity = target as ReminderListActivity
                // The old reminders are cleared first, so an empty emission leaves the list empty
                // and shows the no-record layout below.
                activity.reminders?.clear()
                if (list.isNotEmpty() && activity.reminders != null) {
                    activity.reminders!!.addAll(list)

                }
                if (activity.reminders?.isEmpty() == true) {
                    activity.noRecordLayout?.visibility = View.VISIBLE
                    activity.reminderList?.visibility = View.GONE
                } else {
                    activity.noRecordLayout?.visibility = View.GONE
                    activity.reminderList?.visibility = View.VISIBLE

                    val flNativeSmall: FrameLayout = activity.findViewById(R.id.flNativeSmall)
                    val layoutRoot: RelativeLayout = activity.findViewById(R.id.rv4)

                    // check is ad loaded or not
                    if (!activity.hasLoaded) {

                        var isBannerAllow = 0;
                        // Any exception here, such as a null config value at !!, is swallowed and
                        // leaves the value at 0.
                        try {
                            isBannerAllow = MyApplication.getInstance().adData.reminderListActivity!!.toInt()
                        } catch (e: Exception) {
                        }
                        var isNativeAllow = 0;
                        try {
                            isNativeAllow = MyApplication.getInstance().adData.reminderListActivity!!.toInt()
                        } catch (e: Exception) {
                        }

                        // A config value of 1 shows a banner in layoutRoot and hides the native
                        // frame. A value of 2 shows a small native ad in flNativeSmall instead.
                        // Any other value, including the 0 fallback, hides both containers without
                        // setting hasLoaded, so the check repeats on the next non-empty emission.
                        when (isBannerAllow) {
                            1 -> {
                                activity.hasLoaded = true
                                CommonHelper.applyVisibility(layoutRoot, View.VISIBLE, flNativeSmall, View.GONE)
                                MixAllLoad.showBanner(
                                    activity,
                                    layoutRoot,
                                    MyApplication.getInstance().adData.bannerAdType.toInt(),
                                    AdLoadCallback2(activity, 0)
                                )
                            }

                            else -> {
                                if (isNativeAllow == 2) {
                                    activity.hasLoaded = true
                                    CommonHelper.applyVisibility(
                                        layoutRoot,
                                        View.GONE,
                                        flNativeSmall,
                                        View.VISIBLE,
                                    )
                                    MixAllLoad.showNativeBanner(
                                        activity,
                                        flNativeSmall,
                                        MyApplication.getInstance().adData.smallNativeAdType!!.toInt(),
                                        103,
                                        AdLoadCallback2(activity, 1)
                                    )
                                } else {
                                    layoutRoot.visibility = View.GONE
                                    flNativeSmall.visibility = View.GONE
                                }
                            }


                        }
                    }

                    // An existing adapter is given the refreshed list and notified. Otherwise the
                    // adapter is created once, attached to the RecyclerView and given a
                    // ReminderItemClickListener, so later emissions reuse it.
                    if (activity.adapter != null) {

                        if (activity.reminders != null)
                            activity.adapter!!.aList = activity.reminders!!
                        activity.adapter!!.notifyDataSetChanged()

                    } else {

                        activity.adapter = ReminderAdapter(activity, activity.reminders!!)
                        activity.reminderList?.adapter = activity.adapter
                        activity.adapter?.listener = ReminderItemClickListener(activity)


                    }


                }
            }

            else -> {
                // This is the same reminder flow for a FragmentCall3 target, without ads. The
                // add-reminder button is hidden together with the list when there are no
                // reminders.
                val list = it as ArrayList<ReminderModel>
                CommonUtils.logIntMessage(list.size, " -ReminderListActivity-observe=", "@Reminder");
                val activity = target as FragmentCall3
                activity.reminderList?.clear()
                if (list.isNotEmpty() && activity.reminderList != null) {
                    activity.reminderList!!.addAll(list)

                }
                if (activity.reminderList?.isEmpty() == true) {
                    activity.noDataLayout?.visibility = View.VISIBLE
                    activity.reminderRecyclerView?.visibility = View.GONE
                    activity.addNewReminderButton?.visibility = View.GONE
                } else {
                    activity.noDataLayout?.visibility = View.GONE
                    activity.reminderRecyclerView?.visibility = View.VISIBLE
                    activity.addNewReminderButton?.visibility = View.VISIBLE

                    if (activity.reminderAdapter != null) {

                        if (activity.reminderList != null)
                            activity.reminderAdapter!!.aList = activity.reminderList!!
                        activity.reminderAdapter!!.notifyDataSetChanged()

                    } else {

                        // requireActivity throws unless the fragment is attached, so this branch
                        // expects emissions only while the fragment has an activity.
                        activity.reminderAdapter = ReminderAdapter(activity.requireActivity(), activity.reminderList!!)
                        activity.reminderRecyclerView?.adapter = activity.reminderAdapter
                        activity.reminderAdapter?.listener = FragmentCall3.ItemClickListener(activity)
                    }
                }
            }
        }
    }
}
