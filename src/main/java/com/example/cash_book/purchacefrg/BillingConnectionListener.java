/*
 * Receives the Play Billing connection result for BillingManager.startConnection2 and, on success,
 * optionally loads product details and then tells the setup listener. The queryProductDetails flag
 * and the listener are kept from the original call so a disconnect can pass them on again.
 */
package com.example.cash_book.purchacefrg;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

class BillingConnectionListener implements BillingClientStateListener {
    public final BillingManager manager;
    public final boolean queryProductDetails;
    public final BillingManager.BillingSetupListener listener;

    public BillingConnectionListener(BillingManager manager, boolean queryProductDetails, BillingManager.BillingSetupListener listener) {
        this.manager = manager;
        this.queryProductDetails = queryProductDetails;
        this.listener = listener;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only an OK result reaches the listener; on failure the error is logged and
        // onSetupFinished is never called.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.d("BillingManager", "Billing client setup successful");
            if (queryProductDetails) {
                manager.queryProductDetails();
            }
            listener.onSetupFinished();
        } else {
            Log.e("BillingManager", "Billing client setup failed: " + billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("BillingManager", "Billing service disconnected. Retrying connection...");
        // startConnection2 finds billingClient already set, so this reruns the optional product
        // query and calls onSetupFinished again rather than building a new client.
        manager.startConnection2(queryProductDetails, listener);
    }
}
