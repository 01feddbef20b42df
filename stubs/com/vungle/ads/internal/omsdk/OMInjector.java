// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): no Open Measurement script is
// injected or fetched. Only the member that app.carousel.DispatchRunnable calls: a(injector), a
// shrinker-named static accessor of the injector's posted step; it does nothing.
package com.vungle.ads.internal.omsdk;

public final class OMInjector {
    public static void a(OMInjector injector) {
    }
}
