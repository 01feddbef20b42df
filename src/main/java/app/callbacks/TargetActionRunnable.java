/*
 * Defers one static x7 call on a fixed target: op 0 runs e, and every other op runs b.
 */
package app.callbacks;

import com.applovin.impl.x7;

public final class TargetActionRunnable implements Runnable {
    public final x7 target;
    public final int op;

    public TargetActionRunnable(x7 t, int o) {
        op = o;
        target = t;
    }

    @Override
    public void run() {
        switch (op) {
            case 0: x7.e(target); break;
            default: x7.b(target); break;
        }
    }
}
