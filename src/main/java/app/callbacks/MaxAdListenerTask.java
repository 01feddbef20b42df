/*
 * Runnable that defers one ad-view listener callback. The flag, listener and ad captured at
 * construction are passed, in that order, to l2.E for kind 0 or to l2.t otherwise.
 */
package app.callbacks;

import com.applovin.impl.l2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class MaxAdListenerTask
    implements Runnable
{

    public MaxAdListenerTask(boolean flag, MaxAdViewAdListener maxadviewadlistener, MaxAd maxad, int kind)
    {
        this.kind = kind;
        valueFlag = flag;
        maxAdViewAdListener = maxadviewadlistener;
        maxAd = maxad;
    }

    public final void run()
    {
        // Only kind 0 selects l2.E; every other value, negative ones included, goes to l2.t.
        switch(kind)
        {
        case 0:
            l2.E(valueFlag, maxAdViewAdListener, maxAd);
            return;

        default:
            l2.t(valueFlag, maxAdViewAdListener, maxAd);
            break;
        }
        return;
    }

    public final int kind;
    public final MaxAdViewAdListener maxAdViewAdListener;
    public final MaxAd maxAd;
    public final boolean valueFlag;
}
