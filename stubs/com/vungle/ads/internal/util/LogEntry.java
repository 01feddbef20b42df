// Vungle (Liftoff) SDK stand-in (com.vungle.ads, not served here): a plain stand-in with only the
// members the app's merged classes call; no Vungle ads, no network.
// LogEntry: context attached to an SDK log or error record.
package com.vungle.ads.internal.util;

public class LogEntry {
}
