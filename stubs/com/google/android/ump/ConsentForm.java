// UMP consent stand-in (com.google.android.ump): consent is not required here, so no consent form
// is ever loaded or shown; the type carries the dismissal listener that UserMessagingPlatform
// calls (with a null error from loadAndShowConsentFormIfRequired).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
