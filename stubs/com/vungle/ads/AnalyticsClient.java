// Vungle (Liftoff) SDK stand-in (com.vungle.ads.AnalyticsClient): a plain stand-in, the library is not
// served here. The SDK's analytics queue is never filled, so its periodic report step (b) has
// nothing to send and returns; nothing goes over the network.
package com.vungle.ads;

public final class AnalyticsClient {
    public static final AnalyticsClient INSTANCE = new AnalyticsClient();

    private AnalyticsClient() {
    }

    public static void b() {
    }
}
