/*
 * Reacts when the consent form closes. With no error it does nothing; with an error it logs the
 * message and shows a short toast on the Setting_Activity it was built with.
 */
package com.example.cash_book.activity;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class GdprDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Setting_Activity owner;

    public GdprDismissListener(Setting_Activity handler) {
        this.owner = handler;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        Setting_Activity handler = this.owner;
        // A null error means the form closed normally, so the user sees nothing.
        if (formError != null) {
            Log.d("@TAG", "-gdpr-err-" + formError.getMessage());
            AppCompatActivity appCompatActivity = handler;
            Toast.makeText(appCompatActivity, appCompatActivity.getResources().getString(R.string.this_setting_only_for_eu_regions), Toast.LENGTH_SHORT).show();
        }
    }
}
