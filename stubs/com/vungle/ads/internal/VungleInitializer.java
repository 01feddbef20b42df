// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): no Vungle ads, nothing is
// initialised or downloaded. Only the members that app.carousel.DispatchRunnable and
// app.work.ActionRunnable call: b(initializer) and a(context, appId, initializer, lazy),
// shrinker-named static accessors of the SDK's posted init steps; they do nothing.
package com.vungle.ads.internal;

import android.content.Context;

import kotlin.Lazy;

public final class VungleInitializer {
    public static void b(VungleInitializer initializer) {
    }

    public static void a(Context context, String appId, VungleInitializer initializer, Lazy<?> lazy) {
    }
}
