/*
 * Debugger-screen callback that, given the opened activity, passes the stored sdk, ad unit and app
 * sdk objects together with that activity to com.applovin.impl.n.c or n.b, chosen by kind.
 */
package app.callbacks;

import android.app.Activity;

import com.applovin.impl.d2_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerDetailCallback
    implements com.applovin.impl.d_2.b
{

    public DebuggerDetailCallback(com.applovin.impl.l sdk, d2_2 adUnit, com.applovin.impl.sdk.j appSdk, int kind)
    {
        this.kind = kind;
        this.sdk = sdk;
        this.adUnit = adUnit;
        this.appSdk = appSdk;
    }

    @Override
    public final void a(Activity activity)
    {
        // Kind 0 casts the activity to MaxDebuggerAdUnitDetailActivity, and every other kind casts
        // it to MaxDebuggerWaterfallSegmentsActivity. An activity of the other type throws
        // ClassCastException.
        switch(kind)
        {
        case 0:
            com.applovin.impl.n.c(sdk, adUnit, appSdk, (MaxDebuggerAdUnitDetailActivity)activity);
            return;

        default:
            com.applovin.impl.n.b(sdk, adUnit, appSdk, (MaxDebuggerWaterfallSegmentsActivity)activity);
        }
    }

    public final int kind;
    public final d2_2 adUnit;
    public final com.applovin.impl.sdk.j appSdk;
    public final com.applovin.impl.l sdk;
}
