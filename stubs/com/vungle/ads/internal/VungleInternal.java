// Vungle (Liftoff) SDK stand-in (com.vungle.ads): no Vungle ads here. Only the member that
// app.tasks2.ActionRunnable calls; it does nothing.
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;

import kotlin.Lazy;

public final class VungleInternal {
    public static void a(BidTokenCallback callback, Lazy lazy) {
    }
}
