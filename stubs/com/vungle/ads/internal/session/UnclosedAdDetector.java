// Vungle (Liftoff) SDK stand-in (com.vungle.ads): no Vungle ads here. Only the member that
// app.tasks2.ActionRunnable calls, and c(detector) that app.carousel.DispatchRunnable calls; they do
// nothing.
package com.vungle.ads.internal.session;

public final class UnclosedAdDetector {
    public static void a(UnclosedAdDetector detector, String eventId) {
    }

    public static void c(UnclosedAdDetector detector) {
    }
}
