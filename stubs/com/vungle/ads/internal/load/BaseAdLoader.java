// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): a plain stand-in with only the
// members app.task.BackgroundTask calls; no Vungle ads, nothing is downloaded.
// BaseAdLoader: the ad loader type. app.carousel.DispatchRunnable calls a(loader) (a shrinker-named
// static accessor of the loader's posted step): it does nothing, no ad is loaded.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
    public static void a(BaseAdLoader loader) {
    }
}
