package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

/**
 * Task body that LoadData runs before it sets the fetch settings: kind 0 makes sure the remote
 * config instance has loaded its stored values and defaults.
 */
public final class ApplySettingsCallable implements Callable<Void> {
    public final FirebaseRemoteConfig config;
    public final int kind;

    public ApplySettingsCallable(FirebaseRemoteConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Void call() {
        // Any other kind does nothing; call always returns null, as a Callable<Void> must.
        if (kind == 0) {
            config.ensureInitialized();
        }
        return null;
    }
}
