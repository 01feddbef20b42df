// Firebase Remote Config internals stand-in (com.google.firebase.remoteconfig.internal, not served
// here): a plain stand-in with only the members the app's merged classes call; no server.
// ConfigRealtimeHttpClient: n is the namespace, c(namespace) the realtime URL for it, i(...) the
// request-header step (sets nothing here). Nothing connects.
// For the connection step: p is its clock, f the open connection (httpURLConnection), c the
// retries left (httpRetriesRemaining), b whether a connection is running (isHttpConnectionRunning),
// e whether it is in the background (isInBackground), q the metadata client, g the auto-fetch
// listener; j(connection) starts it (startAutoFetch), b(in, err) closes the streams
// (closeInputStream), d(code) tells retryable status codes (isStatusCodeRetryable), k(time)
// records a failed stream (updateBackoffMetadataWithLastFailedStreamConnectionTime), h() schedules
// a retry (retryHttpConnectionWhenBackoffEnds; none here), f(errorStream) reads a 403 message
// (parseForbiddenErrorResponseMessage), g(exception) hands an error to listeners (propagateErrors;
// none here).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

public class ConfigRealtimeHttpClient {
    public String n = "firebase";

    public String c(String namespace) {
        return "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/0/namespaces/" + namespace
                + ":streamFetchInvalidations";
    }

    public void i(HttpURLConnection connection, String installationId, String installationToken) {
    }

    public final Clock p = DefaultClock.getInstance();
    public HttpURLConnection f;
    public int c = 8;
    public boolean b;
    public boolean e;
    public final ConfigSharedPrefsClient q = new ConfigSharedPrefsClient();
    public ConfigAutoFetch g;

    public ConfigAutoFetch j(HttpURLConnection connection) {
        return new ConfigAutoFetch();
    }

    public void b(InputStream inputStream, InputStream errorStream) {
        for (InputStream stream : new InputStream[] {inputStream, errorStream}) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static boolean d(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503
                || statusCode == 504;
    }

    /**
     * Records the given time with a failure count of 1. The library raises the count and adds a
     * backoff delay.
     */
    public void k(Date lastFailedTime) {
        q.e(lastFailedTime, 1);
    }

    public void h() {
    }

    public static String f(InputStream errorStream) {
        if (errorStream == null) {
            return "Unable to connect to the server, access is forbidden.";
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                text.append(line);
            }
        } catch (IOException ignored) {
        }
        return text.length() > 0 ? text.toString() : "Unable to connect to the server, access is forbidden.";
    }

    public void g(FirebaseRemoteConfigException exception) {
    }
}
