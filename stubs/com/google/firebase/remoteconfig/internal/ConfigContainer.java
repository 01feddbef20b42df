// Firebase Remote Config internals stand-in (com.google.firebase.remoteconfig.internal, not served
// here): a plain stand-in with only the members the app's merged classes call; no server.
// ConfigContainer: one set of config values (none are held by this stand-in); getFetchTime() is
// when it was fetched (the epoch: never).
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
    /**
     * Always the epoch here, not the time the values were fetched.
     */
    public java.util.Date getFetchTime() {
        return new java.util.Date(0L);
    }
}
