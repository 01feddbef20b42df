// Firebase Remote Config internals stand-in (com.google.firebase.remoteconfig.internal, not served
// here): a plain stand-in with only the members the app's merged classes call; no server.
// RolloutsStateFactory: getActiveRolloutsState gives a state with no rollouts (no config is fetched).
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.HashSet;

public class RolloutsStateFactory {
    /**
     * Always empty here; the library reads rollouts from the container.
     */
    public RolloutsState getActiveRolloutsState(ConfigContainer configContainer) throws FirebaseRemoteConfigException {
        return RolloutsState.create(new HashSet<>());
    }
}
