/*
 * Adapts pairs of objects to Applovin, Firebase, Play Core, Apache Commons IO and POI callback
 * interfaces. The constructor stores two operands and a kind, and each interface method casts
 * first and second to the types it needs, then forwards to them, chains them or runs a fixed step
 * on them. The methods for Task continuation, execute, get and onComplete branch on kind, so the
 * kind given at construction must match the interface through which the object is later called.
 * The fields are final, so every effect lands on the objects held in first and second or on their
 * fields.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Trace;
import android.util.Log;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.os.CancellationSignal;
import androidx.transition.Transition;

import com.applovin.impl.d2;
import com.applovin.impl.j2;
import com.applovin.impl.k2;
import com.applovin.impl.q0;
import com.applovin.impl.v6;
import app.report.CrashlyticsMultiCallback;
import com.example.cash_book.activity.BaseActivity;
import com.example.cash_book.activity.noteAndReminderAndCalender.ReminderCreateActivity;
import com.example.cash_book.adapter.ItemAdapter;
import com.example.cash_book.other.GlobalHer;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.zzd;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.file.Path;
import java.time.chrono.ChronoZonedDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.AgeFileFilter;
import org.apache.commons.io.filefilter.EmptyFileFilter;
import org.apache.commons.io.filefilter.HiddenFileFilter;
import org.apache.commons.io.filefilter.SizeFileFilter;
import org.apache.commons.io.function.IOBiConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.poifs.crypt.dsig.SignatureLine;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFSignatureLine;

// One object serving many callback interfaces; kind selects the behaviour where an interface is shared.
public final class ComposedCallback
    implements q0.b, k2.a, SynchronizationGuard.CriticalSection, OnCompleteListener, SuccessContinuation, Continuation, ComponentFactory, IOSupplier, IOBiConsumer, IOTriConsumer, 
        IOTriFunction, ItemAdapter.OnTypeSelectedListener, CancellationSignal.OnCancelListener,
    Deferred.DeferredHandler, OnSuccessListener{

    /**
     * Stores the operands without checks. A null or a wrong type shows up only as a cast or null
     * failure when the matching callback runs.
     */
    public ComposedCallback(Object first, Object second, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    @Override
    public void a(d2 adUnit, j2 entry)
    {
        throw new UnsupportedOperationException("v6.a(j, d2, j2) is private and reads v6's private lists and adapter; no public route");
    }
    /**
     * Runs first's accept and then second's with the same two arguments, through
     * IOBiConsumer.andThen; an IOException from first stops the chain before second.
     */
    @Override
    public void accept(Object t, Object u) throws IOException
    {
        ((IOBiConsumer)first).andThen((IOBiConsumer)second).accept(t, u);
    }
    @Override
    public Object apply(Object t, Object u, Object v) throws IOException
    {
        // The result first computes from the three arguments becomes second's only argument. For
        // example, if first returns 5 and second doubles its input, apply returns 10.
        return ((IOTriFunction)first).andThen((IOFunction)second).apply(t, u, v);
    }
    /**
     * Ignores its argument. It wraps the ConfigContainer held in second in a completed task,
     * installs that task in the cache client's field c and returns another completed task holding
     * the same container.
     */
    @Override public Task then(Object object)
    {
        ConfigCacheClient cacheClient = (ConfigCacheClient)first;
        ConfigContainer configcontainer = (ConfigContainer)second;
        HashMap hashmap = ConfigCacheClient.d;
        // The assignment is made under the cache client's own lock, so code that synchronizes on
        // that object sees either the old task or the new one.
        synchronized(cacheClient){cacheClient.c = Tasks.forResult(configcontainer);}
        return Tasks.forResult(configcontainer);
    }
    @Override public void a(q0.a event)
    {
        // When event.b() is null, FALSE is written through u0.b first. The event is forwarded to
        // second in every case.
        if (event.b() == null) com.applovin.impl.sdk.j.u0.b(com.applovin.impl.q4.o, Boolean.FALSE); ((q0.b)second).a(event);
    }
    /**
     * Same chaining as the two-argument accept: first runs, then second, each given all three
     * arguments.
     */
    @Override public void accept(Object t, Object u, Object v) throws IOException
    {
        ((IOTriConsumer)first).andThen((IOTriConsumer)second).accept(t, u, v);
    }
    // IOQuadFunction's andThen clashes with IOTriFunction's, so the interface is not declared above
    public Object apply(Object t, Object u, Object v, Object w) throws IOException
    {
        // The result first computes from the four arguments is passed to second as its input.
        return ((IOQuadFunction)first).andThen((IOFunction)second).apply(t, u, v, w);
    }
    @Override public void onTypeSelected(int index)
    {
        ReminderCreateActivity remindercreateactivity = (ReminderCreateActivity)first;
        // frequency is written before it is read back as the index into frequencyOptions(), so the
        // stored choice and the shown label come from the same index.
        remindercreateactivity.frequency = index;
        String s = remindercreateactivity.frequencyOptions().get(remindercreateactivity.frequency);
        TextView textview = remindercreateactivity.getFrequencyTv();
        // A missing TextView only skips the label update; the dialog in second is still dismissed.
        if(textview != null){
            textview.setText(s);
        }
        ((AlertDialog)second).dismiss();
    }
    @Override public Object then(Task task)
    {
        // Kinds 6 and 7 handle fetch tasks. Every other kind treats first as a
        // ConfigRealtimeHttpClient and second as the task that opens its connection, and ignores
        // the task argument.
        switch (kind){
            case 6:
                int[] staticTable = ConfigFetchHandler.k;
                // Kind 6 delegates to b with the task, 0L and the map held in second.
                return ((ConfigFetchHandler)first).b(task, 0L, (HashMap)second);
            case 7:
                ConfigFetchHandler fetchHandler = (ConfigFetchHandler)first;
                Date date = (Date)second;
                final int[] table = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.k;
                fetchHandler.getClass();
                // On success, status -1 is stored with the fetch time taken from the Date in
                // second. An unsuccessful task that has no exception, such as a cancelled one,
                // writes nothing.
                if(task.isSuccessful())
                {
                    ConfigSharedPrefsClient prefsClient = fetchHandler.h;
                    synchronized(prefsClient.b){prefsClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();}
                } else
                {
                    Exception exception = task.getException();
                    if(exception != null)
                    {
                        // Throttling is recorded as status 2 and any other exception as 1. Each
                        // write holds prefsClient.b's lock and is saved with apply, which persists
                        // in the background.
                        if(exception instanceof FirebaseRemoteConfigFetchThrottledException)
                        {
                            ConfigSharedPrefsClient prefsClient = fetchHandler.h;
                            synchronized(prefsClient.b){prefsClient.a.edit().putInt("last_fetch_status", 2).apply();}
                        } else
                        {
                            ConfigSharedPrefsClient prefsClient = fetchHandler.h;
                            synchronized(prefsClient.b){prefsClient.a.edit().putInt("last_fetch_status", 1).apply();}
                        }
                    }
                }
                // The original task is returned unchanged, so the next step sees the fetch result
                // whatever status was written.
                return task;
            default:
                Task connectionTask = (Task)second;
                ConfigRealtimeHttpClient configRealtimeHttpClient = (ConfigRealtimeHttpClient)first;
                Clock instance = configRealtimeHttpClient.p;
                InputStream inputStream = null;
                InputStream errorStream = null;
                Integer statusCode = null;
                boolean connectionFailed = true;
                // The inner try sends a failed connection task and any read failure down one
                // IOException path. The finally block then always runs the cleanup and the status
                // decision.
                try {
                    try {
                        if (connectionTask.isSuccessful()) {
                            // The connection is kept in field f so the 403 branch below can read
                            // its error stream.
                            configRealtimeHttpClient.f = (HttpURLConnection) connectionTask.getResult();
                            inputStream = configRealtimeHttpClient.f.getInputStream();
                            errorStream = configRealtimeHttpClient.f.getErrorStream();
                            // getResponseCode may throw IOException, in which case statusCode
                            // stays null.
                            int responseCode = configRealtimeHttpClient.f.getResponseCode();
                            statusCode = Integer.valueOf(responseCode);
                            // Only a 200 response sets c to 8, resets the value stored under
                            // ConfigSharedPrefsClient.f to 0 through q.e, and builds g from the
                            // connection before calling its c method. Other codes go straight to
                            // finally.
                            if (responseCode == 200) {
                                synchronized (configRealtimeHttpClient) {
                                    configRealtimeHttpClient.c = 8;
                                }
                                configRealtimeHttpClient.q.e(ConfigSharedPrefsClient.f, 0);
                                (configRealtimeHttpClient.g = configRealtimeHttpClient.j(configRealtimeHttpClient.f)).c();
                            }
                        } else {
                            // Wrapping the task's exception lets the catch below treat a failed
                            // connection the same way as a read failure.
                            throw new IOException(connectionTask.getException());
                        }
                    } catch (IOException e) {
                        // If flag e is set, c is set to 8 and nothing is logged. Otherwise the
                        // failure is only logged here, and the handling continues in finally.
                        if (configRealtimeHttpClient.e) {
                            synchronized (configRealtimeHttpClient) {
                                configRealtimeHttpClient.c = 8;
                            }
                        } else {
                            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                        }
                    }
                } finally {
                    // The streams are passed to b even when they are null, for example when the
                    // connection task failed before they were opened.
                    configRealtimeHttpClient.b(inputStream, errorStream);
                    synchronized (configRealtimeHttpClient) {
                        // b is cleared under the client's lock on every exit path.
                        configRealtimeHttpClient.b = false;
                    }
                    // connectionFailed starts true and becomes false only if e is set, or if a
                    // code was read and d(statusCode) returns false. Example: e is false and the
                    // connection task failed, so statusCode is null and connectionFailed stays
                    // true. k then receives the current time from the client's clock, and h runs.
                    if (configRealtimeHttpClient.e || statusCode != null && !ConfigRealtimeHttpClient.d(statusCode)) {
                        connectionFailed = false;
                    }
                    if (connectionFailed) {
                        configRealtimeHttpClient.k(new Date(instance.currentTimeMillis()));
                    }
                    // statusCode is only unboxed when connectionFailed is false, which above
                    // requires a non-null code or a requested close; with a requested close and no
                    // code the null check avoids unboxing.
                    if (connectionFailed || statusCode == null || statusCode.intValue() == 200) {
                        // h runs for a failed connection, for a missing code, or for 200.
                        configRealtimeHttpClient.h();
                    } else {
                        // Any other code is reported to g as a FirebaseRemoteConfigServerException
                        // that carries the code. Example: e is set and the code is 403, so
                        // connectionFailed is false, h is skipped, and the message is replaced by
                        // f's reading of the error stream.
                        String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
                        if (statusCode.intValue() == 403) {
                            format = ConfigRealtimeHttpClient.f(configRealtimeHttpClient.f.getErrorStream());
                        }
                        FirebaseRemoteConfigServerException firebaseRemoteConfigServerException = new FirebaseRemoteConfigServerException(statusCode.intValue(), format);
                        configRealtimeHttpClient.g(firebaseRemoteConfigServerException);
                    }
                }
                // f and g are cleared only once the try statement has completed normally; the task
                // then finishes with a null result.
                configRealtimeHttpClient.f = null;
                configRealtimeHttpClient.g = null;
                return Tasks.forResult(null);
        }
    }
    // SignatureLine.AddPictureData is protected in POI, so it is not declared above
    public String addPictureData(byte[] bytes, PictureType pictureType) throws org.apache.poi.openxml4j.exceptions.InvalidFormatException
    {
        // Uses only second, an XSSFSheet. Each listed PictureType maps to its XSSFRelation image
        // type, and any other value throws InvalidFormatException before the sheet is touched.
        XSSFSheet sheet = (XSSFSheet)second; org.apache.poi.ooxml.POIXMLRelation xtype = switch (pictureType) { case BMP -> org.apache.poi.xssf.usermodel.XSSFRelation.IMAGE_BMP; case DIB -> org.apache.poi.xssf.usermodel.XSSFRelation.IMAGE_DIB; case EMF -> org.apache.poi.xssf.usermodel.XSSFRelation.IMAGE_EMF; case EPS -> org.apache.poi.xssf.usermodel.XSSFRelation.IMAGE_EPS; case GIF -> org.apache.poi.xssf.usermodel.XSSFRelation.IMAGE_GIF; case JPEG -> org.apache.poi.xssf.usermodel.XSSFRelation.IMAGE_JPEG; case PICT -> org.apache.poi.xssf.usermodel.XSSFRelation.IMAGE_PICT; case PNG -> org.apache.poi.xssf.usermodel.XSSFRelation.IMAGE_PNG; case TIFF -> org.apache.poi.xssf.usermodel.XSSFRelation.IMAGE_TIFF; case WMF -> org.apache.poi.xssf.usermodel.XSSFRelation.IMAGE_WMF; case WPG -> org.apache.poi.xssf.usermodel.XSSFRelation.IMAGE_WPG; default -> throw new org.apache.poi.openxml4j.exceptions.InvalidFormatException("Unsupported picture format " + pictureType); };
        // The relationship is added to the sheet's VML drawing, with false passed so that no
        // drawing is created here. It uses the workbook's next part number for that image type.
        org.apache.poi.ooxml.POIXMLDocumentPart.RelationPart rp = sheet.getVMLDrawing(false).createRelationship(xtype, sheet.getWorkbook().getXssfFactory(), sheet.getWorkbook().getNextPartNumber(xtype, -1), false);
        // The bytes are written once into the new part's stream, and an IOException is rethrown
        // unchecked as POIXMLException.
        try (java.io.OutputStream out = rp.getDocumentPart().getPackagePart().getOutputStream()) { out.write(bytes); } catch (IOException e) { throw new org.apache.poi.ooxml.POIXMLException(e); }
        // The returned relationship id is the handle that refers to the stored picture.
        return rp.getRelationship().getId();
    }
    @Override public Object create(ComponentContainer componentContainer)
    {
        String s = (String)first;
        Component component = (Component)second;
        // The trace section named by first wraps only the component factory's create call. The
        // finally block closes it even if that factory throws, so begin and end stay paired on
        // this thread.
        try
        {
            Trace.beginSection(s);
            return component.getFactory().create(componentContainer);
        }
        finally
        {
            Trace.endSection();
        }
    }
    @Override public Object execute()
    {
        switch(kind)
        {
            case 2:
                throw new UnsupportedOperationException("Uploader.eventStore is private (recordSuccess in lambda$logAndUpdateState$5); no public route");
            default:
                Uploader uploader = (Uploader)first;
                uploader.getClass();
                for(Iterator iterator = ((HashMap)second).entrySet().iterator(); iterator.hasNext();)
                {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    long l = ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String key = (String)entry.getKey();
                    throw new UnsupportedOperationException("Uploader.clientHealthMetricsStore is private (recordLogEventDropped in lambda$logAndUpdateState$7); no public route");
                }

                return null;
        }
    }
    @Override public Object get() throws IOException
    {
        switch (kind){
            case 10:
                // Kind 10 compares the file in first with the time in second through
                // PathUtils.isNewer and returns the boxed boolean.
                return org.apache.commons.io.file.PathUtils.isNewer(((File)first).toPath(), (ChronoZonedDateTime)second);
            case 11:
                // Kinds 11 to 14 run the filter held in first on the path in second with null
                // attributes and return its result.
                return ((AgeFileFilter)first).accept((Path)second, null);
            case 12:
                // EmptyFileFilter
                return ((EmptyFileFilter)first).accept((Path)second, null);
            case 13:
                // HiddenFileFilter
                return ((HiddenFileFilter)first).accept((Path)second, null);
            case 14:
                // SizeFileFilter
                return ((SizeFileFilter)first).accept((Path)second, null);
            case 16:
                // IOFunction
                return ((IOFunction)first).compose((IOSupplier)second).get();
            default:
                IOFunction function = (IOFunction)first;
                return function.compose((Supplier)second).get();
        }
    }
    @Override
    public void onCancel() {
        // A new CancellationSignal is registered through setListenerForTransitionEnd with first as
        // the transition and a no-op callback, then cancelled at once so the cancel listener
        // registered for first runs. second runs afterwards on the same thread.
        CancellationSignal signal = new CancellationSignal(); new androidx.transition.FragmentTransitionSupport().setListenerForTransitionEnd(null, first, signal, () -> {}); signal.cancel();
        ((Runnable)second).run();
    }
    @Override public void onComplete(Task task)
    {
        switch (this.kind){
            case 4:
                int serviceFlag = 0; // EnhancedIntentService's static field is not public
                throw new UnsupportedOperationException("EnhancedIntentService.finishTask(Intent) is private and uses private runningTasks/lastStartId; no public route");
            default:
                File file = GlobalHer.pdfReportDir;
                // Only a successful review-info request starts the review flow, on the activity in
                // second, with CrashlyticsMultiCallback(2) receiving its completion; a failed
                // request does nothing.
                if (task.isSuccessful()) {
                    ((zzd) first).launchReviewFlow((BaseActivity) second, (ReviewInfo) task.getResult()).addOnCompleteListener(new CrashlyticsMultiCallback(2));
                    break;
                }
        }

        return;
    }
    @Override public void onSuccess(Object obj)
    {
        AppUpdateManager appupdatemanager = (AppUpdateManager)first;
        ActivityResultLauncher activityresultlauncher = (ActivityResultLauncher)second;
        AppUpdateInfo appupdateinfo = (AppUpdateInfo)obj;
        File file = GlobalHer.pdfReportDir;
        Log.d("@VVV", "updateAvailability = " + appupdateinfo.updateAvailability());
        // The flow starts only when updateAvailability is 2 and update type 1 is allowed. The same
        // options are built again for the start call.
        if(appupdateinfo.updateAvailability() == 2 && appupdateinfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(1).build()))
        {
            Log.d("@VVV", "Update flow-show: ");
            // Any exception from starting the flow is logged and swallowed. In both cases the
            // method returns without checking the install status.
            try
            {
                appupdatemanager.startUpdateFlowForResult(appupdateinfo, activityresultlauncher, AppUpdateOptions.newBuilder(1).build());
                return;
            }
            catch(Exception exception)
            {
                Log.d("@VVV", "Update flow failed! : =" + exception.getMessage());
                return;
            }
        }
        // This check is reached only when no flow was attempted, and status 11 is only logged.
        if(appupdateinfo.installStatus() == 11)
        {
            Log.d("@VVV", "Update   DOWNLOADED! : =");
        }
    }
    /**
     * Both handlers get the same provider, first before second; if first throws, second is not
     * called.
     */
    @Override public void handle(Provider provider)
    {
        ((Deferred.DeferredHandler)first).handle(provider);
        ((Deferred.DeferredHandler)second).handle(provider);
    }
    public final int kind;
    /**
     * first and second are cast separately in each method, so a mismatched pair fails with
     * ClassCastException only when that callback fires.
     */
    public final Object first;
    public final Object second;

}
