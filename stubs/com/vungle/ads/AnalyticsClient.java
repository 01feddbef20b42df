// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): a plain stand-in with only the
// members the app's merged classes call; no Vungle ads, no network.
// AnalyticsClient: the SDK's analytics and error reporter; errors are dropped here (nothing is sent),
// and its periodic report step (b) has nothing queued, so it returns.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public final class AnalyticsClient {
    public static final AnalyticsClient INSTANCE = new AnalyticsClient();

    private AnalyticsClient() {
    }

    public void logError(Sdk.SDKError.Reason reason, String message, LogEntry logEntry) {
    }

    public static void b() {
    }
}
