// Firebase Performance Monitoring stand-in (com.google.firebase:firebase-perf, not served here): a
// plain stand-in with only the members the app's merged classes call; nothing is measured or sent.
// PerfSession: one performance session, identified by its id.
package com.google.firebase.perf.session;

import java.util.UUID;

public class PerfSession {
    private final String sessionId = UUID.randomUUID().toString().replace("-", "");

    public String sessionId() {
        return sessionId;
    }
}
