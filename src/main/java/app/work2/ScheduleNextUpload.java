/*
 * Inside a synchronization guard, hands the transport context and the attempt count plus one to
 * uploader.d.b, so a section built with attempt 0 passes 1; the result is always null.
 */
package app.work2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleNextUpload implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext context;
    public final int attempt;

    public ScheduleNextUpload(Uploader uploader, TransportContext context, int attempt) {
        this.uploader = uploader;
        this.context = context;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        this.uploader.d.b(this.context, this.attempt + 1);
        return null;
    }
}
