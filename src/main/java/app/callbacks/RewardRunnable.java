/*
 * Defers a reward callback: run passes the stored listener, ad and parameter map unchanged to one
 * of three static l2 methods. O is used for kind 0, F for kind 1, and z for any other kind.
 */
package app.callbacks;

import com.applovin.impl.l2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardRunnable implements Runnable {

    public final int kind;
    public final AppLovinAdRewardListener listener;
    public final AppLovinAd ad;
    public final Map params;

    public RewardRunnable(AppLovinAdRewardListener listener, AppLovinAd ad, Map params, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
        this.params = params;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                l2.O(listener, ad, params);
                break;
            case 1:
                l2.F(listener, ad, params);
                break;
            default:
                l2.z(listener, ad, params);
        }
    }
}
