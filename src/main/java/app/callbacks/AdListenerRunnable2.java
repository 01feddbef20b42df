/*
 * Holds one MaxAdListener, one MaxAd and a flag, and run passes all three unchanged to one of four
 * static l2 methods chosen by kind: h for 0, M for 1, C for 2, and g for any other value,
 * negatives included.
 */
package app.callbacks;

import com.applovin.impl.l2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdListenerRunnable2 implements Runnable {

    public final int kind;
    public final boolean enabled;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public AdListenerRunnable2(boolean enabled, MaxAdListener listener, MaxAd ad, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                l2.h(enabled, listener, ad);
                break;
            case 1:
                l2.M(enabled, listener, ad);
                break;
            case 2:
                l2.C(enabled, listener, ad);
                break;
            default:
                l2.g(enabled, listener, ad);
                break;
        }
    }
}
