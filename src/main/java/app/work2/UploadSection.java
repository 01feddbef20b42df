/*
 * Reads from the uploader's event store for one transport context inside a synchronization guard
 * and returns the store's answer. Kind 0 calls S0, and any other kind calls I3, both with the
 * stored context.
 */
package app.work2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadSection implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Uploader uploader;
    public final TransportContext context;

    public UploadSection(Uploader uploader, TransportContext context, int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0:
                return this.uploader.c.S0(this.context);
            default:
                return this.uploader.c.I3(this.context);
        }
    }
}
