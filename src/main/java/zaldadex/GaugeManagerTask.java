/*
 * Defers a static GaugeManager call as a Runnable. The manager, a String key and an
 * ApplicationProcessState are captured at construction, so every run passes that same key and
 * state.
 */
package zaldadex;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerTask implements Runnable {
    public final int kind;
    public final GaugeManager manager;
    public final String key;
    public final ApplicationProcessState state;

    public GaugeManagerTask(GaugeManager manager, String key, ApplicationProcessState state, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.key = key;
        this.state = state;
    }

    @Override
    public final void run() {
        // Kind 0 runs d, and any other value runs a; both receive the same three captured
        // arguments.
        switch (kind) {
            case 0 -> GaugeManager.d(manager, key, state);
            default -> GaugeManager.a(manager, key, state);
        }
    }
}
