/*
 * Defers a static w3 call on a fixed target, running b for op 0 and a for every other op.
 */
package app.callbacks;

import com.applovin.impl.w3;

public final class TargetRunnable implements Runnable {
    public final w3 target;
    public final int op;

    public TargetRunnable(w3 t, int o) {
        op = o;
        target = t;
    }

    @Override
    public void run() {
        switch (op) {
            case 0: w3.b(target); break;
            default: w3.a(target); break;
        }
    }
}
