// Firebase Remote Config internals stand-in (com.google.firebase.remoteconfig.internal, not served
// here): a plain stand-in with only the members the app's merged classes call; no server.
// RolloutsStateSubscriptionsHandler: b is its rollouts-state factory, c the executor that delivers
// states to subscribers (on the calling thread here).
package com.google.firebase.remoteconfig.internal.rollouts;

import java.util.concurrent.Executor;

public class RolloutsStateSubscriptionsHandler {
    public final RolloutsStateFactory b = new RolloutsStateFactory();
    public final Executor c = Runnable::run;
}
