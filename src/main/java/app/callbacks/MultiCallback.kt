/*
 * Acts as a single callback object for many single-method interfaces from AndroidX, Play services
 * tasks, Firebase, OkHttp, the transport runtime, Commons Compress, Commons IO, Log4j, POI and
 * AppLovin. Each override casts the stored target to the type that callback expects and forwards
 * to a method on it or a static helper taking it. Where one method name covers several uses
 * (accept, apply, execute, get, getAsByte), kind picks the branch. The other overrides ignore
 * kind. An instance works only through the interface its target and kind were chosen for, because
 * any other call fails on the cast.
 */
package app.callbacks

import adsupport.AdFunction
import android.util.Log
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import com.applovin.impl.a7
import com.applovin.impl.d0_2
import com.applovin.impl.g4
import com.applovin.impl.h3
import com.applovin.impl.j3
import com.applovin.impl.p0
import com.applovin.impl.p1
import com.applovin.impl.q2_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4
import com.applovin.mediation.adapter.MaxAdapter
import garvitra.NativeAdFunction
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import java.io.IOException
import java.net.URL
import java.util.concurrent.ScheduledFuture
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry
import org.apache.commons.compress.compressors.lz4.BlockLZ4CompressorOutputStream
import org.apache.commons.compress.compressors.lz4.FramedLZ4CompressorInputStream
import org.apache.commons.compress.compressors.lz77support.AbstractLZ77CompressorInputStream
import org.apache.commons.compress.compressors.lz77support.LZ77Compressor
import org.apache.commons.compress.compressors.snappy.FramedSnappyCompressorInputStream
import org.apache.commons.compress.compressors.snappy.SnappyCompressorOutputStream
import org.apache.commons.compress.utils.ByteUtils
import org.apache.commons.io.function.IOSupplier
import org.apache.logging.log4j.util.Supplier
import org.apache.poi.hssf.record.CellValueRecordInterface
import org.apache.poi.hssf.usermodel.HSSFSheet
import org.apache.poi.openxml4j.opc.PackagePartName
import org.apache.poi.openxml4j.opc.ZipPackage
import org.apache.poi.poifs.crypt.ChunkedCipherOutputStream
import org.apache.poi.poifs.filesystem.POIFSWriterEvent
import org.apache.poi.poifs.filesystem.POIFSWriterListener

/**
 * target is kept untyped and only cast when a callback fires. kind is fixed for the life of the
 * object.
 */
class MultiCallback(
    val target: Any?, val kind: Int
) :
    Function<Any?, Any?>,
    g4.b,
    h3.a_2,
    p0.c,
    d0_2.c,
    SynchronizationGuard.CriticalSection<Any?>,
    InputConnectionCompat.OnCommitContentListener,
    OnCompleteListener<Any?>,
    MaxAdapter.OnCompletionListener,
    Supplier<Any?>,
    com.applovin.impl.sdk.c.b,
    EventListener.Factory,
    POIFSWriterListener,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    LZ77Compressor.Callback,
    ByteUtils.ByteSupplier,
    AccessibilityViewCommand,
    IOSupplier<Any?> {
    /**
     * Both target and value must be Long or null. Any other type throws ClassCastException before
     * j3.c is reached.
     */
    override fun a(value: Any?): Any? {
        return j3.c(target as Long?, value as Long?)
    }

    override fun a(view: View?) {
        p1.g(target as p1?, view)
    }

    override fun a(value: p0.b?) {
        p0.c(target as p0?, value)
    }

    /**
     * As in the other single-purpose overrides, the result depends entirely on the static helper
     * that receives target and the argument.
     */
    override fun a(entry: com.applovin.impl.sdk.c.a_2?) {
        com.applovin.impl.sdk.d_2.a(target as com.applovin.impl.sdk.d_2?, entry)
    }

    override fun a(
        flag: Boolean,
        adapter: Any?,
        adUnitId: Any?
    ) {
        g4.d(target as g4.a_2?, flag, adapter, adUnitId)
    }

    /**
     * Only kind 23 uses the LZ4 block stream. Every other kind sends the block to the Snappy
     * stream.
     */
    override fun accept(block: LZ77Compressor.Block?) {
        when (this.kind) {
            23 -> BlockLZ4CompressorOutputStream.a(target as BlockLZ4CompressorOutputStream?, block)
            else -> SnappyCompressorOutputStream.a(target as SnappyCompressorOutputStream?, block)
        }
    }

    /**
     * Kinds 0, 5, 17 and 18 forward a v4 input to their helpers. Every other kind treats the input
     * as a SessionEvent, encodes it to a string with SESSION_EVENT_ENCODER, and returns that
     * string's bytes in the charset held by Charsets.a.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            0 -> a7.e1(target as a7?, input as v4?)
            5 -> q2_2.t(target as q2_2?, input as v4?)
            17 -> com.applovin.impl.sdk.ad.b.z(target as AdFunction?, input as v4?)
            18 -> AppLovinNativeAdImpl.v(target as NativeAdFunction?, input as v4?)
            else -> {
                val event = input as SessionEvent
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
                encoded.toByteArray(Charsets.a)
            }
        }
    }

    override fun b(view: View?): Boolean {
        // The view argument is ignored. The result comes from the target drag handle's own b().
        return (target as BottomSheetDragHandleView).b()
    }

    /**
     * For each new call, the target listener and that call go to Util.b, and its result becomes
     * the call's listener.
     */
    override fun create(call: Call): EventListener {
        return Util.b(target as EventListener?, call)
    }

    override fun execute(): Any? {
        // Kinds 6 and 7 return their store's result. Kind 8 and the default branch fall through to
        // the final return null.
        when (kind) {
            6 -> {
                return (target as ClientHealthMetricsStore).c()
            }

            7 -> {
                return (target as EventStore).z()
            }

            8 -> {
                (target as Uploader).i.a()
            }

            else -> {
                val initializer = target as WorkInitializer
                // The result of Z2 is cast to an Iterable of TransportContext, and each context is
                // passed to c.b with 1.
                for (transportContext in initializer.b.Z2() as Iterable<TransportContext>) {
                    initializer.c.b(
                        transportContext,
                        1
                    )
                }
            }
        }
        return null
    }

    override fun get(): Any? {
        when (kind) {
            13 -> return HSSFSheet.a(target as CellValueRecordInterface?)
            16 -> return ZipPackage.a(target as PackagePartName?)
            19 -> return (target as ZipArchiveEntry).name
            else -> return (target as URL).openStream()
        }
    }

    @Throws(IOException::class)
    override fun getAsByte(): Int {
        when (kind) {
            24 -> return FramedLZ4CompressorInputStream.a(target as FramedLZ4CompressorInputStream?)
            26 -> return (target as AbstractLZ77CompressorInputStream).readOneByte()
            else -> return FramedSnappyCompressorInputStream.a(target as FramedSnappyCompressorInputStream?)
        }
    }

    /**
     * The task's result is not read. Any completion cancels the scheduled future, and
     * cancel(false) lets an already running task finish without interruption.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun onCompletion(status: MaxAdapter.InitializationStatus?, errorMessage: String?) {
        com.applovin.impl.mediation.e.b(target as g4?, status, errorMessage)
    }

    override fun processPOIFSWriterEvent(event: POIFSWriterEvent?) {
        ChunkedCipherOutputStream.a(target as ChunkedCipherOutputStream?, event)
    }

    /**
     * The incoming value is ignored. The continuation returns an already completed task holding
     * target as its FetchResponse.
     */
    override fun then(container: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(target as ConfigFetchHandler.FetchResponse?)
    }
}
