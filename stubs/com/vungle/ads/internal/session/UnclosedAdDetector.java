// Vungle (Liftoff) SDK stand-in (com.vungle.ads): no Vungle ads here. Only the member that
// app.tasks2.ActionRunnable calls; it does nothing.
package com.vungle.ads.internal.session;

public final class UnclosedAdDetector {
    public static void a(UnclosedAdDetector detector, String eventId) {
    }
}
