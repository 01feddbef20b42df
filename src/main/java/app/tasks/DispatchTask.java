/*
 * Stores up to six loosely typed arguments so a later run can forward them to one of four static
 * SDK calls. The general constructor accepts any objects and any type. The two typed constructors
 * fix type 1 and type 2 and place each argument in the field that branch reads back. run casts
 * every field to the type its branch needs, so a mismatch between type and stored values surfaces
 * as ClassCastException only when the task runs.
 */
package app.tasks;

import android.app.Activity;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.g4;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.r4;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

import kotlinx.serialization.json.JsonObject;

/** Forwards its stored arguments to one of several SDK calls, chosen by the task type. */
public final class DispatchTask implements Runnable {

    /**
     * 0 calls MediationServiceImpl.f, 1 calls g_2.d, 2 calls MaxFullscreenAdImpl.d, and any other
     * value calls VungleWebClient.b.
     */
    public final int taskType;

    /**
     * Used for type 0 and the default branch. Callers must supply arguments in the order run casts
     * them, with callback ending up as an Activity for type 0 or a WebView otherwise.
     */
    public DispatchTask(Object host, Object payload, Object value, Object container, Object owner, KeyEvent.Callback callback, int taskType) {
        this.taskType = taskType;
        this.host = host;
        this.payload = payload;
        this.value = value;
        this.container = container;
        this.owner = owner;
        this.target = callback;
    }

    public final Object host;


    public final Object payload;

    public final Object value;

    public final Object container;

    public final Object owner;

    /**
     * Typed KeyEvent.Callback because both Activity and WebView implement it, letting one field
     * serve every branch.
     */
    public final KeyEvent.Callback target;

    /**
     * Argument order differs from field order: the adapter goes to value and the provider to host,
     * matching the casts in case 1.
     */
    public DispatchTask(g_2 adapter, MaxSignalProvider maxSignalProvider, MaxAdapterSignalCollectionParameters maxAdapterSignalCollectionParameters, Activity activity, r4 owner, g4 payload) {
        this.taskType = 1;
        this.value = adapter;
        this.host = maxSignalProvider;
        this.container = maxAdapterSignalCollectionParameters;
        this.target = activity;
        this.owner = owner;
        this.payload = payload;
    }

    public DispatchTask(MaxFullscreenAdImpl maxFullscreenAdImpl, String payload, String value, Activity activity, ViewGroup viewGroup, Lifecycle lifecycle) {
        this.taskType = 2;
        this.host = maxFullscreenAdImpl;
        this.payload = payload;
        this.value = value;
        this.target = activity;
        this.container = viewGroup;
        this.owner = lifecycle;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                MediationServiceImpl.f((MediationServiceImpl) this.host, (g4) this.payload, (g_2) this.value, (MaxAdapterParametersImpl) this.container, (r4) this.owner, (Activity) this.target);
                return;
            case 1:
                g_2.d((g_2) this.value, (MaxSignalProvider) this.host, (MaxAdapterSignalCollectionParameters) this.container, (Activity) this.target, (r4) this.owner, (g4) this.payload);
                return;
            case 2:
                MaxFullscreenAdImpl.d((MaxFullscreenAdImpl) this.host, (String) this.payload, (String) this.value, (Activity) this.target, (ViewGroup) this.container, (Lifecycle) this.owner);
                return;
            default:
                VungleWebClient.b((WebViewAPI.MraidDelegate) this.host, (String) this.payload, (JsonObject) this.value, (Handler) this.container, (VungleWebClient) this.owner, (WebView) this.target);
                return;
        }
    }
}
