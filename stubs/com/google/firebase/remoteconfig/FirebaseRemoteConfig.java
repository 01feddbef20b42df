// Firebase Remote Config stand-in (com.google.firebase.remoteconfig): there is no Remote Config
// server here. It serves only the in-app defaults.
//
// - getInstance() returns one process-wide instance.
// - setDefaultsAsync(int xmlResId) reads the XML defaults resource
//   (<defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>) with
//   context.getResources().getXml(id), the context being
//   FirebaseApp.getInstance().getApplicationContext(); the parsed map replaces the defaults. The
//   returned Task is already complete (it fails if the resource cannot be read).
// - getString(key) answers from those defaults, "" when the key has none (the library's
//   DEFAULT_VALUE_FOR_STRING); nothing is ever fetched, so defaults are all there is.
// - Behaviour choice for fetch: fetch() and fetchAndActivate() FAIL at once
//   (Tasks.forException with a FirebaseRemoteConfigException saying there is no server here), as
//   the real library does without network. The app's caller (LoadData.fetchRemoteConfig) treats a
//   failed fetch as "no remote data" and carries on with its built-in ad settings (session state
//   2), so failing does not stop the start-up flow. activate() succeeds with false: no fetched
//   config is waiting to be activated.
// - setConfigSettingsAsync only records the settings; ensureInitialized() is complete at once.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    /** What getString returns for a key with no default. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final String NO_SERVER =
            "Remote Config fetch failed: there is no Remote Config server here; only the in-app defaults are served.";

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        try {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            // The defaults are parsed here, on the calling thread, so the returned Task is already
            // complete. The library's setDefaultsAsync writes them asynchronously instead.
            defaults = Collections.unmodifiableMap(readDefaultsXml(context, resourceId));
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(new FirebaseRemoteConfigException(
                    "Could not read the Remote Config defaults resource " + resourceId, e));
        }
    }

    /** Values live in memory here, so the instance is ready at once. */
    public Task<Void> ensureInitialized() {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        // This always fails at once. The library's method fetches from the Remote Config server.
        return Tasks.forException(new FirebaseRemoteConfigException(NO_SERVER));
    }

    public Task<Void> fetch() {
        return Tasks.forException(new FirebaseRemoteConfigException(NO_SERVER));
    }

    public Task<Boolean> activate() {
        // This always gives false. The library's activate() activates a fetched config when one is
        // waiting.
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    /** Reads <defaultsMap><entry><key/><value/></entry>...</defaultsMap>; an entry without a key is skipped. */
    private static Map<String, String> readDefaultsXml(Context context, int resourceId) throws Exception {
        Map<String, String> result = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        result.put(key, value != null ? value : "");
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
                event = parser.next();
            }
        } finally {
            parser.close();
        }
        return result;
    }
}
