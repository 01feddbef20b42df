/*
 * Runs one of three static z0 routines on the stored target, chosen by the action code given at
 * construction.
 */
package app.callbacks;

import com.applovin.impl.z0;

public final class AdActionRunnable implements Runnable {
    public final z0 target;
    public final int action;
    public AdActionRunnable(z0 target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.action;
        z0 target = this.target;
        switch (i) {
            case 0:
                z0.i(target);
                return;
            case 1:
                z0.f(target);
                return;
            // Every code other than 0 and 1, negative ones included, runs z0.d.
            default:
                z0.d(target);
                return;
        }
    }
}
