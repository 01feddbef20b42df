/*
 * Passes breadcrumb handler registration and analytics events through to an
 * AnalyticsDeferredProxy, reading the proxy's source or logger anew at each call rather than
 * holding on to it.
 */
package app.crashlytics.bridge;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public final class CrashlyticsBreadcrumbLogger implements BreadcrumbSource, AnalyticsEventLogger {

    public final AnalyticsDeferredProxy proxy;

    public CrashlyticsBreadcrumbLogger(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy deferredProxy = proxy;
        // Locks on the proxy so the source check and the registrations see one source, as long as
        // any code replacing it synchronizes on the same proxy.
        synchronized (deferredProxy) {
            // Keep the handler while breadcrumbs are still disabled
            if (deferredProxy.getDeferredBreadcrumbSource() instanceof DisabledBreadcrumbSource) {
                deferredProxy.getDeferredBreadcrumbSource().registerBreadcrumbHandler(handler);
            }
            deferredProxy.getDeferredBreadcrumbSource().registerBreadcrumbHandler(handler);
        }
    }

    @Override
    public final void logEvent(String name, Bundle bundle) {
        // Forwards the name and bundle unchanged.
        proxy.getAnalyticsEventLogger().logEvent(name, bundle);
    }
}
