/*
 * Runnable that holds a bid-token listener and a token string and, when run, passes both to l2.o
 * for kind 0 or to l2.I for any other kind.
 */
package app.callbacks;

import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenTask
    implements Runnable
{

    public BidTokenTask(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String s, int kind)
    {
        this.kind = kind;
        listener = appLovinBidTokenCollectionListener;
        bidToken = s;
    }

    public final void run()
    {
        // Only kind 0 selects l2.o, so any other value, negative ones included, takes the default
        // branch.
        switch(kind)
        {
        case 0:
            l2.o(listener, bidToken);
            return;

        default:
            l2.I(listener, bidToken);
            break;
        }
        return;
    }

    public final int kind;
    public final AppLovinBidTokenCollectionListener listener;
    public final String bidToken;
}
