// Vungle (Liftoff) SDK stand-in (com.vungle.ads): no Vungle ads here. Only the member that
// app.tasks2.ActionRunnable calls; it does nothing.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public final class VungleWebClient {
    public static void a(VungleWebClient client, WebView webView) {
    }

    // The two web-view steps that app.task.BackgroundTask calls; they do nothing.
    public static void d(VungleWebClient client, WebView webView, String script) {
    }

    public static void c(VungleWebClient client, android.os.Handler handler, WebView webView) {
    }
}
