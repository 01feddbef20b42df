/*
 * Wraps a single Play Billing client that connects, loads product details for "monthly_plan",
 * "yearly_plan" and "lifetime", queries owned purchases and acknowledges new ones.
 * startConnection2 must run first, because the query methods use billingClient without a null
 * check. Purchases flow from purchasesUpdatedListener into handlePurchase and then to
 * PurchaseAckListener, which records the in-app permission in MyApplication and shows a restart
 * dialog on activity. Product and purchase query results go to BillingQueryListener, and UI
 * feedback is posted only when activity is set.
 */
package com.example.cash_book.purchacefrg;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.example.cash_book.MyApplication;
import com.example.cash_book.activity.PurchaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.billing.BillingQueryListener;

public class BillingManager {
    public static BillingManager instance;
    /**
     * Cleared at the start of each queryProductDetails call; the list object itself is never
     * replaced.
     */
    public final ArrayList<ProductDetails> productList = new ArrayList<>();
    /**
     * Application context, so the passed-in wrapper is not kept; it is used to build the billing
     * client and to show toasts.
     */
    public final Context appContext;
    /**
     * Appended to the purchase-complete analytics event names in PurchaseAckListener.
     */
    public String storeId = "";
    /**
     * Held here so RestartDialogRunnable can skip showing a second copy and RestartClickListener
     * can dismiss it.
     */
    public AlertDialog restartDialog;
    public BillingClient billingClient;
    public SubscriptionProductsListener subscriptionListener;
    public InAppProductsListener inAppListener;
    /**
     * Called by the billing client for purchases made in the app; only an OK result with a
     * non-null list reaches handlePurchase, with one call per purchase.
     */
    public final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e("BillingManager", "Purchase canceled by the user");
        } else {
            Log.e("BillingManager", "Purchase failed: " + billingResult.getDebugMessage());
        }
    };
    public int launchCount = 0;
    public int retryCount = 0;
    /**
     * When null, no restore toast or restart dialog is shown.
     */
    public PurchaseActivity activity;

    public BillingManager(ContextWrapper context) {
        this.appContext = context.getApplicationContext();
    }

    public void queryActiveSubscriptions(ActiveSubscriptionListener listener) {
        // When the client is not ready, the listener only hears onNoActiveSubscription if no
        // in-app permission is stored; otherwise it gets no callback at all.
        if (!billingClient.isReady()) {
            Log.e("BillingManager", "BillingClient is not ready");
            if (!MyApplication.getInstance().hasInAppPermission()) {
                listener.onNoActiveSubscription();
            }
            return;
        }

        // Both async callbacks add to this one list, so it ends up holding subscriptions and
        // in-app purchases together.
        ArrayList<Purchase> activeSubscriptions = new ArrayList<>();
        final int[] purchaseCount = {0}; // Track number of responses: the listener gets both queries' purchases

        // Query subscriptions for active subscriptions
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                (billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        for (Purchase purchase : purchases) {
                            activeSubscriptions.add(purchase);
                        }

                        // Increment response count
                        purchaseCount[0]++;
                        // The listener fires once, on whichever response arrives second, whether
                        // or not either query succeeded. Example: SUBS returns one purchase and
                        // INAPP fails, so the count goes 1 then 2 and the listener gets a list of
                        // one.
                        if (purchaseCount[0] == 2) {
                            listener.onActiveSubscriptions(activeSubscriptions);
                        }

                    } else {
                        Log.e("BillingManager", "Queried Subscriptions failed " + billingResult.getDebugMessage());
                        // Increment response count
                        purchaseCount[0]++;
                        if (purchaseCount[0] == 2) {
                            listener.onActiveSubscriptions(activeSubscriptions);
                        }
                    }
                }
        );

        // Query in-app products for active purchases
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                (billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        for (Purchase purchase : purchases) {
                            activeSubscriptions.add(purchase);
                        }

                        // Increment response count
                        purchaseCount[0]++;
                        if (purchaseCount[0] == 2) {
                            listener.onActiveSubscriptions(activeSubscriptions);
                        }

                    } else {
                        Log.e("BillingManager", "Queried In-app failed " + billingResult.getDebugMessage());

                        // Increment response count
                        purchaseCount[0]++;
                        if (purchaseCount[0] == 2) {
                            listener.onActiveSubscriptions(activeSubscriptions);
                        }
                    }
                }
        );
    }

    public void handlePurchase(Purchase purchase) {
        Log.d("BillingManager", "handlePurchase call");
        Log.d("BillingManager", "handlePurchase " + purchase.getPurchaseState());
        Log.d("BillingManager", "getOrderId " + purchase.getOrderId());
        // Pending and other states are ignored here; only a completed purchase is acknowledged or
        // unlocks access.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Acknowledge the purchase if it hasn't been acknowledged yet
            Log.d("BillingManager", "isAcknowledged " + purchase.isAcknowledged());
            // Acknowledgement is async: on success PurchaseAckListener grants the permission, and
            // on failure it passes the same purchase back here to try again. An already
            // acknowledged purchase only sets the permission, with no analytics or restart dialog.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new PurchaseAckListener(this, purchase));
            } else {
                // Purchase has already been acknowledged
                MyApplication.getInstance().setInAppPermission(true);
            }
        }
    }

    // Query product details
    public void queryProductDetails() {
        Log.d("BillingManager", "Querying product details");
        // Clearing comes first, then two independent async queries are sent, so the two product
        // types' results can come back in either order.
        productList.clear();
        // Query subscriptions
        queryProductDetailsByType(BillingClient.ProductType.SUBS, Arrays.asList("monthly_plan", "yearly_plan"));
        // Query in-app products
        queryProductDetailsByType(BillingClient.ProductType.INAPP, Arrays.asList("lifetime"));
    }

    // Helper method to query products by type
    public void queryProductDetailsByType(String productType, List<String> productIds) {
        // This local list of query entries is separate from the productList field and holds one
        // entry per id, all with the same productType.
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        for (String productId : productIds) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build());
        }

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new BillingQueryListener(this, productType));
    }

    // Restore purchases of the given product type
    public void restorePurchases(String productType) {
        // Both early exits show the not-found toast; a restore query is sent only when the client
        // is ready and an in-app permission is already stored.
        if (!billingClient.isReady()) {
            Log.e("BillingManager", "BillingClient is not ready. Cannot restore purchases.");
            showRestoreToast(false);
            return;
        }

        if (!MyApplication.getInstance().hasInAppPermission()) {
            Log.d("BillingManager", "getInAppPurchase  true");
            showRestoreToast(false);
            return;
        }

        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(productType)
                .build();

        // The same BillingQueryListener type used for product details also receives these purchase
        // results, built with this manager and productType.
        billingClient.queryPurchasesAsync(queryPurchasesParams, new BillingQueryListener(this, productType));

    }

    public void startConnection2(final boolean queryProductDetails, BillingSetupListener listener) {
        // A non-null client counts as set up even if its connection is still pending or has
        // failed, so callers may see isReady() false after onSetupFinished.
        if (billingClient != null) {
            // If BillingClient is already initialized, just return success
            if (queryProductDetails) {
                queryProductDetails();
            }
            listener.onSetupFinished();
            return;
        }

        // The client is created once and kept. Pending purchases are enabled, and their updates
        // still pass through handlePurchase, which ignores anything not yet PURCHASED.
        billingClient = BillingClient.newBuilder(appContext)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        // Setup completion and any later disconnect are handled by BillingConnectionListener with
        // the same flag and listener.
        billingClient.startConnection(new BillingConnectionListener(this, queryProductDetails, listener));
    }

    // Display the toast on the main thread
    public void showRestoreToast(boolean show) {
        Log.e("BillingManager", "showRestoreToast=" + show);
        // Without an activity the result is only logged; otherwise the toast is posted through
        // runOnUiThread so it is shown on the main thread.
        if (activity != null) {
            activity.runOnUiThread(new RestoreToastRunnable(this, show));
        }
    }

    // Listener interfaces
    public interface InAppProductsListener {
        void onProductsLoaded(List<ProductDetails> productList);
    }

    public interface SubscriptionProductsListener {
        void onProductsLoaded(List<ProductDetails> productList);
    }

    public interface BillingSetupListener {
        void onSetupFinished();
    }

    public interface ActiveSubscriptionListener {
        void onActiveSubscriptions(ArrayList<Purchase> activeSubscriptions);

        // Called when the billing client is not ready and no purchase is recorded
        void onNoActiveSubscription();
    }
}
