/*
 * Defers one of two static TransportManager calls on a fixed manager as a Runnable. Kind 0 picks
 * e, and any other value picks a.
 */
package garmetia;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportManagerTask implements Runnable {
    public final int kind;
    public final TransportManager manager;

    public TransportManagerTask(TransportManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> TransportManager.e(manager);
            default -> TransportManager.a(manager);
        }
    }
}
