/*
 * Defers one of 29 fixed calls, or a fallback, until run() is invoked, so one Runnable class can
 * be queued for many different jobs. The constructor only stores a target, an argument and a kind.
 * run() then switches on kind, casts both objects to the types that branch expects and passes them
 * to a single method. Nothing is checked when the object is built, so a wrong pairing of kind and
 * objects shows up only later, as a ClassCastException on whatever thread runs it. Because kind is
 * final, an instance runs the same branch every time.
 */
package app.dispatch;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.hardware.SensorEventListener;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.a3;
import com.applovin.impl.b0;
import com.applovin.impl.c3;
import com.applovin.impl.d0_2;
import com.applovin.impl.f2;
import com.applovin.impl.g4;
import com.applovin.impl.h2_2;
import com.applovin.impl.l2;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.p0;
import com.applovin.impl.p1;
import com.applovin.impl.s3;
import com.applovin.impl.s7;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.t1_2;
import com.applovin.impl.t5_2;
import com.applovin.impl.x7;
import com.applovin.impl.y4_2;
import com.applovin.impl.z6;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;

import java.io.BufferedReader;
import java.lang.ref.WeakReference;

import org.apache.xmlbeans.impl.tool.CodeGenUtil;

// Runs one of several deferred calls, chosen by kind, on the stored target and argument.
public final class DispatchRunnable2 implements Runnable {
    /**
     * Passed first to the chosen call. For most kinds it is an instance of the class whose static
     * helper is called, but kinds 1, 8 to 13 and 24 pass a different type, such as a reader, a
     * listener or a Context.
     */
    public final Object target;
    /**
     * Passed second to the chosen call; in the fallback branch it is the TaskCompletionSource that
     * receives the outcome.
     */
    public final Object argument;
    /**
     * Selects the branch in run(): values 0 to 28 pick a specific call, and every other value,
     * negatives included, falls to the image-download branch.
     */
    public final int kind;

    public DispatchRunnable2(Object target, Object argument, int i) {
        kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) target,
                        (Long) argument);
                break;
            case 1:
                CodeGenUtil.b((BufferedReader) target, (StringBuilder) argument);
                break;
            case 2:
                b0.a((b0) target, (SensorEventListener) argument);
                break;
            case 3:
                c3.b((c3) target, (Context) argument);
                break;
            case 4:
                d0_2.a((d0_2) target, (View) argument);
                break;
            case 5:
                g4.c((g4) target, (g4.b) argument);
                break;
            case 6:
                h2_2.d((h2_2) target, (AppLovinAd) argument);
                break;
            case 7:
                h2_2.a((h2_2) target, (Context) argument);
                break;
            case 8:
                l2.k((AppLovinPostbackListener) target, (String) argument);
                break;
            case 9:
                l2.u((AppLovinNativeAdLoadListener) target, (AppLovinError) argument);
                break;
            case 10:
                l2.j((AppLovinAdClickListener) target, (AppLovinAd) argument);
                break;
            case 11:
                l2.f((AppLovinAdVideoPlaybackListener) target, (AppLovinAd) argument);
                break;
            case 12:
                l2.D((f2) target, (String) argument);
                break;
            case 13:
                l2.n((AppLovinNativeAdEventListener) target, (AppLovinNativeAd) argument);
                break;
            case 14:
                p0.a((p0) target, (Activity) argument);
                break;
            case 15:
                p1.a((p1) target, (String) argument);
                break;
            case 16:
                s3.f((s3) target, (String) argument);
                break;
            case 17:
                s3.b((s3) target, (WebView) argument);
                break;
            case 18:
                s7.a((s7) target, (WeakReference) argument);
                break;
            case 19:
                t1_2.D((t1_2) target, (String) argument);
                break;
            case 20:
                t5_2.i((t5_2) target, (MaxErrorImpl) argument);
                break;
            case 21:
                x7.c((x7) target, (String) argument);
                break;
            case 22:
                x7.d((x7) target, (WebView) argument);
                break;
            case 23:
                y4_2.e((y4_2) target, (a3) argument);
                break;
            case 24:
                // Unlike its neighbours, kind 24 casts the target to Context rather than to the
                // class that declares the helper, and the argument is a String.
                z6.c((Context) target, (String) argument);
                break;
            case 25:
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                break;
            case 26:
                com.applovin.impl.adview.a_2.a(
                        (com.applovin.impl.adview.a_2) target, (MotionEvent) argument);
                break;
            case 27:
                com.applovin.impl.adview.a_2.t(
                        (com.applovin.impl.adview.a_2) target, (WebView) argument);
                break;
            case 28:
                com.applovin.impl.adview.a_2.n(
                        (com.applovin.impl.adview.a_2) target, (AppLovinAd) argument);
                break;
            default:
                {
                    TaskCompletionSource source = (TaskCompletionSource) argument;
                    ImageDownload download = (ImageDownload) target;
                    try {
                        // Whatever the download's call returns becomes the task result, and any
                        // Exception it throws is stored on the same source instead, so waiters see
                        // a failed task and the exception does not reach the runner.
                        source.setResult(download.a());
                    } catch (Exception e) {
                        source.setException(e);
                    }
                    break;
                }
        }
    }
}
