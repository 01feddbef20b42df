/*
 * Defers a static s3 call on one fixed target: op 0 runs c, op 1 runs e, and every other value
 * falls through to a.
 */
package app.callbacks;

import com.applovin.impl.s3;

public final class DispatchRunnable implements Runnable {
    public final s3 target;
    public final int op;

    public DispatchRunnable(s3 t, int o) {
        op = o;
        target = t;
    }

    @Override
    public void run() {
        switch (op) {
            case 0: s3.c(target); break;
            case 1: s3.e(target); break;
            default: s3.a(target); break;
        }
    }
}
