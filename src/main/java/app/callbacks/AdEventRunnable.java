/*
 * Packages one deferred callback as a Runnable: three untyped slots and a flag are captured at
 * construction, and a kind code chosen by the caller decides, in run, how the slots are cast and
 * which static method receives them. Kinds 0 to 5 forward AppLovin mediation listener events with
 * ad, error, reward or native view arguments. Kind 6 forwards to EventServiceImpl, kind 7 to
 * TpatSender, and every other value logs and persists a Crashlytics non-fatal event. Each slot
 * must hold the type its kind expects, because a mismatch shows up only as a ClassCastException
 * when run executes.
 */
package app.callbacks;

import com.applovin.impl.l1_2;
import com.applovin.impl.l2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.Map;

public final class AdEventRunnable implements Runnable {

    /**
     * Selects the branch in run; values 0 to 7 have their own cases, and any other value,
     * negatives included, takes the Crashlytics path.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind; with kind 0, for example, target is the
     * MaxAdListener, name is the ad unit id String and payload is the MaxError.
     */
    public final Object target;
    public final Object name;
    public final Object payload;
    /**
     * Passed unchanged to the called method in every branch; run never tests it itself.
     */
    public final boolean enabled;

    public AdEventRunnable(Object target, Object name, Object payload, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.payload = payload;
        this.enabled = enabled;
    }

    /**
     * Stores the same fields as the first constructor, with the flag moved to the front of the
     * parameter list.
     */
    public AdEventRunnable(boolean enabled, Object target, Object name, Object payload, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.name = name;
        this.payload = payload;
    }

    /**
     * Typed overload that fixes kind to 7, so run forwards the sender, the request, the String and
     * the flag to TpatSender.a.
     */
    public AdEventRunnable(TpatSender target, TpatRequest payload, String name, boolean enabled) {
        kind = 7;
        this.target = target;
        this.payload = payload;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String adUnitId = (String) this.name;
                MaxAdListener adListener = (MaxAdListener) this.target;
                l2.i(this.enabled, adListener, adUnitId, (MaxError) this.payload);
                break;
            case 1:
                MaxAd nativeAd = (MaxAd) this.payload;
                MaxNativeAdListener nativeListener = (MaxNativeAdListener) this.target;
                l2.J(this.enabled, nativeListener, (MaxNativeAdView) this.name, nativeAd);
                break;
            case 2:
                MaxAd rewardedAd = (MaxAd) this.name;
                l2.y(
                        this.enabled, (MaxRewardedAdListener) this.target,
                        rewardedAd, (MaxReward) this.payload);
                break;
            case 3:
                String failedAdUnitId = (String) this.name;
                MaxNativeAdListener failedNativeListener = (MaxNativeAdListener) this.target;
                l2.m(this.enabled, failedNativeListener, failedAdUnitId, (MaxError) this.payload);
                break;
            case 4:
                MaxAd expiredAd = (MaxAd) this.name;
                MaxAd newAd = (MaxAd) this.payload;
                MaxAdExpirationListener expirationListener = (MaxAdExpirationListener) this.target;
                l2.v(this.enabled, expirationListener, expiredAd, newAd);
                break;
            case 5:
                MaxAd failedAd = (MaxAd) this.name;
                MaxAdListener failedListener = (MaxAdListener) this.target;
                l2.l(this.enabled, failedListener, failedAd, (MaxError) this.payload);
                break;
            case 6:
                EventServiceImpl.a((EventServiceImpl) this.target, (l1_2) this.name, (Map) this.payload, this.enabled);
                break;
            case 7:
                TpatSender.a((TpatSender) target, (TpatRequest) payload, (String) name, enabled);
                break;
            default:
                SessionReportingCoordinator coordinator = (SessionReportingCoordinator) target;
                // Calling getClass throws NullPointerException before anything is logged if target
                // is null.
                coordinator.getClass();
                Logger.a.b("disk worker: log non-fatal event to persistence", null);
                // The session id is taken from field a of the EventMetadata in payload, while the
                // event itself travels in name.
                String sessionId = ((EventMetadata) payload).a;
                coordinator.b.d((CrashlyticsReport.Session.Event) name, sessionId, enabled);
                break;
        }
    }
}
