/*
 * Receives the result of the splash screen's consent-information update. On success it asks the
 * User Messaging Platform to load and show the consent form if one is required. The form's
 * dismissal goes to ConsentFormDismissListener with kind 0, the splash branch. On failure it posts
 * a DispatchRunnable to the UI thread instead, but only when ads are enabled.
 */
package app.consent;

import android.app.Activity;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.ad.MethodUtils;
import com.example.cash_book.addataplace.ad.SpalshActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.carousel.DispatchRunnable;

public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SpalshActivity activity;

    public ConsentInfoUpdateListener(SpalshActivity spalshActivity) {
        this.activity = spalshActivity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        int counter = SpalshActivity.NO_ACTION;
        Activity spalshActivity = this.activity;
        spalshActivity.getClass();
        // The fallback skips the consent form and runs only when MethodUtils reports ads enabled.
        // It is posted with runOnUiThread so it runs on the activity's main thread.
        if (MethodUtils.isAdEnabled()) {
            spalshActivity.runOnUiThread(new DispatchRunnable(spalshActivity, 20));
        }
        formError.getErrorCode();
        formError.getMessage();
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        int counter = SpalshActivity.NO_ACTION;
        SpalshActivity spalshActivity = this.activity;
        spalshActivity.getClass();
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(spalshActivity, new ConsentFormDismissListener(spalshActivity, 0));
    }
}
