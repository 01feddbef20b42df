/*
 * Static helpers for Android ad-services request objects. Some take a DeletionRequest.Builder, set
 * one of its fields back to null or 0, and return whatever the setter returns, so the calls can be
 * nested. Others create fresh builders, obtain managers, or wrap an empty string as signals or an
 * identifier. The class holds no fields, so each method stands on its own and no call order is
 * required.
 */
package app.adservices;

import android.adservices.appsetid.AppSetIdManager;
import android.adservices.common.AdSelectionSignals;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.CustomAudienceManager;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.measurement.DeletionRequest;

public abstract class AdServicesRequests {
    public static void stub() {
    }

    public static void emptyStub() {
    }

    public static void noOp() {
    }

    /**
     * Passes null to setDomainUris and returns the setter's result, so clears can be nested, for
     * example clearStart(clearEnd(b)).
     */
    public static DeletionRequest.Builder clearDomainUris(DeletionRequest.Builder builder) {
        return builder.setDomainUris(null);
    }

    public static DeletionRequest.Builder clearEnd(DeletionRequest.Builder builder) {
        return builder.setEnd(null);
    }

    public static DeletionRequest.Builder clearStart(DeletionRequest.Builder builder) {
        return builder.setStart(null);
    }

    public static DeletionRequest.Builder clearOriginUris(DeletionRequest.Builder builder) {
        return builder.setOriginUris(null);
    }

    /**
     * Passes the integer 0 straight to setDeletionMode; resetMatchBehavior below does the same for
     * match behavior.
     */
    public static DeletionRequest.Builder resetDeletionMode(DeletionRequest.Builder builder) {
        return builder.setDeletionMode(0);
    }

    public static DeletionRequest.Builder resetMatchBehavior(DeletionRequest.Builder builder) {
        return builder.setMatchBehavior(0);
    }

    /**
     * Builds the value through the fromString factory, so callers get an instance without
     * composing any text of their own.
     */
    public static AdSelectionSignals emptyAdSelectionSignals() {
        return AdSelectionSignals.fromString("");
    }

    public static AdTechIdentifier emptyAdTechIdentifier() {
        return AdTechIdentifier.fromString("");
    }

    /**
     * Uses the static get factory with a null argument, so this helper supplies no context of its
     * own.
     */
    public static AppSetIdManager getAppSetIdManager() {
        return AppSetIdManager.get(null);
    }

    public static CustomAudienceManager getCustomAudienceManager() {
        return CustomAudienceManager.get(null);
    }

    /**
     * Returns a new builder with no fields set by this code; the clear and reset helpers above can
     * then be applied to it.
     */
    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static void createLeaveCustomAudienceRequestBuilder() {
        new LeaveCustomAudienceRequest.Builder();
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static void createJoinCustomAudienceRequestBuilder() {
        new JoinCustomAudienceRequest.Builder();
    }
}
