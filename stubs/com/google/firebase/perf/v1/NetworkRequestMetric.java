// Firebase Performance Monitoring stand-in (com.google.firebase:firebase-perf, not served here): a
// plain stand-in with only the members the app's merged classes call; nothing is measured or sent.
// NetworkRequestMetric: one recorded metric message (no fields are used here).
package com.google.firebase.perf.v1;

public final class NetworkRequestMetric {
}
