// UMP consent stand-in (com.google.android.ump): consent is not required here and there is no
// consent server. One ConsentInformation per process answers NOT_REQUIRED / canRequestAds() true;
// loadAndShowConsentFormIfRequired shows nothing and calls its listener with a null error;
// showPrivacyOptionsForm shows nothing and calls its listener with a FormError saying the form is
// not required. Every listener is called on the main looper (Handler post), never inline.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new NotRequiredConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            final ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                onConsentFormDismissedListener.onConsentFormDismissed(null);
            }
        });
    }

    public static void showPrivacyOptionsForm(Activity activity,
            final ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                onConsentFormDismissedListener.onConsentFormDismissed(new FormError(
                        FormError.ErrorCode.INVALID_OPERATION,
                        "Privacy options form is not required: consent is not required here."));
            }
        });
    }

    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class NotRequiredConsentInformation implements ConsentInformation {
        @Override
        public int getConsentStatus() {
            return ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public boolean canRequestAds() {
            return true;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                final OnConsentInfoUpdateSuccessListener onSuccess,
                OnConsentInfoUpdateFailureListener onFailure) {
            // This always succeeds and ignores params, so onFailure is never called, whereas a
            // real update can fail, for example when offline.
            postToMain(new Runnable() {
                @Override
                public void run() {
                    onSuccess.onConsentInfoUpdateSuccess();
                }
            });
        }
    }
}
