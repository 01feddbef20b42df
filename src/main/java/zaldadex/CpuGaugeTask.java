/*
 * Defers one of two static CpuGaugeCollector calls as a Runnable. The collector and a Timer are
 * bound at construction, so the same Timer instance is passed on every run. Kind 0 picks a, and
 * any other value picks b.
 */
package zaldadex;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeTask implements Runnable {
    public final int kind;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector collector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> CpuGaugeCollector.a(collector, timer);
            default -> CpuGaugeCollector.b(collector, timer);
        }
    }
}
