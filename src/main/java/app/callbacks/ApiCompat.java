/*
 * Gathers thin static wrappers over newer Android APIs: credential requests, ad-measurement
 * sources, topics requests and activity options. Each method forwards its arguments to one
 * platform call and returns what that call returns.
 */
package app.callbacks;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class ApiCompat {
    public static CredentialOption.Builder buildCredentialOption(Bundle bundle, String type, Bundle bundle2) {
        // The builder takes the type first and then bundle and bundle2, which is not the order of
        // this method's own parameters.
        return new CredentialOption.Builder(type, bundle,bundle2);
    }

    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption option) {
        builder.addCredentialOption(option);
    }

    public static GetCredentialRequest.Builder newCredentialRequestBuilder(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }

    public static void registerMeasurementSource(MeasurementManager measurementManager, Uri uri, Executor executor, OutcomeReceiver outcomeReceiver) {
        // The input-event argument is passed as null, so the source is always registered without
        // an input event.
        measurementManager.registerSource(uri, null, executor, outcomeReceiver);
    }

    /**
     * This hook and prepare have empty bodies, so calling them any number of times has no effect.
     */
    public static void warmUp() {
        // Intentionally empty.
    }

    public static void prepare() {
        // Intentionally empty.
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        // Returns the builder from setAdsSdkName so the caller can keep chaining.
        return builder.setAdsSdkName("AppLovin");
    }

    public static ActivityOptions withBackgroundActivityStart(ActivityOptions activityOptions) {
        // The mode value goes unchanged to the platform setter, and the same options object comes
        // back for chaining.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

}
