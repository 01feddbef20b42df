// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): no Vungle ads, nothing is
// initialised or downloaded. Only the member that app.carousel.DispatchRunnable calls:
// b(initializer), a shrinker-named static accessor of the SDK's posted init step; it does nothing.
package com.vungle.ads.internal;

public final class VungleInitializer {
    public static void b(VungleInitializer initializer) {
    }
}
