/*
 * Adapts a coroutine Deferred into a CallbackToFutureAdapter resolver. When the adapter supplies a
 * completer, a listener bound to that completer and the deferred is registered on the deferred's
 * job. The returned string becomes the future's debug label.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobSupport;

public final class DeferredListenableResolver implements CallbackToFutureAdapter.Resolver {
    public final Deferred deferred;

    public DeferredListenableResolver(Deferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CoroutineAdapterKt$asListenableFuture$1$1 listener = new CoroutineAdapterKt$asListenableFuture$1$1(completer, this.deferred);
        ((JobSupport) this.deferred).g(listener);
        return "Deferred.asListenableFuture";
    }
}
