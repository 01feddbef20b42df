/*
 * Runnable that defers one native-ad listener callback, passing the captured flag, listener and ad
 * to l2.q for kind 0 or to l2.L for any other kind.
 */
package app.callbacks;

import com.applovin.impl.l2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class MaxNativeAdTask
    implements Runnable
{

    public MaxNativeAdTask(boolean flag, MaxNativeAdListener maxnativeadlistener, MaxAd maxad, int kind)
    {
        this.kind = kind;
        valueFlag = flag;
        listener = maxnativeadlistener;
        ad = maxad;
    }

    public final void run()
    {
        // The default label comes first, but switch matching ignores label order, so kind 0 still
        // reaches l2.q.
        switch(kind){
            default:
                l2.L(valueFlag, listener, ad);
                break;
            case 0:
                l2.q(valueFlag, listener, ad);
        }
    }

    public final int kind;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;
    public final boolean valueFlag;
}
