/*
 * Receives the two Play Billing query callbacks for one product type and feeds their results into
 * a shared BillingManager. A product-details answer is appended to the manager's productList and
 * passed to the subscription or in-app listener that matches the type. A purchases answer hands
 * each purchase to handlePurchase and adds the count to launchCount. Every purchases answer,
 * successful or not, decrements retryCount, and the answer that brings it to zero shows the
 * restore toast.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.example.cash_book.purchacefrg.BillingManager;

import app.util.CommonUtils;

import java.util.Iterator;
import java.util.List;

public final class BillingQueryListener implements ProductDetailsResponseListener, PurchasesResponseListener {
    public final BillingManager manager;

    /**
     * Either "subs" or BillingClient.ProductType.INAPP selects a listener below; any other value
     * still fills productList but notifies no listener.
     */
    public final String productType;

    public BillingQueryListener(BillingManager manager, String productType) {
        this.manager = manager;
        this.productType = productType;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        var manager = this.manager;
        int responseCode = billingResult.getResponseCode();
        String productType = this.productType;
        // On failure nothing is added to productList and no listener hears about this type.
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e("BillingManager", CommonUtils.newBuilderJoin("Failed to query product details for type ", productType, ": ").append(billingResult.getDebugMessage()).toString());
            return;
        }
        Log.d("BillingManager", CommonUtils.newBuilderJoin("Product details query successful for type ", productType, ": ").append(productDetailsList.size()).append(" products found").toString());
        manager.productList.addAll(productDetailsList);
        if (productType.equals("subs")) {
            BillingManager.SubscriptionProductsListener subscriptionListener = manager.subscriptionListener;
            if (subscriptionListener != null) {
                subscriptionListener.onProductsLoaded(productDetailsList);
            }
        } else if (productType.equals(BillingClient.ProductType.INAPP)) {
            BillingManager.InAppProductsListener inAppListener = manager.inAppListener;
            if (inAppListener != null) {
                inAppListener.onProductsLoaded(productDetailsList);
            }
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        var manager = this.manager;
        boolean hasPurchases;
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.e("BillingManager", "Error restoring " + productType + " purchases: " + billingResult.getDebugMessage());
        } else {
            // A null or empty list on success counts as nothing restored, but it still reaches the
            // countdown below.
            if (purchases != null && !purchases.isEmpty()) {
                manager.launchCount += purchases.size();

                for (Iterator<Purchase> iterator = purchases.iterator(); iterator.hasNext(); ) {
                    Purchase purchase = iterator.next();
                    manager.handlePurchase(purchase);
                }

                Log.d("BillingManager", "Restored purchases: " + purchases.size());
            }
        }

        // Once the last pending query has answered, report whether anything was restored.
        int remainingRetries = manager.retryCount;
        // Example: if retryCount starts at 2, the first answer leaves 1 and returns. The second
        // leaves 0 and shows the toast, passing true if either answer found purchases.
        manager.retryCount = remainingRetries - 1;
        if (manager.retryCount != 0) return;

        hasPurchases = manager.launchCount > 0;
        manager.showRestoreToast(hasPurchases);
    }
}
