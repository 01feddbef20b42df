/*
 * Lets one Runnable class carry many small, unrelated jobs, with the job picked by an integer. The
 * run method switches on caseId, casts the stored target to the type that branch expects, and
 * calls into it; the branches share no state. Some branches do their work and then post a further
 * runnable (ViewRunnable, UiTaskRunnable, ActionRunnable), so the job continues on a later queue
 * turn. The caseId and the target's type must be chosen together, because the cast is checked only
 * when the runnable executes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.carousel

import app.adapter2.MultiFunctionAdapter
import app.callbacks.Helpers
import app.compat.ViewRunnable
import app.work.ActionRunnable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar

import cashbooknew.digital.khata.cashbook.daily.solution.R

import com.airbnb.lottie.utils.Utils
import com.example.cash_book.MyApplication
import com.example.cash_book.activity.AllTransactionActivity
import com.example.cash_book.activity.Language_Activtiy
import com.example.cash_book.activity.SearchEntry_Activity
import com.example.cash_book.activity.UiTaskRunnable
import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderCreateActivity
import com.example.cash_book.adapter.NoteAdapter
import com.example.cash_book.addataplace.ad.MixAllLoad
import com.example.cash_book.addataplace.ad.SpalshActivity
import com.example.cash_book.model.Preference
import com.example.cash_book.other.BiometricHelper
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.textfield.TextInputLayout
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.WeekCalendarView
import com.kizitonwose.calendar.view.YearCalendarView
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.session.UnclosedAdDetector

import java.io.ByteArrayInputStream
import java.math.BigDecimal

/**
 * Runs one of several posted actions on [target], chosen by [caseId].
 */
