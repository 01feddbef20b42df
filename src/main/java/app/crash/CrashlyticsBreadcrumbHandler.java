/*
 * Turns each breadcrumb message into a CrashReportRunnable that carries the message and a time
 * offset, and queues that runnable through an object reached from the core.
 */
package app.crash;

import app.callbacks.CrashReportRunnable;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
    public final CrashlyticsCore core;

    public CrashlyticsBreadcrumbHandler(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    public final void a(String message) {
        CrashlyticsCore core = this.core;
        // Current time minus core.d; with d at 1000 and now at 2500, the runnable receives 1500.
        long timestamp = System.currentTimeMillis() - core.d;
        core.o.a.a(new CrashReportRunnable(core, timestamp, message));
    }
}
