// Firebase Remote Config internals stand-in (com.google.firebase.remoteconfig.internal, not served
// here): a plain stand-in with only the members the app's merged classes call; no server.
// ConfigFetchHandler: k is the backoff table in minutes (BACKOFF_TIME_DURATIONS_IN_MINUTES), h its
// shared-prefs client, b(...) the fetch step (fetchIfCacheExpiredAndNotThrottled): with no server it
// fails with a FirebaseRemoteConfigException.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Map;

public class ConfigFetchHandler {
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};
    public ConfigSharedPrefsClient h = new ConfigSharedPrefsClient();

    public Task b(Task previousTask, long minimumFetchIntervalInSeconds, Map extraHttpHeaders) {
        return Tasks.forException(new FirebaseRemoteConfigException("No Remote Config server here."));
    }
}
