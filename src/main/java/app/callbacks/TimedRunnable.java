/*
 * Defers a call that takes a target and a long. Ops 0 and 1 pass an adview l to u1_2.c or u1_2.d,
 * and any other op passes an MRAIDPresenter to its static b.
 */
package app.callbacks;

import com.applovin.impl.u1_2;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class TimedRunnable implements Runnable {
    public final Object target;
    public final long arg;
    public final int op;

    public TimedRunnable(Object t, long j, int o) {
        op = o;
        target = t;
        arg = j;
    }

    @Override
    public void run() {
        switch (op) {
            case 0: u1_2.c((com.applovin.impl.adview.l) target, arg); break;
            case 1: u1_2.d((com.applovin.impl.adview.l) target, arg); break;
            default: MRAIDPresenter.b((MRAIDPresenter) target, arg); break;
        }
    }
}
