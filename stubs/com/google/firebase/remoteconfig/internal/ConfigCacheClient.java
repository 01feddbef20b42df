// Firebase Remote Config internals stand-in (com.google.firebase.remoteconfig.internal, not served
// here): a plain stand-in with only the members the app's merged classes call; no server.
// ConfigCacheClient: d is the per-file instance map (clientInstances), c the cached container task
// (cachedContainerTask). Nothing is read from or written to disk.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public class ConfigCacheClient {
    public static final HashMap d = new HashMap();
    public Task c;
}
