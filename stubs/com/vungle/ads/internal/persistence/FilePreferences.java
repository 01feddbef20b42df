// Vungle (Liftoff) SDK stand-in (com.vungle.ads): no Vungle ads here. Only the member that
// app.tasks2.ActionRunnable calls; it does nothing.
package com.vungle.ads.internal.persistence;

import java.util.HashMap;

public final class FilePreferences {
    public static void a(FilePreferences preferences, HashMap values) {
    }
}
