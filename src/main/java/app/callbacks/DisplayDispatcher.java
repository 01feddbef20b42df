/*
 * Defers a display event for an AppLovin ad: run passes the stored listener and ad to l2.e when
 * kind is 0, and to l2.N for any other kind.
 */
package app.callbacks;

import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class DisplayDispatcher implements Runnable {

    public final int kind;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public DisplayDispatcher(AppLovinAdDisplayListener listener, AppLovinAd ad, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                l2.e(this.listener, this.ad);
                break;
            default:
                l2.N(this.listener, this.ad);
                break;
        }
    }
}
