/*
 * Adapts four captured objects to several single-method callback interfaces, so one instance can
 * be registered as any of them. When called back, it forwards its captured objects plus the
 * callback's own arguments to a static method on the class that built it. The slots are untyped,
 * and each callback casts them its own way, so an instance must be built for the callback it is
 * registered as; the other callbacks would throw ClassCastException. onFailure forwards to
 * CredentialProviderPlayServicesImpl with a cancellation signal, an executor and a credential
 * callback.
 */
package app.callbacks;

import android.app.Activity;
import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.applovin.impl.d2_2;
import com.applovin.impl.j2;
import com.applovin.impl.k2_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class CallbackBinder implements com.applovin.impl.d_2.b, k2_2.a_2, OnFailureListener, com.applovin.impl.sdk.d_2.a_2, com.applovin.impl.sdk.c.c_2 {

    public final Object target;
    public final Object payload;
    public final Object signal;
    public final Object extra;

    /**
     * Typed constructor used for the com.applovin.impl.j callbacks; its second parameter is stored
     * in payload, not signal.
     */
    public CallbackBinder(com.applovin.impl.j target, com.applovin.impl.sdk.j payload, com.applovin.impl.l signal, com.applovin.impl.m extra) {
        this.target = target;
        this.payload = payload;
        this.signal = signal;
        this.extra = extra;
    }

    /**
     * The received activity is cast to MaxDebuggerAdUnitDetailActivity and passed last, after the
     * three captured objects.
     */
    @Override
    public void a(Activity resolved) {
        final com.applovin.impl.sdk.j payload = (com.applovin.impl.sdk.j) this.payload;
        final MaxDebuggerAdUnitDetailActivity activity = (MaxDebuggerAdUnitDetailActivity) resolved;
        com.applovin.impl.j.b((com.applovin.impl.j) this.target,
                (com.applovin.impl.l) this.signal,
                (com.applovin.impl.m) this.extra,
                payload,
                activity);
    }

    /**
     * Untyped constructor whose arguments are stored in the order target, signal, extra, payload,
     * which differs from the typed constructor, so callers must follow this order.
     */
    public CallbackBinder(Object target, Object signal, Object extra, Object payload) {
        this.target = target;
        this.signal = signal;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public void a(d2_2 loadResult, j2 event) {
        com.applovin.impl.j.c(
                (com.applovin.impl.j) this.target,
                (com.applovin.impl.sdk.j) this.payload,
                (com.applovin.impl.l) this.signal,
                (com.applovin.impl.m) this.extra,
                loadResult,
                event);
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b ad) {
        // Forwards target, signal, extra and payload in that order, then the delivered ad.
        AppLovinAdServiceImpl.e((AppLovinAdServiceImpl) target, (AppLovinAdLoadListener) signal, (JSONObject) extra,
                (com.applovin.impl.s) payload, ad);
    }

    @Override
    public void a(com.applovin.impl.sdk.ad.b ad, String message) {
        // Same forwarding order as the one-argument callback, with the message appended after the
        // ad.
        com.applovin.impl.sdk.d_2.d((com.applovin.impl.sdk.d_2) target, (com.applovin.impl.sdk.d_2.a_2) signal, (com.applovin.impl.sdk.c.a_2) extra,
                (com.applovin.impl.s) payload, ad, message);
    }

    @Override
    public void onFailure(Exception e) {
        CredentialProviderPlayServicesImpl.$r8$lambda$DXdUqnt3NaHNieUz1yrHmEmv_IE(
                (CredentialProviderPlayServicesImpl) target,
                (CancellationSignal) signal,
                (Executor) extra,
                (CredentialManagerCallback) payload,
                e);
    }
}
