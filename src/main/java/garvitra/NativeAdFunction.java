/*
 * Adapts two static AppLovinNativeAdImpl calls on a bound ad into an androidx Function. Kind 0
 * expects a v4 input, and any other kind expects a JSONArray.
 */
package garvitra;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v4;

import org.json.JSONArray;

public final class NativeAdFunction implements Function {
    public final int kind;
    public final AppLovinNativeAdImpl ad;

    public NativeAdFunction(AppLovinNativeAdImpl ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final Object apply(Object input) {
        return switch (kind) {
            // An input of the wrong type for the chosen kind throws ClassCastException.
            case 0 -> AppLovinNativeAdImpl.a(ad, (v4) input);
            default -> AppLovinNativeAdImpl.x(ad, (JSONArray) input);
        };
    }
}