class DispatchRunnable(val target: Any, val caseId: Int) : Runnable {
    /**
     * Each call runs one branch. A target whose type doesn't match the branch's cast throws
     * ClassCastException when the runnable executes, not when it is built. Any caseId outside 0 to
     * 27, negative values included, falls through to the biometric branch.
     */
    override fun run() {
        when (caseId) {
            // Passes the layout manager's current alignment back into its own setter, so whatever
            // the setter does besides storing the value runs again while the alignment stays the
            // same.
            0 -> (target as CarouselLayoutManager).let { it.setCarouselAlignment(it.carouselAlignment) }
            
            1 -> (target as ComponentActivity).invalidateMenu()
            
            2 -> throw UnsupportedOperationException("androidx.activity internal: ComponentDialog's back-dispatcher fallback (super.onBackPressed) is a private lambda")
            
            3 -> throw UnsupportedOperationException("androidx.activity internal: FullyDrawnReporter's report runnable uses its private lock, flags and reportFullyDrawn callback")
            
            4 -> {
                // Focus is requested first, and the follow-up ViewRunnable with case 2 is posted
                // to the view's own queue, so it runs only after this runnable has returned, with
                // focus already requested.
                val view: View = target as EditText
                view.requestFocus()
                view.post(ViewRunnable(2, view))
            }
            
            // The calendar's adapter must be a MonthCalendarAdapter or the cast throws. Cases 6
            // and 7 follow the same rule for the week and year views, and case 9 makes the same
            // call when the adapter itself is the target.
            5 -> ((target as CalendarView).adapter as MonthCalendarAdapter).notifyMonthScrollListenerIfNeeded()
            
            6 -> {
                ((target as WeekCalendarView).adapter as com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarAdapter).notifyWeekScrollListenerIfNeeded()
            }
            
            7 -> {
                ((target as YearCalendarView).adapter as com.kizitonwose.calendar.view.internal.yearcalendar.YearCalendarAdapter).notifyYearScrollListenerIfNeeded()
            }
            
            8 -> (target as MonthCalendarLayoutManager).notifyScrollListenerIfNeeded()
            
            9 -> (target as MonthCalendarAdapter).notifyMonthScrollListenerIfNeeded()
            
            10 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            
            11 -> (target as Toolbar).showOverflowMenu()
            
            // editText!! throws NullPointerException if the layout holds no EditText; otherwise
            // only the inner field is asked to lay out again.
            12 -> (target as TextInputLayout).editText!!.requestLayout()
            
            13 -> (target as AllTransactionActivity).showProgressDialog()
            
            14 -> {
                // Fills three lists the activity owns in lockstep: position i in names, titles and
                // codes must describe the same language, so an entry added, removed or moved in
                // one list must be matched in the other two. Nine groups of four plus two single
                // adds give 38 entries per list, appended after whatever the lists already hold.
                val activity = target as Language_Activtiy
                var languageNames = activity.languageNames
                Helpers.addFour(languageNames, "English", "हिंदी", "ગુજરાતી", "मराठी")
                Helpers.addFour(languageNames, "தமிழ்", "తెలుగు", "العربية", "বাংলা")
                Helpers.addFour(languageNames, "မြန်မာ", "Català", "中文", "Čeština")
                Helpers.addFour(languageNames, "Nederlands", "Eesti", "Filipino", "Suomi")
                Helpers.addFour(languageNames, "Français", "Deutsch", "עברית", "Magyar")
                Helpers.addFour(languageNames, "Indonesia", "Italiano", "日本語", "ភាសាខ្មែរ")
                Helpers.addFour(languageNames, "한국어", "Melayu", "فارسی", "Polski")
                Helpers.addFour(languageNames, "Português", "اردو", "Română", "Русский")
                Helpers.addFour(languageNames, "Español", "Svenska", "ไทย", "Türkçe")
                languageNames.add("Tiếng Việt")
                languageNames.add("Swahili")

                // initialize language titles
                var languageTitles = activity.languageItems
                Helpers.addFour(languageTitles, "(English)", "(Hindi)", "(Gujarati)", "(Marathi)")
                Helpers.addFour(languageTitles, "(Tamil)", "(Telugu)", "(Arabic)", "(Bangla)")
                Helpers.addFour(languageTitles, "(Burmese)", "(Catalan)", "(Chinese)", "(Czech)")
                Helpers.addFour(languageTitles, "(Dutch)", "(Estonian)", "(Filipino)", "(Finnish)")
                Helpers.addFour(languageTitles, "(French)", "(German)", "(Hebrew)", "(Hungarian)")
                Helpers.addFour(languageTitles, "(Indonesian)", "(Italian)", "(Japanese)", "(Khmer)")
                Helpers.addFour(languageTitles, "(Korean)", "(Malay)", "(Persian)", "(Polish)")
                Helpers.addFour(
                    languageTitles,
                    "(Portuguese)",
                    "(Urdu)",
                    "(Romanian)",
                    "(Russian)"
                )
                Helpers.addFour(languageTitles, "(Spanish)", "(Swedish)", "(Thai)", "(Turkish)")
                languageTitles.add("(Vietnamese)")
                languageTitles.add("(Kiswahili)")

                // initialize language codes
                var languageIds = activity.languageCodes
                // Example: position 8 holds "မြန်မာ" in names, "(Burmese)" in titles and "my"
                // here.
                Helpers.addFour(languageIds, "en", "hi", "gu", "mr")
                Helpers.addFour(languageIds, "ta", "te", "ar", "bn")
                Helpers.addFour(languageIds, "my", "ca", "zh", "cs")
                Helpers.addFour(languageIds, "nl", "et", "fil", "fi")
                Helpers.addFour(languageIds, "fr", "de", "he", "hu")
                Helpers.addFour(languageIds, "in", "it", "ja", "km")
                Helpers.addFour(languageIds, "ko", "ms", "fa", "pl")
                Helpers.addFour(languageIds, "pt", "ur", "ro", "ru")
                Helpers.addFour(languageIds, "es", "sv", "th", "tr")
                languageIds.add("vi")
                languageIds.add("sw")

                // initialize selected language
                val preference = Preference(activity)
                // The value read from Preference is stored unchanged as selectedLanguageIndex.
                activity.selectedLanguageIndex = preference.getLANCODE()
                // UiTaskRunnable with case 3 is handed to the UI thread only after all three lists
                // and the index are set, so that task sees complete data.
                activity.runOnUiThread(UiTaskRunnable(activity, 3))
            }
            15 -> {
                val activity = target as SearchEntry_Activity
                Log.d("#SET", "=doInBackground==");
                var total_balance: BigDecimal
                total_balance = BigDecimal.ZERO

                // Both lists are emptied before the query so that a search returning nothing
                // leaves no old rows. AllEntry_list is then replaced by the query result for the
                // current business name and search text.
                activity.filteredEntries.clear()
                activity.AllEntry_list.clear()
                Log.d("#SET", "=doInBackground=2=")

                var businessname = Preference(activity).getCurrentBusinessName()


                activity.AllEntry_list =
                    activity.mydb.searchEntries(
                        businessname, activity.bookserach.text.toString()
                    )

                Log.d("#SET", "=doInBackground=4=privatedata=size" + activity.AllEntry_list.size)


                // buildFilteredResult gets a fresh ArrayList copy and returns a map. Its keys
                // filterEntryList, inn, out and ppast are read back with nullable casts, so a
                // missing key gives null rather than an exception, while a value of another type
                // would still throw.
                val filterAndTotal: HashMap<*, *> =
                    activity.buildFilteredResult(ArrayList(activity.AllEntry_list))
                val filterEntryList: ArrayList<*>? =
                    filterAndTotal.get("filterEntryList") as ArrayList<*>?
                val inn = filterAndTotal.get("inn") as BigDecimal?
                val out = filterAndTotal.get("out") as BigDecimal?
                val ppast = filterAndTotal.get("ppast") as BigDecimal?

                activity.filteredEntries = filterEntryList

                Log.d("#SET", "=doInBackground=6=")

                // The three totals go to ActionRunnable with case 14 through mHandler, so the
                // follow-up runs on that handler's thread rather than wherever this branch ran.
                activity.mHandler.post(
                    ActionRunnable(
                        activity, inn, out, ppast, 14
                    )
                )
            }
            16 -> {
                // Hands the target to its class's static helper; cases 19, 21 and 23 follow the
                // same pattern.
                VungleInitializer.b(target as VungleInitializer)
            }
            17 -> {
                val activity = target as ReminderCreateActivity
                val flNativeMid: FrameLayout = activity.findViewById(R.id.flNativeMid)
                val flNativeSmall: FrameLayout = activity.findViewById(R.id.flNativeSmall)

                // Any failure reading or parsing the configured value, such as a non-numeric
                // string, becomes 0, which hides both ad frames in the else branch.
                val type = try {
                    MyApplication.getInstance().adData.reminderCreateActivity.toInt()
                } catch (e: Exception) {
                    0
                }

                // Example: a value of "2" shows only the small frame and loads into it with
                // smallNativeAdType and 103, while "1" does the same for the medium frame with
                // mediumNativeAdType and 104. The ad-type parse inside each branch is outside the
                // try, so a bad type value still throws.
                when (type) {
                    1 -> {
                        flNativeMid.setVisibility(View.VISIBLE)
                        flNativeSmall.setVisibility(View.GONE)

                        MixAllLoad.getInstance()
                        MixAllLoad.showNativeBanner(
                            activity,
                            flNativeMid,
                            MyApplication.getInstance().adData.mediumNativeAdType.toInt(),
                            104,
                            MultiFunctionAdapter(17)
                        )
                    }
                    2 -> {
                        flNativeMid.setVisibility(View.GONE)
                        flNativeSmall.setVisibility(View.VISIBLE)

                        MixAllLoad.getInstance()
                        MixAllLoad.showNativeBanner(
                            activity,
                            flNativeSmall,
                            MyApplication.getInstance().adData.smallNativeAdType.toInt(),
                            103,
                            MultiFunctionAdapter(17)
                        )
                    }
                    else -> {
                        flNativeMid.setVisibility(View.GONE)
                        flNativeSmall.setVisibility(View.GONE)
                    }
                }
            }
            // Rebinds every item of the note list, since no changed range is given.
            18 -> (target as NoteAdapter).notifyDataSetChanged()
            19 -> BaseAdLoader.a(target as BaseAdLoader)
            20 -> {
                val activity: SpalshActivity = target as SpalshActivity
                // The ad step with actionLoadAd is handled before the timer is started.
                activity.handleAdStep(activity.actionLoadAd)
                activity.startTimer()
            }
            21 -> OMInjector.a(target as OMInjector)
            22 -> throw UnsupportedOperationException("constraintlayout internal: Carousel's updateItems runnable reads its private motion layout, target index, delay and previous/next states")
            23 -> UnclosedAdDetector.c(target as UnclosedAdDetector)
            24 -> Utils.closeQuietly(target as ByteArrayInputStream)
            25 -> throw UnsupportedOperationException("Lottie internal: LottieDrawable's progress-update runnable uses its private composition layer, draw lock and animator")
            26 -> throw UnsupportedOperationException("Lottie internal: LottieTask's listener-notify runnable calls the private notifyListenersInternal")
            // Clears only the value held by the thread that executes this runnable, so it must run
            // on the thread whose value should be dropped.
            27 -> (target as ThreadLocal<*>).remove()
            else -> {
                // Authentication starts only when both the prompt and its info are non-null;
                // otherwise the branch does nothing.
                val mBiometricHelper: BiometricHelper = target as BiometricHelper
                val biometricPrompt = mBiometricHelper.biometricPrompt
                if (biometricPrompt != null) {
                    val promptInfo = mBiometricHelper.promptInfo
                    if (promptInfo != null) {
                        biometricPrompt.authenticate(promptInfo)
                    }
                }
            }
        }
    }
}
