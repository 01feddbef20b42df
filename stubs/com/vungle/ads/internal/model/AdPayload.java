// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): a plain stand-in with only the
// members the app's merged classes call; no Vungle ads, no network.
// AdPayload: an ad's payload; there are none here.
package com.vungle.ads.internal.model;

public class AdPayload {
}
