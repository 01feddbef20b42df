/*
 * Runnable that defers one ad-view event callback. The constructor captures a listener, an ad and
 * a view, and run passes all three to one of three static l2 methods, chosen by kind.
 */
package app.callbacks;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventTask
    implements Runnable
{

    public AdViewEventTask(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, int kind)
    {
        this.kind = kind;
        listener = appLovinAdViewEventListener;
        ad = appLovinAd;
        view = appLovinAdView;
    }

    public final void run()
    {
        // Kinds 0 and 1 each select their own method. Every other value, negative ones included,
        // falls through to l2.K.
        switch(kind)
        {
        case 0:
            l2.x(listener, ad, view);
            return;

        case 1:
            l2.p(listener, ad, view);
            return;

        default:
            l2.K(listener, ad, view);
            break;
        }
        return;
    }

    public final int kind;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView view;
}
