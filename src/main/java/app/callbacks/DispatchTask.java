/*
 * Runnable that defers one call with an object, an int and a payload. run casts the object and the
 * payload to the types the chosen kind expects and passes them, with the int, to l2.G, l2.s,
 * MaxAdPlacer.b, or b on the writer's field b.
 */
package app.callbacks;

import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.impl.l2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.io.Serializable;
import java.util.Collection;

public final class DispatchTask
    implements Runnable
{

    public DispatchTask(Object obj, int any, Object payload, int kind)
    {
        this.kind = kind;
        object = obj;
        this.payload = payload;
        this.any = any;
    }
    /**
     * Fills the same fields as the other constructor. Only the parameter order differs, so callers
     * may pass the int before or after the payload.
     */
    public DispatchTask(Object obj, Object payload, int any, int kind)
    {
        this.kind = kind;
        object = obj;
        this.payload = payload;
        this.any = any;
    }

    public final void run()
    {
        switch(kind)
        {
        case 0:
            l2.G((AppLovinAdRewardListener)object, (AppLovinAd)payload, any);
            return;

        case 1:
            l2.s((AppLovinPostbackListener)object, (String)payload, any);
            return;

        case 2:
            MaxAdPlacer.b((MaxAdPlacer)object, any, (Collection)payload);
            return;

        // Every kind from 3 up, and any negative kind, treats object as a DeviceProfileWriter and
        // needs a Serializable payload. A mismatch fails with ClassCastException when run, not at
        // construction.
        default:
            ((DeviceProfileWriter)object).b.b(any, (Serializable)payload);
        }
        return;
    }

    public final int kind;
    public final int any;
    public final Object object;
    public final Object payload;
}
