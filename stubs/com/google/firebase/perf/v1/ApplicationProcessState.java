// Firebase Performance Monitoring stand-in (com.google.firebase:firebase-perf, not served here): a
// plain stand-in with only the members the app's merged classes call; nothing is measured or sent.
// ApplicationProcessState: the app's process state attached to a metric.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
