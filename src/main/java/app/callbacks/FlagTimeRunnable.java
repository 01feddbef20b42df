/*
 * Defers a call that takes a target, a flag and a long: op 0 goes to the static t1_2.F, and any
 * other op goes to q.b.
 */
package app.callbacks;

import com.applovin.impl.t1_2;

public final class FlagTimeRunnable implements Runnable {
    public final Object target;
    public final boolean flag;
    public final long arg;
    public final int op;

    public FlagTimeRunnable(Object t, boolean b, long j, int o) {
        op = o;
        target = t;
        flag = b;
        arg = j;
    }

    @Override
    public void run() {
        switch (op) {
            case 0: t1_2.F((t1_2) target, flag, arg); break;
            // Every non-zero op lands here, so target must then be a q or the cast throws.
            default: com.applovin.impl.sdk.q.b((com.applovin.impl.sdk.q) target, flag, arg); break;
        }
    }
}
