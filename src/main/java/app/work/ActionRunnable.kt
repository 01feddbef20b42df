/*
 * Holds up to four untyped values and a kind code; when run, it casts them to the types that kind
 * expects and performs one step. These steps include scheduling a transport event, forwarding ad
 * SDK callbacks and download results, refreshing the totals and lists shown by the two cash-book
 * screens, and filtering entries and notes down to one day. Each slot's meaning depends on kind,
 * so the creator must put values of the right types in the right slots, or a cast exception is
 * raised only when run executes. Kinds 3 and 5 to 12 always throw. Kinds 13 and 14 touch views, so
 * they must run on the main thread, while kind 16 filters on whichever thread runs it.
 */
package app.work

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.core.content.ContextCompat

import cashbooknew.digital.khata.cashbook.daily.solution.R

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.b1
import com.applovin.impl.f
import com.applovin.impl.l2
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
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.AdPayload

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

/** Runs the action selected by [kind] with up to four captured values. */
class ActionRunnable(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : Runnable {

    override fun run() {
        // Slots are read in a kind-specific order. For example, kind 0 takes the context from
        // second, the callback from third and the event from fourth, which differs from the order
        // of the schedule call's parameters.
        when (kind) {
            // The scheduler's public schedule posts this same step (look up the backend by the
            // context's name, decorate the event, persist it, report to the callback) on its executor.
            0 -> (first as DefaultScheduler).schedule(second as TransportContext, fourth as EventInternal?, third as TransportScheduleCallback)
            // The custom-tabs manager's public launch runs the same private launch step, logged.
            1 -> (first as b1).a(fourth as String?, second as com.applovin.impl.adview.a?, third as Activity?)
            // The ad-review manager's step only logs and then tells the listener.
            2 -> (second as f.b).onCreativeIdGenerated(third as String?, fourth as String?)
            // Kinds 3 and 5 to 12 throw from run itself, so the exception reaches whatever
            // executor or handler runs this runnable, not the code that built it.
            3 -> throw UnsupportedOperationException("AppLovin internal: h2's render step is the private h2.a(ViewGroup, Context, AppLovinFullscreenAdViewObserver)")
            // The public display-failed notifier posts the same listener call on the UI thread.
            4 -> l2.a(
                first as AppLovinAdViewEventListener?,
                second as AppLovinAd?,
                third as AppLovinAdView?,
                fourth as AppLovinAdViewDisplayErrorCode?
            )
            5 -> throw UnsupportedOperationException("AppLovin internal: z1's event step is the private z1.a(String, y1, JSONObject)")
            6 -> throw UnsupportedOperationException("AppLovin internal: MediationServiceImpl's step is the private a(w2, Long, MaxAdListener)")
            7 -> throw UnsupportedOperationException("AppLovin internal: mediation.g's adapter-init step is the private a(OnCompletionListener, MaxAdapterInitializationParameters, Activity)")
            8 -> throw UnsupportedOperationException("AppLovin internal: mediation.g's ad-load step is the private a(MaxAdapterResponseParameters, MaxAdFormat, Activity)")
            9 -> throw UnsupportedOperationException("AppLovin internal: MaxFullscreenAdImpl's load step is the private a(Activity, Context, d.b)")
            10 -> throw UnsupportedOperationException("AppLovin internal: MaxFullscreenAdImpl's show step is the private a(String, String, Activity)")
            11 -> throw UnsupportedOperationException("AppLovin internal: sdk.c's step is the private a(File, c.c, c.a)")
            12 -> throw UnsupportedOperationException("AppLovin internal: ImageViewUtils' image step is the private a(j, String, ImageView, Uri)")
            13 -> {
                val activity = first as OnlyBook_Activity
                Log.d("#SET", "=onPostExecute=1=")
                // The whole refresh is skipped when the screen is finishing or destroyed, so no
                // view or Preference counter is touched after teardown.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // A null total leaves the previously shown In or Out text in place instead of
                    // clearing it.
                    val decimal = second as BigDecimal?
                    if (decimal != null) {
                        activity.setTotalIn(GlobalHer.formatStoredAmount(activity, decimal.toPlainString()))
                    }
                    val decimal1 = third as BigDecimal?
                    if (decimal1 != null) {
                        activity.setTotalOut(GlobalHer.formatStoredAmount(activity, decimal1.toPlainString()))
                    }
                    val shown = activity.entries
                    // A null or empty entries list takes the else path, which overwrites any
                    // totals just set with "0". For example, totals of 500 and 200 with no entries
                    // still display 0, 0 and 0.
                    if (shown != null && !shown.isEmpty()) {
                        activity.hideLottie()
                        activity.recyclerView.visibility = View.VISIBLE
                        // fourth must be non-null on this path. toPlainString avoids exponent
                        // notation, so a net of 1E+3 is passed as "1000" before formatting.
                        activity.setNetBalance(GlobalHer.formatStoredAmount(activity, (fourth as BigDecimal).toPlainString()))
                        val balanceView: TextView = activity.netBalanceText
                        // The color follows the formatted text, not the number: a net of -150
                        // formats with a minus sign and turns red, while any text without a minus
                        // sign turns green.
                        balanceView.setTextColor(
                            if (balanceView.text.toString().contains("-"))
                                ContextCompat.getColor(activity, R.color.red)
                            else
                                ContextCompat.getColor(activity, R.color.green)
                        )
                    } else {
                        activity.setNetBalance("0")
                        activity.setTotalIn("0")
                        activity.setTotalOut("0")
                        activity.loadingLayout.visibility = View.VISIBLE
                        val hintView: View = activity.lottieView
                        // Bounces the hint up and down until stopped.
                        val animation: Animation = TranslateAnimation(0.0f, 0.0f, -30.0f, 30.0f)
                        // Each leg takes 500 ms, moving from a y offset of -30 to +30 pixels.
                        // REVERSE makes every other leg run back, giving a one-second round trip.
                        animation.duration = 500L
                        animation.repeatMode = Animation.REVERSE
                        animation.repeatCount = Animation.INFINITE
                        hintView.startAnimation(animation)
                    }
                    // The global counters are refreshed from the activity's lists on every
                    // completed load, whether or not the shown entries are empty.
                    Preference.Bookcnt = activity.bookList.size
                    Preference.Entrycnt = activity.allEntries.size
                    Log.d("#SET", "=onPostExecute=size=" + activity.entries.size)
                    activity.updateFilterLabels()
                    activity.showEntries()
                    activity.updateBookVisibility()
                    if (activity.feedbackPending) {
                        // The pending flag is cleared before the feedback is shown, so another run
                        // of this step does not show it again unless the flag is set anew.
                        activity.feedbackPending = false
                        activity.showFeedbackThenAds()
                        activity.feedbackShown = true
                    }
                }
            }
            14 -> {
                val activity = first as SearchEntry_Activity
                Log.d("#SET", "=onPostExecute=1=")
                val decimal = second as BigDecimal?
                if (decimal != null) {
                    activity.setTotalIn(GlobalHer.formatStoredAmount(activity, decimal.toPlainString()))
                }
                val decimal1 = third as BigDecimal?
                if (decimal1 != null) {
                    activity.setTotalOut(GlobalHer.formatStoredAmount(activity, decimal1.toPlainString()))
                }
                // Unlike kind 13, the totals and balance are written without checking whether the
                // activity is finishing; only refreshList below depends on that check.
                if (!activity.filteredEntries.isEmpty()) {
                    activity.rvFilter.visibility = View.VISIBLE
                    // As in kind 13, fourth must be non-null here, and a minus sign in the net
                    // text picks red over green.
                    activity.setNetBalance(GlobalHer.formatStoredAmount(activity, (fourth as BigDecimal).toPlainString()))
                    val balanceView: TextView = activity.nettText
                    balanceView.setTextColor(
                        if (balanceView.text.toString().contains("-"))
                            ContextCompat.getColor(activity, R.color.red)
                        else
                            ContextCompat.getColor(activity, R.color.green)
                    )
                } else {
                    activity.setNetBalance("0")
                    activity.setTotalIn("0")
                    activity.setTotalOut("0")
                }
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.refreshList()
                }
            }
            15 -> {
                // The slots map to VungleInitializer.a's context, string, initializer and Lazy in
                // the order first, second, third, fourth, and each is passed as nullable.
                val initializer = third as VungleInitializer?
                VungleInitializer.a(first as Context?, second as String?, initializer, fourth as Lazy<*>?)
            }
            16 -> {
                // Entries and notes are compared as yyyy-MM-dd strings in the device's time zone,
                // with ASCII digits as ISO_DATE gives on a LocalDate, e.g. a millis value landing
                // on 2024-03-05 locally matches the day "2024-03-05".
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val day = (first as LocalDate).format(DateTimeFormatter.ISO_DATE)
                // Keeps only the entries and notes that fall on the selected day.
                val entries = second as ArrayList<*>?
                val dayEntries: List<Any?> = if (entries != null && !entries.isEmpty()) {
                    val list = ArrayList<Any?>()
                    for (item in entries) {
                        // An entry whose combine text is not a whole number of milliseconds is
                        // dropped instead of making the filter fail.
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
                        // A note without a dateTime is dated now, so it is kept only when the
                        // selected day is today.
                        val millis = dateTime ?: System.currentTimeMillis()
                        if (format.format(Date(millis)) == day) {
                            list.add(item)
                        }
                    }
                    dayNotes = list
                }
                // Filtering happens on the thread that runs this step, and only the callback is
                // posted to the main looper, receiving empty lists when nothing matched. If the
                // callback is null, the posted block does nothing.
                val handler = Handler(Looper.getMainLooper())
                val callback = fourth as ((List<*>, List<*>) -> Unit)?
                handler.post { callback?.invoke(dayEntries, dayNotes) }
            }
            // Kind 17 passes the file, listener, request and loader, from first to fourth, to the
            // listener class's static helper.
            17 -> {
                val request = third as DownloadRequest?
                `BaseAdLoader$assetDownloadListener$1`.a(
                    first as File?,
                    second as `BaseAdLoader$assetDownloadListener$1`?,
                    request,
                    fourth as BaseAdLoader?
                )
            }
            // Kind 18 and the else branch both call static helpers of the same MraidJsLoader
            // callback class. Here b takes three files and a payload, while a takes a download
            // error, request, payload and file.
            18 -> `MraidJsLoader$downloadJs$1$2`.b(first as File?, second as File?, third as AdPayload?, fourth as File?)
            else -> {
                // Every kind other than 0 to 18 falls through to here, so second must be a
                // DownloadRequest or null.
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
