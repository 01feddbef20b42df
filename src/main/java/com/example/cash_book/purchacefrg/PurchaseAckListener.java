/*
 * Handles the result of acknowledging one purchase for BillingManager. On success it grants the
 * in-app permission, logs analytics events named from the days since install and manager.storeId,
 * and posts the restart dialog to the manager's activity. On failure it hands the purchase back to
 * handlePurchase to be acknowledged again.
 */
package com.example.cash_book.purchacefrg;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.cash_book.MyApplication;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.SharedPrefsManager;

import app.util.CommonUtils;

public final
class PurchaseAckListener implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final BillingManager manager;

    public PurchaseAckListener(BillingManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Purchase was acknowledged successfully
            Log.d("BillingManager", "Purchase acknowledged: " + purchase.getPurchaseToken());
            MyApplication.getInstance().setInAppPermission(true);

            SharedPreferences prefs = SharedPrefsManager.getPrefs(MyApplication.getInstance().getApplicationContext());
            // An install time of 0 means the key is missing, which sends the purchase to the
            // old-user event instead of the day-based ones.
            long installTime = prefs.getLong("KEY_INSTALL_TIME", 0);
            Context context = manager.appContext;
            if (installTime > 0) {
                long currentTime = System.currentTimeMillis();
                // Integer division by 86,400,000 ms gives whole days; for example, an install 10
                // days and 5 hours ago gives 10.
                long daysSinceInstall = (currentTime - installTime) / (1000 * 60 * 60 * 24); // Convert milliseconds to days

                // Milestone analytics for first 28 days
                int daysCategory;
                // Days are bucketed to the highest milestone reached: 10 days becomes 7, so the
                // event is PURCHASE_TIME_IN_7_DAYS, and below 7 the exact day count, 0 to 6, is
                // used. A clock set before installTime yields a negative count, which also lands
                // in the exact-day branch.
                if (daysSinceInstall >= 28) {
                    daysCategory = 28;
                    Log.d("APP_USAGE", "More than 28 days since install");
                } else if (daysSinceInstall >= 21) {
                    daysCategory = 21;
                    Log.d("APP_USAGE", "More than 21 days since install");
                } else if (daysSinceInstall >= 14) {
                    daysCategory = 14;
                    Log.d("APP_USAGE", "More than 14 days since install");
                } else if (daysSinceInstall >= 7) {
                    daysCategory = 7;
                    Log.d("APP_USAGE", "More than 7 days since install");
                } else {
                    daysCategory = (int) daysSinceInstall;
                    CommonUtils.logIntMessage(daysCategory, "Less than 7 days since install: ", "APP_USAGE");
                }

                Log.d("#STORE_ID", "+===" + manager.storeId);
                // storeId is read at acknowledgement time, so it must be set on the manager before
                // the purchase completes in order to appear in the event name.
                GlobalHer.logAnalyticsEvent(context, "PURCHASE_TIME_IN_" + daysCategory + "_DAYS", "PURCHASE_TIME_IN_" + daysCategory + "_DAYS");
                GlobalHer.logAnalyticsEvent(context, "PURCHASE_COMPLETE_" + manager.storeId, "PURCHASE_COMPLETE_" + manager.storeId);
            } else {
                GlobalHer.logAnalyticsEvent(context, "PURCHASE_COMPLETE_OLD_USER_" + manager.storeId, "PURCHASE_TIME_OLD_USER_" + manager.storeId);
            }

            // The dialog is posted only when an activity is attached; without one the permission
            // is still granted but no restart is offered.
            if (manager.activity != null) {
                manager.activity.runOnUiThread(new RestartDialogRunnable(manager));
            }
        } else {
            Log.e("BillingManager", "Failed to acknowledge purchase: " + billingResult.getDebugMessage());
            // Retries by sending the same purchase object through handlePurchase, which
            // acknowledges it again while it is still PURCHASED and not acknowledged.
            manager.handlePurchase(purchase);
        }
    }
}
