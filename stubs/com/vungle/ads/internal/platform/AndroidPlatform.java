// Vungle (Liftoff) SDK stand-in (com.vungle.ads): no Vungle ads here. Only the member that
// app.tasks2.ActionRunnable calls; it does nothing.
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

public final class AndroidPlatform {
    public static void a(AndroidPlatform platform, Consumer consumer) {
    }
}
