/*
 * Defers one of seven static t1_2 calls on a fixed target: ops 0 to 5 each pick their own method,
 * and every other value runs C.
 */
package app.callbacks;

import com.applovin.impl.t1_2;

public final class StateRunnable implements Runnable {
    public final t1_2 target;
    public final int op;

    public StateRunnable(t1_2 t, int o) {
        op = o;
        target = t;
    }

    @Override
    public void run() {
        switch (op) {
            case 0: t1_2.G(target); break;
            case 1: t1_2.I(target); break;
            case 2: t1_2.H(target); break;
            case 3: t1_2.B(target); break;
            case 4: t1_2.z(target); break;
            case 5: t1_2.A(target); break;
            default: t1_2.C(target); break;
        }
    }
}
