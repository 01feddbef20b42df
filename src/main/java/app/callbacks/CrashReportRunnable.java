/*
 * Wraps one of two deferred calls in a Runnable, and the constructor used fixes the op code. The
 * w4 form passes its target, thread and timestamp to the static w4.a. The Crashlytics form posts a
 * new e task, built from the core, timestamp and message, through c.o.b.a.
 */
package app.callbacks;

import com.applovin.impl.w4;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashReportRunnable implements Runnable {
    public final Object target;
    public final Object extra;
    public final long timestamp;
    public final int op;

    public CrashReportRunnable(w4 t, Thread e, long time) {
        op = 0;
        target = t;
        extra = e;
        timestamp = time;
    }

    public CrashReportRunnable(CrashlyticsCore c, long time, String msg) {
        op = 1;
        target = c;
        timestamp = time;
        extra = msg;
    }

    @Override
    public void run() {
        switch (op) {
            case 0: w4.a((w4) target, (Thread) extra, timestamp); break;
            default: {
                CrashlyticsCore c = (CrashlyticsCore) target;
                c.o.b.a(new com.google.firebase.crashlytics.internal.common.e(c, timestamp, (String) extra));
                break;
            }
        }
    }
}
