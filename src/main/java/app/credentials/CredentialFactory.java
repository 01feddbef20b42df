/*
 * Static helpers that build Android credential-provider framework objects: exceptions,
 * begin-create requests and responses, calling-app info, and create and remote entries. Two
 * helpers fill a BeginCreateCredentialResponse builder. Each method hands its arguments straight
 * to one constructor or builder call, so callers wrap Slices into entries first. They then add
 * those entries to a builder taken from newBeginCreateResponseBuilder, and call build on it
 * themselves. The class keeps no state.
 */
package app.credentials;

import android.app.slice.Slice;
import android.content.pm.SigningInfo;
import android.credentials.ClearCredentialStateException;
import android.credentials.CreateCredentialException;
import android.credentials.GetCredentialException;
import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.CreateEntry;
import android.service.credentials.RemoteEntry;

/** Constructs framework credential-related objects for the provider service. */
public abstract class CredentialFactory {

    public static void noOpFirst() {
        // no-op
    }

    public static void noOpSecond() {
        // no-op
    }

    /**
     * The type string and message go to the exception unchanged, so callers choose the framework
     * error type to report.
     */
    public static ClearCredentialStateException newClearStateException(
            String type, String message) {
        return new ClearCredentialStateException(type, message);
    }

    public static CreateCredentialException newCreateException(String type, String message) {
        return new CreateCredentialException(type, message);
    }

    public static GetCredentialException newGetException(String type, String message) {
        return new GetCredentialException(type, message);
    }

    /**
     * Packs the requested credential type, its data bundle and the caller's identity into the
     * request a provider receives.
     */
    public static BeginCreateCredentialRequest newBeginCreateRequest(
            String type, Bundle data, CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(type, data, callingAppInfo);
    }

    public static BeginCreateCredentialResponse.Builder newBeginCreateResponseBuilder() {
        return new BeginCreateCredentialResponse.Builder();
    }

    /**
     * Binds the calling package name to its signing certificates and an origin string, which
     * together identify the caller for a provider.
     */
    public static CallingAppInfo newCallingAppInfo(
            String packageName, SigningInfo signingInfo, String origin) {
        return new CallingAppInfo(packageName, signingInfo, origin);
    }

    public static CreateEntry newCreateEntry(Slice slice) {
        return new CreateEntry(slice);
    }

    public static RemoteEntry newRemoteEntry(Slice slice) {
        return new RemoteEntry(slice);
    }

    public static void noOpThird() {
        // no-op
    }

    /**
     * Appends one create entry per call, so a response can list several entries.
     */
    public static void addCreateEntry(
            BeginCreateCredentialResponse.Builder builder, CreateEntry createEntry) {
        builder.addCreateEntry(createEntry);
    }

    /**
     * The builder keeps a single remote entry, so a later call replaces an earlier one.
     */
    public static void setRemoteEntry(
            BeginCreateCredentialResponse.Builder builder, RemoteEntry remoteEntry) {
        builder.setRemoteCreateEntry(remoteEntry);
    }

    public static void noOpFourth() {
        // no-op
    }

    public static void noOpFifth() {
        // no-op
    }

    public static void noOpSixth() {
        // no-op
    }
}
