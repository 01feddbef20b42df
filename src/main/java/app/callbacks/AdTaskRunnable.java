/*
 * Wraps a y3 instance so that one of eleven static y3 routines can be queued as a Runnable. The
 * action code from the constructor picks the routine, and every routine is given the same stored
 * instance.
 */
package app.callbacks;

import com.applovin.impl.y3;

public final class AdTaskRunnable implements Runnable {

    public final y3 adapter;
    public final int action;
    public AdTaskRunnable(y3 adapter1, int i) {
        this.action = i;
        this.adapter = adapter1;
    }

    @Override
    public final void run() {
        int i = this.action;
        y3 adapter = this.adapter;
        switch (i) {
            case 0:
                y3.t(adapter);
                break;
            case 1:
                y3.k(adapter);
                break;
            case 2:
                y3.r(adapter);
                break;
            case 3:
                y3.o(adapter);
                break;
            case 4:
                y3.s(adapter);
                break;
            case 5:
                y3.m(adapter);
                break;
            case 6:
                y3.q(adapter);
                break;
            case 7:
                y3.i(adapter);
                break;
            case 8:
                y3.u(adapter);
                break;
            case 9:
                y3.l(adapter);
                break;
            // Codes 10 and above, and any negative code, all run y3.n, so no code is rejected.
            default:
                y3.n(adapter);
                break;
        }
    }
}
