/*
 * Debugger-screen callback that passes the stored sdk and app sdk objects, together with the
 * opened activity, to com.applovin.impl.o.b or o.c, chosen by kind.
 */
package app.callbacks;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class WaterfallCallback
    implements com.applovin.impl.d_2.b
{

    public WaterfallCallback(com.applovin.impl.l sdk, com.applovin.impl.sdk.j appSdk, int kind)
    {
        this.kind = kind;
        this.sdk = sdk;
        this.appSdk = appSdk;
    }

    @Override
    public final void a(Activity activity)
    {
        // Kind 0 expects a MaxDebuggerAdUnitDetailActivity and every other kind a
        // MaxDebuggerAdUnitWaterfallsListActivity. The cast fails with ClassCastException if the
        // activity does not match.
        switch(kind)
        {
        case 0:
            com.applovin.impl.o.b(sdk, appSdk, (MaxDebuggerAdUnitDetailActivity)activity);
            return;

        default:
            com.applovin.impl.o.c(sdk, appSdk, (MaxDebuggerAdUnitWaterfallsListActivity)activity);
        }
    }

    public final int kind;
    public final com.applovin.impl.l sdk;
    public final com.applovin.impl.sdk.j appSdk;
}
