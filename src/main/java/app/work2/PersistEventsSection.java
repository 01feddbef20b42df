/*
 * Runs inside a synchronization guard, so storing a batch of events and recording the next time
 * for their transport context happen as one critical step. It returns null because it has no
 * result.
 */
package app.work2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class PersistEventsSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext context;
    public final long delayMs;

    public PersistEventsSection(Uploader uploader, Iterable events, TransportContext context, long delayMs) {
        this.uploader = uploader;
        this.events = events;
        this.context = context;
        this.delayMs = delayMs;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        EventStore eventStore = uploader.c;
        // Events are written before the time is set; with g.a() returning 2000 and delayMs at 300,
        // the context gets 2300.
        eventStore.w3(this.events);
        eventStore.U3(uploader.g.a() + this.delayMs, this.context);
        return null;
    }
}
