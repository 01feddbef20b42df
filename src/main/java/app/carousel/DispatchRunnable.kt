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
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Carousel
import androidx.constraintlayout.motion.widget.MotionLayout

import cashbooknew.digital.khata.cashbook.daily.solution.R

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.model.layer.CompositionLayer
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
import java.util.concurrent.Semaphore

/**
 * Runs one of several posted actions on [target], chosen by [caseId].
 */
class DispatchRunnable(val target: Any, val caseId: Int) : Runnable {
    /**
     * Each case casts target to the type it expects, so a caseId paired with the wrong target type
     * throws ClassCastException here rather than being skipped.
     */
    override fun run() {
        when (caseId) {
            0 -> (target as CarouselLayoutManager).let { it.setCarouselAlignment(it.carouselAlignment) }
            
            1 -> (target as ComponentActivity).invalidateMenu()
            
            2 -> ComponentDialog.a(target as ComponentDialog)
            
            3 -> {
                val reporter = target as FullyDrawnReporter
                // The flag check and the two calls run under the reporter's own lock, so a
                // concurrent path taking the same lock cannot run them twice.
                synchronized(reporter.c) {
                    if (!reporter.d) {
                        reporter.b.invoke()
                        reporter.a()
                    }
                }
            }
            
            4 -> {
                val view: View = target as EditText
                view.requestFocus()
                // Posting the follow-up after requestFocus lets it run on a later frame, once
                // focus has been applied to the view.
                view.post(ViewRunnable(2, view))
            }
            
            5 -> ((target as CalendarView).adapter as MonthCalendarAdapter).notifyMonthScrollListenerIfNeeded()
            
            6 -> {
                ((target as WeekCalendarView).adapter as com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarAdapter).notifyWeekScrollListenerIfNeeded()
                // This case always throws after the call returns, so anything posting it must
                // expect the exception on the thread that runs it.
                throw NullPointerException()
            }
            
            7 -> {
                ((target as YearCalendarView).adapter as com.kizitonwose.calendar.view.internal.yearcalendar.YearCalendarAdapter).notifyYearScrollListenerIfNeeded()
                // As with case 6, this case always throws NullPointerException after the call.
                throw NullPointerException()
            }
            
            // The adapter is cast without a null check; if the layout manager's view has no
            // adapter yet, the cast fails.
            8 -> (target as MonthCalendarLayoutManager).notifyScrollListenerIfNeeded()
            
            9 -> (target as MonthCalendarAdapter).notifyMonthScrollListenerIfNeeded()
            
            10 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            
            11 -> (target as Toolbar).showOverflowMenu()
            
            12 -> (target as TextInputLayout).editText!!.requestLayout()
            
            13 -> (target as AllTransactionActivity).showProgressDialog()
            
            14 -> {
                val activity = target as Language_Activtiy
                var languageNames = activity.languageNames
                // The names, titles and codes lists are filled in the same order, so index i in
                // each refers to the same language; all three get 36 entries (nine groups of four
                // plus two). Adding or reordering a language means changing all three together.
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
                Helpers.addFour(languageIds, "en", "hi", "gu", "mr")
                Helpers.addFour(languageIds, "ta", "te", "ar", "bn")
                Helpers.addFour(languageIds, "my", "ca", "zh", "cs")
                Helpers.addFour(languageIds, "nl", "et", "fil", "fi")
                Helpers.addFour(languageIds, "fr", "de", "he", "hu")
                // The code for Indonesian here is "in", not "id"; selection by index depends on it
                // staying in the same slot.
                Helpers.addFour(languageIds, "in", "it", "ja", "km")
                Helpers.addFour(languageIds, "ko", "ms", "fa", "pl")
                Helpers.addFour(languageIds, "pt", "ur", "ro", "ru")
                Helpers.addFour(languageIds, "es", "sv", "th", "tr")
                languageIds.add("vi")
                languageIds.add("sw")

                // initialize selected language
                val preference = Preference(activity)
                // The saved value is used directly as an index into the three lists above, so it
                // must stay within 0..35.
                activity.selectedLanguageIndex = preference.getLANCODE()
                // List filling can run off the main thread; the follow-up is posted to the UI
                // thread.
                activity.runOnUiThread(UiTaskRunnable(activity, 3))
            }
            15 -> {
                val activity = target as SearchEntry_Activity
                Log.d("#SET", "=doInBackground==");
                var total_balance: BigDecimal
                total_balance = BigDecimal.ZERO

                // Both lists are cleared before the search so a failing query does not leave stale
                // results from the previous keyword.
                activity.filterEntries.clear()
                activity.allEntries.clear()
                Log.d("#SET", "=doInBackground=2=")

                var businessname = Preference(activity).getCurrentBusinessName()


                // The search result replaces the list object, so any earlier reference to
                // allEntries keeps pointing at the cleared list.
                activity.allEntries =
                    activity.dbHandler.searchEntries(
                        businessname, activity.searchKeyword
                    )

                Log.d("#SET", "=doInBackground=4=privatedata=size" + activity.allEntries.size)


                // A copy is passed so filtering cannot change allEntries; the totals come back in
                // a map keyed "filterEntryList", "inn", "out" and "ppast", and any missing key
                // gives null.
                val filterAndTotal: HashMap<*, *> =
                    activity.filterAndTotal(ArrayList(activity.allEntries))
                val filterEntryList: ArrayList<*>? =
                    filterAndTotal.get("filterEntryList") as ArrayList<*>?
                val inn = filterAndTotal.get("inn") as BigDecimal?
                val out = filterAndTotal.get("out") as BigDecimal?
                val ppast = filterAndTotal.get("ppast") as BigDecimal?

                activity.filterEntries = filterEntryList

                Log.d("#SET", "=doInBackground=6=")

                // The totals, which may be null, go to the main handler for display, since this
                // case does its database work off the UI thread.
                activity.mainHandler.post(
                    ActionRunnable(
                        activity, inn, out, ppast, 14
                    )
                )
            }
            16 -> {
                VungleInitializer.b(target as VungleInitializer)
            }
            17 -> {
                val activity = target as ReminderCreateActivity
                val flNativeMid: FrameLayout = activity.findViewById(R.id.flNativeMid)
                val flNativeSmall: FrameLayout = activity.findViewById(R.id.flNativeSmall)

                // A missing or non-numeric setting falls back to 0, which hides both ad slots
                // below.
                val type = try {
                    MyApplication.getInstance().getAdData().reminderCreateActivity.toInt()
                } catch (e: Exception) {
                    0
                }

                // Only 1 and 2 show an ad; only one of the two frames is visible at a time, and
                // every other value hides both.
                when (type) {
                    1 -> {
                        flNativeMid.setVisibility(View.VISIBLE)
                        flNativeSmall.setVisibility(View.GONE)

                        MixAllLoad.getInstance()
                        MixAllLoad.showNativeBanner(
                            activity,
                            flNativeMid,
                            MyApplication.getInstance().getAdData().mediumNativeAdType.toInt(),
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
                            MyApplication.getInstance().getAdData().smallNativeAdType.toInt(),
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
            18 -> (target as NoteAdapter).notifyDataSetChanged()
            19 -> BaseAdLoader.a(target as BaseAdLoader)
            20 -> {
                val activity: SpalshActivity = target as SpalshActivity
                activity.handleAdStep(activity.actionLoadAd)
                activity.startTimer()
            }
            21 -> OMInjector.a(target as OMInjector)
            22 -> {
                val carousel = target as Carousel
                // This throws if the carousel has no MotionLayout attached yet.
                val motionLayout: MotionLayout = carousel.r!!
                motionLayout.setTransitionDuration(carousel.H)
                // The comparison picks which of the two transitions to run; both use the same
                // duration that was just set.
                if (carousel.G < carousel.q) {
                    motionLayout.transitionToState(carousel.w, carousel.H)
                } else {
                    motionLayout.transitionToState(carousel.x, carousel.H)
                }
            }
            23 -> UnclosedAdDetector.c(target as UnclosedAdDetector)
            24 -> Utils.closeQuietly(target as ByteArrayInputStream)
            25 -> {
                val drawable = target as LottieDrawable
                val all: Semaphore = drawable.W
                val layer: CompositionLayer? = drawable.s
                // With no composition layer there is nothing to update, so the semaphore is never
                // touched on this path.
                if (layer == null) {
                    return
                }
                // The release in finally also runs when acquire is interrupted, which can add a
                // permit that was never taken; the interruption itself is swallowed and not
                // re-raised.
                try {
                    all.acquire()
                    layer.s(drawable.b.c())
                } catch (e: InterruptedException) {
                } finally {
                    all.release()
                }
            }
            26 -> (target as LottieTask<*>).c()
            27 -> (target as ThreadLocal<*>).remove()
            else -> {
                // Every caseId outside 0..27 lands here and is cast to BiometricHelper.
                val mBiometricHelper: BiometricHelper = target as BiometricHelper
                val biometricPrompt = mBiometricHelper.biometricPrompt
                // Authentication starts only when both the prompt and its info have been built;
                // otherwise this case does nothing.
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
