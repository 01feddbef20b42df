/*
 * Defers one of two static MemoryGaugeCollector calls as a Runnable, passing the collector and the
 * Timer fixed at construction. Kind 0 selects a, and any other value selects b.
 */
package zaldadex;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class MemoryGaugeTask implements Runnable {
    public final int kind;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryGaugeTask(MemoryGaugeCollector collector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> MemoryGaugeCollector.a(collector, timer);
            default -> MemoryGaugeCollector.b(collector, timer);
        }
    }
}
