// Vungle (Liftoff) SDK stand-in (com.vungle.ads): no Vungle ads here. Only the member that
// app.tasks2.ActionRunnable calls; it does nothing.
package com.vungle.ads.internal.load;

public final class DefaultAdLoader$fetchAdMetadata$1 {
    public static void a(DefaultAdLoader loader, Throwable error) {
    }

    // The metadata-response step that app.task.BackgroundTask calls; does nothing.
    public static void b(DefaultAdLoader loader, com.vungle.ads.internal.model.Placement placement,
            com.vungle.ads.internal.network.Response response) {
    }
}
