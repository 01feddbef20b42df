package app.work

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cashbooknew.digital.khata.cashbook.daily.solution.R

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.a1
import com.applovin.impl.h
import com.applovin.impl.h2_2
import com.applovin.impl.l2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.mediation.d_2
import com.applovin.impl.mediation.g_2
import com.applovin.impl.sdk.c
import com.applovin.impl.sdk.j
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2_2
import com.applovin.impl.y1
import com.applovin.impl.z1
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.example.cash_book.activity.OnlyBook_Activity
import com.example.cash_book.activity.SearchEntry_Activity
import com.example.cash_book.model.Entry_Model
import com.example.cash_book.model.NoteModel
import com.example.cash_book.model.Preference
import com.example.cash_book.other.GlobalHer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.AdPayload

import calendar.DayDataCallback
import post.PostedTask

import java.io.File
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlin.Lazy

import org.json.JSONObject

/** Runs the action selected by [kind] with up to four captured values. */
class ActionRunnable(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val context = second as TransportContext
                val callback = third as TransportScheduleCallback
                val internal = fourth as EventInternal?
                val scheduler = first as DefaultScheduler
                val logger = DefaultScheduler.f
                try {
                    // A backend is looked up by the context's name; an unregistered name is
                    // reported to the callback as IllegalArgumentException and nothing is
                    // scheduled.
                    val backend: TransportBackend? = scheduler.c.get(context.b())
                    if (backend == null) {
                        val message = "Transport backend '" + context.b() + "' is not registered"
                        logger.warning(message)
                        callback.a(IllegalArgumentException(message))
                    } else {
                        val decorated = backend.b(internal)
                        // The decorated event is handed to e for later work, and the callback
                        // reports success as soon as it is queued, not when it is sent.
                        scheduler.e.b(ScheduledSection(scheduler, context, decorated, 0))
                        callback.a(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.a(e)
                }
            }
            1 -> a1.b(first as a1?, second as com.applovin.impl.adview.a_2?, third as Activity?, fourth as String?)
            2 -> h.a(first as h?, second as h.b?, third as String?, fourth as String?)
            3 -> {
                val context = third as Context?
                val h2 = first as h2_2?
                val group = second as ViewGroup?
                h2_2.c(h2, context, fourth as AppLovinFullscreenAdViewObserver?, group)
            }
            4 -> l2.r(
                first as AppLovinAdViewEventListener?,
                second as AppLovinAd?,
                third as AppLovinAdView?,
                fourth as AppLovinAdViewDisplayErrorCode?
            )
            5 -> {
                val y = third as y1?
                z1.a(first as z1?, second as String?, y, fourth as JSONObject?)
            }
            6 -> {
                val number = third as Long?
                MediationServiceImpl.g(first as MediationServiceImpl?, second as t2_2?, number, fourth as MaxAdListener?)
            }
            7 -> g_2.c(first as g_2?, second as MaxAdapter.OnCompletionListener?, third as MaxAdapterInitializationParameters?, fourth as Activity?)
            8 -> {
                val format = third as MaxAdFormat?
                g_2.n(first as g_2?, second as MaxAdapterResponseParameters?, format, fourth as Activity?)
            }
            9 -> MaxFullscreenAdImpl.j(first as MaxFullscreenAdImpl?, second as Activity?, third as Context?, fourth as d_2.b?)
            10 -> MaxFullscreenAdImpl.c(first as MaxFullscreenAdImpl?, second as String?, third as String?, fourth as Activity?)
            11 -> c.b(first as c?, second as File?, third as c.c_2?, fourth as c.a_2?)
            12 -> {
                val imageView = third as ImageView?
                val uri = fourth as Uri?
                val sdk = second as j?
                ImageViewUtils.c(first as String?, sdk, imageView, uri)
            }
            13 -> {
                val activity = first as OnlyBook_Activity
                Log.d("#SET", "=onPostExecute=1=")
                // A finishing or destroyed activity gets no view updates at all, including the
                // loaded flag and the pending show.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val decimal = second as BigDecimal?
                    if (decimal != null) {
                        activity.setCashInText(GlobalHer.d(activity, decimal.toPlainString()))
                    }
                    val decimal1 = third as BigDecimal?
                    if (decimal1 != null) {
                        activity.setCashOutText(GlobalHer.d(activity, decimal1.toPlainString()))
                    }
                    val shown = activity.displayList
                    // A null or empty display list counts as no data and shows zeros with the
                    // empty layout.
                    if (shown != null && !shown.isEmpty()) {
                        activity.refreshList()
                        activity.contentLayout.visibility = View.VISIBLE
                        // The balance is cast without a null check, so a non-empty list with a
                        // null fourth value throws here.
                        activity.setBalanceText(GlobalHer.d(activity, (fourth as BigDecimal).toPlainString()))
                        val balanceView: TextView = activity.balanceText
                        balanceView.setTextColor(
                            if (balanceView.text.toString().contains("-"))
                                ContextCompat.getColor(activity, R.color.red)
                            else
                                ContextCompat.getColor(activity, R.color.green)
                        )
                    } else {
                        activity.setBalanceText("0")
                        activity.setCashInText("0")
                        activity.setCashOutText("0")
                        activity.emptyLayout.visibility = View.VISIBLE
                        val hintView: View = activity.hintView
                        // Bounces the hint up and down until stopped.
                        val animation: Animation = TranslateAnimation(0.0f, 0.0f, -30.0f, 30.0f)
                        animation.duration = 500L
                        animation.repeatMode = Animation.REVERSE
                        animation.repeatCount = Animation.INFINITE
                        hintView.startAnimation(animation)
                    }
                    // Counts are stored whether or not the list was empty.
                    Preference.Bookcnt = activity.bookList.size
                    Preference.Entrycnt = activity.entryList.size
                    Log.d("#SET", "=onPostExecute=size=" + activity.displayList.size)
                    activity.refreshHeader()
                    activity.refreshActions()
                    activity.refreshMenu()
                    activity.isLoaded = true
                    // A pending show is run once, after loading, and the flag is cleared first so
                    // it cannot run twice.
                    if (activity.pendingShow) {
                        activity.pendingShow = false
                        activity.showPending()
                        activity.pendingShown = true
                    }
                }
            }
            14 -> {
                val activity = first as SearchEntry_Activity
                Log.d("#SET", "=onPostExecute=1=")
                val decimal = second as BigDecimal?
                if (decimal != null) {
                    activity.setCashInText(GlobalHer.d(activity, decimal.toPlainString()))
                }
                val decimal1 = third as BigDecimal?
                if (decimal1 != null) {
                    activity.setCashOutText(GlobalHer.d(activity, decimal1.toPlainString()))
                }
                // This branch tests entryList rather than a display list, and unlike case 13
                // updates views before checking whether the activity is finishing.
                if (!activity.entryList.isEmpty()) {
                    activity.contentLayout.visibility = View.VISIBLE
                    activity.setBalanceText(GlobalHer.d(activity, (fourth as BigDecimal).toPlainString()))
                    val balanceView: TextView = activity.balanceText
                    balanceView.setTextColor(
                        if (balanceView.text.toString().contains("-"))
                            ContextCompat.getColor(activity, R.color.red)
                        else
                            ContextCompat.getColor(activity, R.color.green)
                    )
                } else {
                    activity.setBalanceText("0")
                    activity.setCashInText("0")
                    activity.setCashOutText("0")
                }
                // Only showResults is guarded by the activity's lifecycle state.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.showResults()
                }
            }
            15 -> {
                val initializer = third as VungleInitializer?
                VungleInitializer.a(first as Context?, second as String?, initializer, fourth as Lazy<*>?)
            }
            16 -> {
                // Entries and notes are compared as yyyy-MM-dd strings in the device's time zone;
                // ISO_DATE on a LocalDate gives the same shape, e.g. a millis value landing on
                // 2024-03-05 locally matches the day "2024-03-05".
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val day = (first as LocalDate).format(DateTimeFormatter.ISO_DATE)
                // Keeps only the entries and notes that fall on the selected day.
                val entries = second as ArrayList<*>?
                val dayEntries: List<Any?> = if (entries != null && !entries.isEmpty()) {
                    val list = ArrayList<Any?>()
                    for (item in entries) {
                        // An entry whose combine value is not a number yields null and is dropped
                        // instead of throwing.
                        val millis = (item as Entry_Model).combine.toLongOrNull()
                        if (millis != null && format.format(Date(millis)) == day) {
                            list.add(item)
                        }
                    }
                    list
                } else {
                    emptyList()
                }
                val notes = third as ArrayList<*>?
                var dayNotes: List<Any?> = emptyList()
                if (!(notes == null || notes.isEmpty())) {
                    val list = ArrayList<Any?>()
                    for (item in notes) {
                        val dateTime = (item as NoteModel).dateTime
                        val millis = dateTime ?: System.currentTimeMillis()
                        // Notes without a dateTime take the current time, so they only match when
                        // the selected day is today.
                        if (format.format(Date(millis)) == day) {
                            list.add(item)
                        }
                    }
                    dayNotes = list
                }
                // Filtering runs on whatever thread runs this task; only the callback is posted to
                // the main looper.
                val handler = Handler(Looper.getMainLooper())
                val callback = fourth as DayDataCallback?
                handler.post(PostedTask(callback, dayEntries, dayNotes, 1))
            }
            17 -> {
                val request = third as DownloadRequest?
                `BaseAdLoader$assetDownloadListener$1`.a(
                    first as File?,
                    second as `BaseAdLoader$assetDownloadListener$1`?,
                    request,
                    fourth as BaseAdLoader?
                )
            }
            18 -> `MraidJsLoader$downloadJs$1$2`.b(first as File?, second as File?, third as AdPayload?, fourth as File?)
            else -> {
                val request = second as DownloadRequest?
                `MraidJsLoader$downloadJs$1$2`.a(
                    first as AssetDownloadListener.DownloadError?,
                    request,
                    third as AdPayload?,
                    fourth as File?
                )
            }
        }
    }
}
