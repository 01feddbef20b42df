// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): a plain stand-in with only the
// members app.task.BackgroundTask calls; no Vungle ads, nothing is downloaded.
// Placement: an ad placement (no members are called).
package com.vungle.ads.internal.model;

public class Placement {
}
