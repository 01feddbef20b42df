// Firebase Remote Config internals stand-in (com.google.firebase.remoteconfig.internal, not served
// here): a plain stand-in with only the members the app's merged classes call; no server.
// ConfigAutoFetch: reads realtime config-update notifications from an open stream; c()
// (listenForNotifications) reads nothing here (nothing connects).
package com.google.firebase.remoteconfig.internal;

public class ConfigAutoFetch {
    public void c() {
    }
}
