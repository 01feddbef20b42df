/*
 * Lets one object serve as many different single-method callbacks, with the kind given at
 * construction choosing what each method does. Some methods switch on kind while others ignore it,
 * and each switching method sends unlisted kinds to its own default. Overloads sit side by side.
 * apply(CornerSize) serves the corner-size operator, and apply(Object) serves both Function and
 * Transformer. then(Task) serves Continuation, and then(Object) serves SuccessContinuation.
 */
package app.callbacks;

import androidx.arch.core.util.Function;

import com.applovin.impl.q2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v4;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.itextpdf.kernel.pdf.function.IPdfFunctionFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

import org.apache.commons.codec.language.bm.Rule;
import org.apache.poi.poifs.crypt.dsig.services.TimeStampSimpleHttpClient;
import org.apache.poi.ss.formula.IStabilityClassifier;

/**
 * Shared callback object; {@code kind} selects which call each interface method forwards to.
 */
public final class SwitchAdapter implements
        ShapeAppearanceModel.CornerSizeUnaryOperator,
        ComponentFactory,
        Continuation,
        SuccessContinuation,
        IStabilityClassifier,
        IPdfFunctionFactory,
        TimeStampSimpleHttpClient.MethodHandler,
        Rule.RPattern,
        Function,
        FirebaseAppLifecycleListener,
        Transformer {

    /**
     * Fixed at construction. Each method checks only the values it lists and sends all others to
     * its default branch.
     */
    public final int kind;

    public SwitchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind. An absolute size becomes a clamped size holding the same field a, and any
     * other size is returned as it is.
     */
    @Override
    public CornerSize apply(CornerSize size) {
        int offset = MaskableFrameLayout.g;
        if (size instanceof AbsoluteCornerSize) {
            return new ClampedCornerSize(((AbsoluteCornerSize) size).a);
        }
        return size;
    }

    /**
     * Kinds 0 to 4 go to q2_2, 8 to the protobuf encoder, 10 to 16 to ad.b, and 17 to
     * AppLovinNativeAdImpl.u. Every other kind, including 5, 6, 7 and 9, casts input to
     * PerfMetric, so any other input type throws ClassCastException.
     */
    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0: return q2_2.y((v4) input);
            case 1: return q2_2.x((v4) input);
            case 2: return q2_2.w((v4) input);
            case 3: return q2_2.v((v4) input);
            case 4: return q2_2.u((v4) input);
            case 8: {
                return encodeExtension((MessagingClientEventExtension) input);
            }
            case 10: return com.applovin.impl.sdk.ad.b.H((v4) input);
            case 11: return com.applovin.impl.sdk.ad.b.I((v4) input);
            case 12: return com.applovin.impl.sdk.ad.b.G((v4) input);
            case 13: return com.applovin.impl.sdk.ad.b.u((v4) input);
            case 14: return com.applovin.impl.sdk.ad.b.F((v4) input);
            case 15: return com.applovin.impl.sdk.ad.b.y((v4) input);
            case 16: return com.applovin.impl.sdk.ad.b.D((v4) input);
            case 17: return AppLovinNativeAdImpl.u((v4) input);
            default:
                return ((PerfMetric) input).toByteArray();
        }
    }

    /**
     * Kinds 5, 9 and 24 have their own factory; all other kinds fall to
     * FirebaseSessionsRegistrar.a.
     */
    @Override
    public Object create(ComponentContainer c) {
        switch (kind) {
            case 5: return FirebaseInstallationsRegistrar.a(c);
            case 9: return FirebasePerfRegistrar.a(c);
            case 24: return FirebaseSessionsRegistrar.b(c);
            default: return FirebaseSessionsRegistrar.a(c);
        }
    }

    /**
     * The result depends only on kind: 6 gives 403, the value of HTTP_FORBIDDEN, and any other
     * kind gives -1, both boxed as Integer.
     */
    @Override
    public Object then(Task task) {
        switch (kind) {
            case 6: return HttpURLConnection.HTTP_FORBIDDEN;
            default: return -1;
        }
    }

    /**
     * Ignores kind and passes the connection straight to the static c.
     */
    @Override
    public void handle(HttpURLConnection c) {
        TimeStampSimpleHttpClient.c(c);
    }

    /**
     * Ignores kind and returns the static c's answer for the same sheet, row and column.
     */
    @Override
    public boolean isCellFinal(int sheet, int r, int c) {
        return IStabilityClassifier.c(sheet, r, c);
    }

    /**
     * Kind 21 uses Rule.d, and every other kind uses Rule.j.
     */
    @Override
    public boolean isMatch(CharSequence input) {
        switch (kind) {
            case 21: return Rule.d(input);
            default: return Rule.j(input);
        }
    }

    /**
     * Both branches return an already completed task with a null result. The cast still runs
     * first, to ConfigContainer for kind 19 and to FetchResponse otherwise, so a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public Task then(Object t) {
        switch (kind) {
            case 19: {
                ConfigContainer car = (ConfigContainer) t;
                return Tasks.forResult(null);
            }
            default: {
                ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) t;
                return Tasks.forResult(null);
            }
        }
    }

    /**
     * Encodes into an in-memory stream. getClass throws NullPointerException if the shared encoder
     * is null. On IOException, whatever bytes were written so far are returned.
     */
    private static byte[] encodeExtension(MessagingClientEventExtension event) {
        ProtobufEncoder encoder = ProtoEncoderDoNotUse.a;
        encoder.getClass();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            encoder.encode(event, out);
        } catch (IOException unused) {}
        return out.toByteArray();
    }
}
