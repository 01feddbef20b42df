/*
 * Runs once the installation-id and auth-token tasks have finished and turns their results into a
 * Remote Config fetch task. It checks the id task first and then the token task. If either failed,
 * it returns a client exception that carries the underlying cause. Only when both succeeded does
 * it get a fetch response from the handler. A response whose a field is non-zero is returned as a
 * completed task. For a zero one, the result comes from a further handler task chained with a
 * MultiCallback that holds the response.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import app.callbacks.MultiCallback;

import java.util.Date;
import java.util.HashMap;

public final class FetchContinuation implements Continuation {
    public final ConfigFetchHandler handler;
    public final Task installIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;
    public final HashMap customSignals;

    public FetchContinuation(ConfigFetchHandler handler, Task installIdTask, Task authTokenTask, Date date, HashMap customSignals) {
        this.handler = handler;
        this.installIdTask = installIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = date;
        this.customSignals = customSignals;
    }

    /**
     * getResult throws on a task that has not finished, so this continuation must run only after
     * both constructor tasks have completed.
     */
    public final Object then(Task task) {
        Date date = this.fetchTime;
        HashMap hashMap = this.customSignals;
        int[] handlerTable = ConfigFetchHandler.k;
        ConfigFetchHandler configFetchHandler = this.handler;
        configFetchHandler.getClass();
        Task idTask = this.installIdTask;
        // The id is checked before the token, so when both failed the error names the id.
        if (idTask.isSuccessful()) {
            Task tokenTask = this.authTokenTask;
            if (tokenTask.isSuccessful()) {
                String installationId = (String) idTask.getResult();
                try {
                    // Any FirebaseRemoteConfigException thrown here is caught below and returned
                    // as a failed task instead of being thrown to the caller.
                    ConfigFetchHandler.FetchResponse response = configFetchHandler.a(installationId, ((InstallationTokenResult) tokenTask.getResult()).a(), date, hashMap);
                    // A non-zero value skips the follow-up step and yields a task that already
                    // holds the response.
                    if (response.a != 0) {
                        return Tasks.forResult(response);
                    }
                    // onSuccessTask runs the MultiCallback only if the earlier task succeeds. A
                    // failure passes through unchanged.
                    return configFetchHandler.f.e(response.b).onSuccessTask(configFetchHandler.c, new MultiCallback(response, 21));
                } catch (FirebaseRemoteConfigException e) {
                    return Tasks.forException(e);
                }
            }
            // The token task's exception becomes the cause, so callers can still see why the token
            // failed.
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        }
        return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
    }
}
