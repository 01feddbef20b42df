// Firebase Remote Config internals stand-in (com.google.firebase.remoteconfig.internal, not served
// here): a plain stand-in with only the members the app's merged classes call; no server.
// ConfigRealtimeHttpClient: n is the namespace, c(namespace) the realtime URL for it, i(...) the
// request-header step (sets nothing here). Nothing connects.
package com.google.firebase.remoteconfig.internal;

import java.net.HttpURLConnection;

public class ConfigRealtimeHttpClient {
    public String n = "firebase";

    public String c(String namespace) {
        return "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/0/namespaces/" + namespace
                + ":streamFetchInvalidations";
    }

    public void i(HttpURLConnection connection, String installationId, String installationToken) {
    }
}
