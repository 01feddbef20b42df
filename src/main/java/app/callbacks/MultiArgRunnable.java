package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.InputEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.a1;
import com.applovin.impl.d5_2;
import com.applovin.impl.g4;
import com.applovin.impl.l2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.q0;
import com.applovin.impl.q2_2;
import com.applovin.impl.q4;
import com.applovin.impl.r4;
import com.applovin.impl.s3;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.u0;
import com.applovin.impl.x7;
import com.applovin.impl.y1;
import com.applovin.impl.z1;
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
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final int op;

    public MultiArgRunnable(Object t, Object first, Object second, int o) {
        op = o;
        target = t;
        arg1 = first;
        arg2 = second;
    }

    @Override
    public void run() {
        // Each op fixes the runtime types of target, arg1 and arg2; a caller passing the wrong
        // types gets a ClassCastException here, not at construction.
        switch (op) {
            case 0: a1.c((a1) target, (com.applovin.impl.sdk.ad.b) arg1, (CustomTabsSession) arg2); break;
            case 1: a1.a((a1) target, (List) arg1, (CustomTabsSession) arg2); break;
            case 2: d5_2.e((d5_2) target, (r4) arg1, (q4.a_2) arg2); break;
            case 3: g4.a((g4) target, (Executor) arg1, (g4.b) arg2); break;
            case 4: l2.B((MaxAdReviewListener) target, (String) arg1, (MaxAd) arg2); break;
            case 5: s3.d((s3) target, (String) arg1, (Runnable) arg2); break;
            case 6: s3.g((s3) target, (View) arg1, (List) arg2); break;
            case 7: u0.b((u0) target, (q0) arg1, (Activity) arg2); break;
            case 8: x7.f((x7) target, (com.applovin.impl.sdk.network.e) arg1, (AppLovinPostbackListener) arg2); break;
            case 9: z1.b((z1) target, (y1) arg1, (List) arg2); break;
            case 10: com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) target, (String) arg1, (String) arg2); break;
            case 11: {
                Intent intent = (Intent) arg1;
                TaskCompletionSource source = (TaskCompletionSource) arg2;
                int unused = 0; // EnhancedIntentService's static field is not public
                EnhancedIntentService service = (EnhancedIntentService) target;
                try {
                    service.handleIntent(intent);
                } finally {
                    source.setResult(null);
                }
                break;
            }
            case 12: com.applovin.impl.mediation.g_2.e((com.applovin.impl.mediation.g_2) target, (String) arg1, (Runnable) arg2); break;
            case 13: com.applovin.impl.mediation.g_2.a((com.applovin.impl.mediation.g_2) target, (q2_2) arg1, (Runnable) arg2); break;
            case 14: MaxAdViewImpl.m((MaxAdViewImpl) target, (com.applovin.impl.mediation.ads.a_2.a_3) arg1, (com.applovin.impl.mediation.d_2.b) arg2); break;
            case 15: MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) target, (String) arg1, (MaxError) arg2); break;
            case 16: {
                AppLovinAdServiceImpl s = (AppLovinAdServiceImpl) target;
                AppLovinAdLoadListener l = (AppLovinAdLoadListener) arg1;
                AppLovinAdServiceImpl.g(s, (AppLovinAd) arg2, l);
                break;
            }
            case 17: AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) target, (AppLovinError) arg1, (AppLovinAdLoadListener) arg2); break;
            case 18: com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c) target, (com.applovin.impl.sdk.ad.b) arg1, (com.applovin.impl.sdk.c.b) arg2); break;
            case 19: {
                Long t = (Long) arg1;
                com.applovin.impl.sdk.m.b((com.applovin.impl.sdk.m) target, t, arg2);
                break;
            }
            case 20: com.applovin.impl.sdk.q.d((com.applovin.impl.sdk.q) target, (List) arg1, (InputEvent) arg2); break;
            case 21: ((SessionManager) target).setApplicationContext((Context) arg1); break;
            case 22: ((TransportManager) target).log((GaugeMetric) arg1, (ApplicationProcessState) arg2); break;
            case 23: ((TransportManager) target).log((TraceMetric) arg1, (ApplicationProcessState) arg2); break;
            case 24: ((TransportManager) target).log((NetworkRequestMetric) arg1, (ApplicationProcessState) arg2); break;
            case 25: {
                com.applovin.impl.sdk.network.b u = (com.applovin.impl.sdk.network.b) target;
                com.applovin.impl.sdk.network.d_2 r = (com.applovin.impl.sdk.network.d_2) arg1;
                com.applovin.impl.sdk.network.b.e(u, r, (AppLovinPostbackListener) arg2);
                break;
            }
            case 26: {
                com.applovin.impl.sdk.j t = (com.applovin.impl.sdk.j) target;
                Bitmap b = (Bitmap) arg1;
                ImageView i = (ImageView) arg2;
                i.setImageDrawable(new android.graphics.drawable.BitmapDrawable(com.applovin.impl.sdk.j.m().getResources(), b));
                break;
            }
            case 27: {
                BiConsumer a = (BiConsumer) target;
                String k = (String) arg1;
                ConfigContainer aa = (ConfigContainer) arg2;
                // The pattern read here is unused; the consumer receives the key and container as
                // given.
                Pattern pattern = ConfigGetParameterHandler.TRUE_REGEX;
                a.accept(k, aa);
                break;
            }
            case 28: {
                Sdk.SDKError.Reason r = (Sdk.SDKError.Reason) target;
                String m = (String) arg1;
                AnalyticsClient.INSTANCE.logError(r, m, (LogEntry) arg2);
                break;
            }
            // Any op above 28 lands here and expects a PdfPreiveActivity target, a header list and
            // an executor.
            default: {
                PdfPreiveActivity p = (PdfPreiveActivity) target;
                ArrayList head = (ArrayList) arg1;
                ExecutorService es = (ExecutorService) arg2;
                // The report is built on the current thread and also stored on the activity before
                // the UI thread takes it.
                StringBuilder htmlContent = p.htmlContent = ReportGenrate.buildHtmlReport(p, p.businessName, p.bookName, p.totalIn, p.totalOut, p.netBalance, head, p.entries, p.pdfType);
                // Loading is posted to the UI thread because the report is built off it; the
                // executor is passed on for later use.
                p.runOnUiThread(new com.example.cash_book.activity.WebViewLoader(p, htmlContent, es));
                break;
            }
        }
    }
}
