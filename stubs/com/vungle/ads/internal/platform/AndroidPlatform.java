// Vungle (Liftoff) SDK stand-in (com.vungle.ads): no Vungle ads here. Only the member that
// app.tasks2.ActionRunnable calls; it does nothing.
// b(platform, appSetIdInfo): the app-set-id success step (app.io2.CalculatorResultListener) keeps the id.
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

import com.google.android.gms.appset.AppSetIdInfo;

public final class AndroidPlatform {
    public static void a(AndroidPlatform platform, Consumer consumer) {
    }

    private String appSetId;

    public static void b(AndroidPlatform platform, AppSetIdInfo appSetIdInfo) {
        if (appSetIdInfo != null) {
            platform.appSetId = appSetIdInfo.getId();
        }
    }
}
