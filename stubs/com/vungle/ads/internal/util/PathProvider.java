// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): a plain stand-in with only the
// members the app's merged classes call; no Vungle ads, no network.
// PathProvider: the SDK's file locations; nothing is stored here.
package com.vungle.ads.internal.util;

public class PathProvider {
}
