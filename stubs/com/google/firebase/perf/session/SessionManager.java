// Firebase Performance Monitoring stand-in (com.google.firebase:firebase-perf, not served here): a
// plain stand-in with only the members the app's merged classes call; nothing is measured or sent.
// SessionManager: holds the current session; setApplicationContext only keeps the context.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();
    private final PerfSession perfSession = new PerfSession();
    private Context appContext;

    public static SessionManager getInstance() {
        return instance;
    }

    public final PerfSession perfSession() {
        return perfSession;
    }

    public void setApplicationContext(Context appContext) {
        this.appContext = appContext;
    }
}
