/*
 * Defers one of three listener calls until a thread runs it, carrying the arguments in two untyped
 * Object fields plus a flag. The action code decides how first and second are cast: 0 expects a c0
 * and a Runnable, 1 a revenue listener and an ad, and any other code a request listener and a
 * String.
 */
package app.callbacks;

import com.applovin.impl.c0;
import com.applovin.impl.l2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;

public final class AdListenerRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int action;

    /**
     * This constructor always sets action 0, so first holds the controller and second the
     * runnable.
     */
    public AdListenerRunnable(c0 controller, boolean flag, Runnable runnable) {
        this.action = 0;
        this.first = controller;
        this.flag = flag;
        this.second = runnable;
    }

    public AdListenerRunnable(int i, Object first, Object second, boolean flag) {
        this.action = i;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
    @Override
    public final void run() {
        int i = this.action;
        boolean flag = this.flag;
        Object first = this.first;
        Object second = this.second;
        switch (i) {
            case 0:
                c0.a((c0) first, flag, (Runnable) second);
                break;
            case 1:
                l2.A(flag, (MaxAdRevenueListener) first, (MaxAd) second);

                break;
            default:
                l2.H(flag, (MaxAdRequestListener) first, (String) second);

                break;
        }

    }
}
