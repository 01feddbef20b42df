// Firebase Remote Config stand-in (com.google.firebase.remoteconfig): there is no Remote Config
// server here. FirebaseRemoteConfigClientException: a client-side failure (message and cause).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
