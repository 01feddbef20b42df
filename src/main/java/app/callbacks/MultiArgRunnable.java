/*
 * Packs a target, two arguments and an op code into one Runnable. Its run casts the three objects
 * to whatever that op expects and makes a single call. Each op must be built with matching
 * argument types, because a mismatch only shows up as a ClassCastException when run executes.
 * Several ops call ad SDK objects or listeners, three forward performance metrics with an
 * application state, and the fallback builds an HTML report for a PDF preview activity and then
 * loads it on the UI thread.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.InputEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.b1;
import com.applovin.impl.g2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.b8;
import com.applovin.impl.v3;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.example.cash_book.activity.PdfPreiveActivity;
import com.example.cash_book.extraclass.ReportGenrate;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

public final class MultiArgRunnable implements Runnable {
    /**
     * For most ops this is the object called, but for op 28 it holds the error reason.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    /**
     * Selects the branch in run. Any value without its own case, including negatives and values
     * above 28, takes the report branch.
     */
    public final int op;

    public MultiArgRunnable(Object t, Object first, Object second, int o) {
        op = o;
        target = t;
        arg1 = first;
        arg2 = second;
    }

    @Override
    public void run() {
        switch (op) {
            case 0: throw new UnsupportedOperationException("AppLovin internal: b1.a(ad.b, CustomTabsSession) (custom-tab warm-up) is private and reads b1's private client; no public route");
            case 1: ((b1) target).b((List) arg1, (CustomTabsSession) arg2); break;
            case 2: throw new UnsupportedOperationException("AppLovin internal: g5.b(u4, t4$a) (signal collection) is private and reads g5's private fields; no public route");
            case 3: throw new UnsupportedOperationException("AppLovin internal: j4.b(Executor, j4$b) is private (created in private j4.c); no public route");
            // The creative id travels in arg1 and the ad in arg2.
            case 4: ((MaxAdReviewListener) target).onCreativeIdGenerated((String) arg1, (MaxAd) arg2); break;
            case 5: throw new UnsupportedOperationException("AppLovin internal: v3.a(String, Runnable) is private and v3.b(String, Runnable) protected; no public route");
            case 6: ((v3) target).b((View) arg1, (List) arg2); break;
            case 7: throw new UnsupportedOperationException("AppLovin internal: v0's consent-flow step (r0, Activity) is private; no public route");
            case 8: ((b8) target).a((com.applovin.impl.sdk.network.e) arg1, (AppLovinPostbackListener) arg2); break;
            case 9: throw new UnsupportedOperationException("AppLovin internal: z1.b(y1, List) (health-event report) is private; the public z1.a(y1, List, long) adds a throttle check; no public route");
            case 10: throw new UnsupportedOperationException("AppLovin internal: adview.a.a(String, String) (gtag event into its private web view) is private; no public route");
            case 11: {
                Intent intent = (Intent) arg1;
                TaskCompletionSource source = (TaskCompletionSource) arg2;
                int unused = 0; // EnhancedIntentService's static field is not public
                EnhancedIntentService service = (EnhancedIntentService) target;
                // setResult in finally completes the task even when handleIntent throws, so
                // anything waiting on it is released while the exception still leaves run.
                // setResult itself throws IllegalStateException if source was already completed.
                try {
                    service.handleIntent(intent);
                } finally {
                    source.setResult(null);
                }
                break;
            }
            case 12: throw new UnsupportedOperationException("AppLovin internal: mediation.g.a(String, Runnable) is private (created in private g.a(String, MaxAdFormat, Runnable)); no public route");
            case 13: throw new UnsupportedOperationException("AppLovin internal: mediation.g.a(u2, Runnable) is private; no public route");
            case 14: throw new UnsupportedOperationException("AppLovin internal: MaxAdViewImpl.a(ads.a$a, mediation.d$b) is private; no public route");
            case 15: throw new UnsupportedOperationException("AppLovin internal: MaxFullscreenAdImpl$b is a protected class and its a(String, MaxError) private; no public route");
            case 16: {
                // Here arg1 is the listener and arg2 the ad, the reverse of op 17's order.
                AppLovinAdLoadListener l = (AppLovinAdLoadListener) arg1;
                l.adReceived((AppLovinAd) arg2);
                break;
            }
            case 17: {
                AppLovinError e = (AppLovinError) arg1;
                AppLovinAdLoadListener l = (AppLovinAdLoadListener) arg2;
                // A g2 listener receives the whole error object; any other listener gets only its
                // integer code.
                if (l instanceof g2) ((g2) l).failedToReceiveAdV2(e); else l.failedToReceiveAd(e.getCode());
                break;
            }
            case 18: ((com.applovin.impl.sdk.c) target).b((com.applovin.impl.sdk.ad.b) arg1, (com.applovin.impl.sdk.c.b) arg2); break;
            case 19: throw new UnsupportedOperationException("AppLovin internal: sdk.m.a(Long, Object) (full-screen display-state reset) is private and reads m's private state; no public route");
            case 20: ((com.applovin.impl.sdk.q) target).b((List) arg1, (InputEvent) arg2); break;
            // Only arg1 is read for this op.
            case 21: ((SessionManager) target).setApplicationContext((Context) arg1); break;
            // Ops 22 to 24 differ only in the metric type, and the cast picks the matching log
            // overload at compile time.
            case 22: ((TransportManager) target).log((GaugeMetric) arg1, (ApplicationProcessState) arg2); break;
            case 23: ((TransportManager) target).log((TraceMetric) arg1, (ApplicationProcessState) arg2); break;
            case 24: ((TransportManager) target).log((NetworkRequestMetric) arg1, (ApplicationProcessState) arg2); break;
            case 25: throw new UnsupportedOperationException("AppLovin internal: sdk.network.b.b(d, AppLovinPostbackListener) (postback dispatch) is private; the public a(d, boolean, listener) also counts an attempt first; no public route");
            case 26: {
                com.applovin.impl.sdk.j t = (com.applovin.impl.sdk.j) target;
                Bitmap b = (Bitmap) arg1;
                ImageView i = (ImageView) arg2;
                // The Resources from j.m() set the drawable's target density. Because this changes
                // an ImageView, this op must run on the thread that owns the view, normally the
                // main thread.
                i.setImageDrawable(new android.graphics.drawable.BitmapDrawable(com.applovin.impl.sdk.j.m().getResources(), b));
                break;
            }
            case 27: {
                BiConsumer a = (BiConsumer) target;
                String k = (String) arg1;
                ConfigContainer aa = (ConfigContainer) arg2;
                Pattern pattern = ConfigGetParameterHandler.TRUE_REGEX;
                // Passes the key and container, in that order, to the BiConsumer held in target.
                a.accept(k, aa);
                break;
            }
            case 28: {
                Sdk.SDKError.Reason r = (Sdk.SDKError.Reason) target;
                String m = (String) arg1;
                // The reason comes from target, so for this op the target is not the callee. The
                // message and log entry follow it to the shared AnalyticsClient instance.
                AnalyticsClient.INSTANCE.logError(r, m, (LogEntry) arg2);
                break;
            }
            default: {
                PdfPreiveActivity p = (PdfPreiveActivity) target;
                ArrayList head = (ArrayList) arg1;
                ExecutorService es = (ExecutorService) arg2;
                // Builds the report from the activity's current name, totals, entries and PDF type
                // plus the heading list. The builder is stored on p.htmlContent as well as passed
                // on.
                StringBuilder htmlContent = p.htmlContent = ReportGenrate.buildHtmlReport(p, p.businessName, p.bookName, p.totalIn, p.totalOut, p.netBalance, head, p.entries, p.pdfType);
                // runOnUiThread runs the loader at once when already on the UI thread and
                // otherwise posts it. The loader gets the same builder and the executor.
                p.runOnUiThread(new com.example.cash_book.activity.WebViewLoader(p, htmlContent, es));
                break;
            }
        }
    }
}
