// Firebase Remote Config stand-in (com.google.firebase.remoteconfig): there is no Remote Config
// server here; this exception is what fetch() and fetchAndActivate() fail with.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseRemoteConfigException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
