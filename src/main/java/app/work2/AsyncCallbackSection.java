/*
 * Bundles an owner object, a long and a data object so the same class can serve as a transport
 * critical section, a Task continuation or a deferred-provider handler; each entry point casts the
 * two object slots its own way. execute records the next time for a transport context, t hands
 * crash session data to the native component, and then passes a finished task to the remote config
 * fetch handler.
 */
package app.work2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class AsyncCallbackSection implements SynchronizationGuard.CriticalSection, Continuation, Deferred.DeferredHandler
{
    public final Object owner;
    public final long timestamp;
    public final Object data;
    /**
     * Constructor for the execute path; here the long is an offset added to uploader.g.a(), not an
     * absolute value.
     */
    public AsyncCallbackSection(Uploader owner, TransportContext data, long timestamp) {
        this.owner = owner;
        this.data = data;
        this.timestamp = timestamp;
    }


    public AsyncCallbackSection(Object owner, long timestamp, Object data) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.owner;
        // If g.a() returns 1000 and timestamp is 500, then 1500 is passed to U3 together with the
        // transport context.
        long nextTime = uploader.g.a() + this.timestamp;
        uploader.c.U3(nextTime, (TransportContext) this.data);
        return null;
    }

    @Override
    public void t(Provider provider) {
        ((CrashlyticsNativeComponent) provider.get()).a((String) this.owner, this.timestamp, (StaticSessionData) this.data);
    }

    @Override
    public Object then(Task task) {
        int[] staticTable = ConfigFetchHandler.k;
        ConfigFetchHandler handler = (ConfigFetchHandler)this.owner;
        HashMap map = (HashMap)this.data;
        // Returns whatever the fetch handler returns for the task, the stored long and the map.
        return handler.b(task, this.timestamp, map);
    }
}
