/*
 * Handles the buy and restore buttons of PurchaseActivity using its BillingManager. Type 0 turns
 * the selected plan into a product id, logs a click event and finds that product among the queried
 * ProductDetails. It then launches the billing flow and logs a fail event when the launch does not
 * return OK. Any other type asks BillingManager to restore both subscriptions and one-time
 * purchases once the BillingClient is ready. This class only starts these flows; their outcomes
 * are not handled here.
 */
package app.clicks;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.example.cash_book.activity.PurchaseActivity;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.purchacefrg.BillingManager;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int type;
    public final PurchaseActivity activity;

    public PurchaseClickListener(PurchaseActivity purchaseActivity, int i) {
        this.type = i;
        this.activity = purchaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductDetails productDetails;
        switch (this.type) {
            case 0:
                PurchaseActivity purchaseActivity = this.activity;
                int i = purchaseActivity.selectedPlan;
                // selectedPlan 1 gives monthly_plan, 3 gives yearly_plan and 4 gives lifetime. 2
                // or any other value gives an empty id, so the event is logged as PURCHASE_CLICK_
                // with nothing after it.
                String str = i == 1 ? "monthly_plan" : i == 3 ? "yearly_plan" : i == 4 ? "lifetime" : "";
                GlobalHer.logAnalyticsEvent(purchaseActivity, "PURCHASE_CLICK_" + str, "PURCHASE_CLICK_" + str);
                BillingManager billingManager = purchaseActivity.billingManager;
                // productList must already be filled by an earlier product details query; if it is
                // null or empty, the click ends with a toast.
                ArrayList arrayList = billingManager.productList;
                try {
                    if (arrayList == null || arrayList.isEmpty()) {
                        Log.e("BillingManager", "Product details list is empty. Query product details first.");
                        Toast.makeText(purchaseActivity, R.string.no_active_plan_found, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        // Linear search for the first entry whose id equals str, skipping null
                        // entries and null ids. Any exception during the search counts as no
                        // match.
                        Iterator it = arrayList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                productDetails = null;
                                break;
                            } else {
                                productDetails = (ProductDetails) it.next();
                                if (productDetails != null && productDetails.getProductId() != null) {
                                    if (productDetails.getProductId().equals(str)) {
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (Exception unused) {
                        productDetails = null;
                    }
                    if (productDetails == null) {
                        Log.e("BillingManager", "Product not found: " + str);
                        Toast.makeText(purchaseActivity.getApplicationContext(), R.string.no_active_plan_found, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
                    String productType = productDetails.getProductType();
                    Log.e("BillingManager", "NgetProductType: " + productType);
                    // "subs" is BillingClient.ProductType.SUBS. A subscription needs an offer
                    // token, and the first offer in the list is used; with no offers the click
                    // ends after a log and shows no toast. In-app products continue without a
                    // token.
                    if (productType.equals("subs")) {
                        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                        if (subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {
                            paramsBuilder.setOfferToken(subscriptionOfferDetails.get(0).getOfferToken());
                        } else {
                            Log.e("BillingManager", "No subscription offer details found for product: " + str);
                            return;
                        }
                    }
                    // storeId is set before the launch, so it holds the product id of the latest
                    // attempt even when the launch fails.
                    billingManager.storeId = str;
                    Log.d("#STORE_ID", "+=storeProductIdForEvent=1==" + billingManager.storeId);
                    BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(ImmutableList.of(paramsBuilder.build())).build();
                    BillingClient billingClient = billingManager.billingClient;
                    BillingResult billingResult = billingClient.launchBillingFlow(purchaseActivity, params);
                    // 0 is BillingResponseCode.OK. Any other code is recorded as a fail event with
                    // the product id, and the debug message is logged.
                    if (billingResult.getResponseCode() != 0) {
                        GlobalHer.logAnalyticsEvent(billingManager.appContext, "PURCHASE_FAIL_" + str, "PURCHASE_FAIL_" + str);
                        Log.e("BillingManager", "Failed to launch billing flow: " + billingResult.getDebugMessage());
                        return;
                    }
                    return;
                } catch (Resources.NotFoundException e) {
                    GlobalHer.reportException(e);
                    return;
                }
            default:
                BillingManager restoreManager = this.activity.billingManager;
                // Restore needs a ready client; when the client is not ready, the click only logs.
                if (!restoreManager.billingClient.isReady()) {
                    Log.e("BillingManager", "BillingClient is not ready");
                    return;
                }
                Log.d("BillingManager", "billingClient start");
                // Both counters are reset, launchCount to 0 and retryCount to 2, before
                // restorePurchases is called first for subs and then for inapp.
                restoreManager.launchCount = 0;
                restoreManager.retryCount = 2;
                restoreManager.restorePurchases("subs");
                restoreManager.restorePurchases("inapp");
                return;
        }
    }
}
