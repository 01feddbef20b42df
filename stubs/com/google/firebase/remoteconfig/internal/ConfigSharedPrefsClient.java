// Firebase Remote Config internals stand-in (com.google.firebase.remoteconfig.internal, not served
// here): a plain stand-in with only the members the app's merged classes call; no server.
// ConfigSharedPrefsClient: a is its SharedPreferences, b the lock guarding fetch metadata
// (frcInfoLock), f the "no backoff" time (NO_BACKOFF_TIME), e(time, failures) stores the realtime
// backoff metadata (setRealtimeBackoffMetadata; kept in memory here).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

public class ConfigSharedPrefsClient {
    public static final Date f = new Date(-1L);
    public SharedPreferences a;
    public final Object b = new Object();
    public Date backoffEndTime = f;
    public int numFailedStreams;

    /**
     * Kept in memory only; the library writes these to SharedPreferences.
     */
    public void e(Date backoffEndTime, int numFailedStreams) {
        synchronized (b) {
            this.backoffEndTime = backoffEndTime;
            this.numFailedStreams = numFailedStreams;
        }
    }
}
