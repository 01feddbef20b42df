// Vungle (Liftoff) SDK stand-in (com.vungle.ads): no Vungle ads here. The privacy setters only keep
// the values in memory for this process; nothing is sent anywhere.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static volatile Boolean gdprOptIn;
    private static volatile String gdprConsentMessageVersion;
    private static volatile Boolean ccpaOptIn;

    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprOptIn = optIn;
        gdprConsentMessageVersion = consentMessageVersion;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaOptIn = optIn;
    }
}
