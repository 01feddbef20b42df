/*
 * Shows a paywall with three plans (monthly, yearly and lifetime), loads their store prices
 * through the shared BillingManager, and hands purchase and restore taps to a click listener.
 * onCreate reads where the screen was opened from, wires the views, preselects lifetime and
 * disables the purchase buttons, then calls connectBilling. connectBilling either asks the user to
 * turn on internet or starts the billing connection, queries active subscriptions and installs
 * product listeners. Those listeners fill the price labels and re-enable the buttons on the UI
 * thread. selectedPlan holds the current choice, and whrereToOpen decides where the back action
 * leads.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.otherd.common.ActCall;
import com.example.cash_book.addataplace.otherd.common.AppUtilCommon;
import com.example.cash_book.addataplace.otherd.interfacep.oncomplate;
import com.example.cash_book.other.TagStore;
import com.example.cash_book.purchacefrg.BillingManager;

import app.clicks.PurchaseClickListener;
import app.tasks2.ActionRunnable;

import java.util.ArrayList;
import java.util.List;

public class PurchaseActivity extends BaseActivity {

    public ConstraintLayout plane1Layout;
    public ConstraintLayout plane2Layout;
    public ConstraintLayout plane4Layout;

    public BillingManager billingManager = null;
    public TextView purchaseButton;
    public TextView restoreButton;
    public ImageView closeButton;
    public TextView cancelButton;
    public TextView privacyLabel, termsLabel;
    public TextView plane1PriceLabel;
    public TextView plane2PriceLabel;
    public TextView plane4PriceLabel;
    /**
     * Filled from the KEY_WHERE_TO_OPEN extra in onCreate. onBackPressed compares it with entryTag
     * and splashTag, and any other value falls through to the default back behaviour.
     */
    public String whrereToOpen = TagStore.settingTag;
    /**
     * The second row, plane2Layout, carries value 3, so row number and plan value differ for
     * yearly. No plan uses value 2.
     */
    public int selectedPlan = 4;// plane TAG_plane 1 for monthly plan ,3 for yearll plan and 4 for life time plan
    private static final int TAG_plane_monthly = 1;
    private static final int TAG_plane_yearly = 3;
    private static final int TAG_plane_life_time = 4;
    public ConstraintLayout activatePlanLayout;
    public TextView activatePlanLabel;
    @Override
    public final void onBackPressed() {
        Log.d("#whrereToOpen", "=onBackPressed=whrereToOpen="+ whrereToOpen);
        if (whrereToOpen.equals(TagStore.entryTag)) {
            Log.d("#whrereToOpen", "=onBackPressed=TAG_FROM_ENTRY=");
            // finish is called inside the callback whatever success reports, so the screen closes
            // once the interstitial finishes, whether or not it was shown.
            ActCall.showInterstitial(PurchaseActivity.this, new oncomplate() {
                @Override
                public void onComplete(boolean success) {
                    finish();
                }
            });
        }else if (whrereToOpen.equals(TagStore.splashTag)) {
            Log.d("#whrereToOpen", "=onBackPressed=TAG_FROM_SPLASH=");
            // Rather than going back to the splash screen, this opens OnlyBook_Activity with
            // askLock set to true. finish then drops this screen from the back stack.
            startActivity(new Intent(PurchaseActivity.this, OnlyBook_Activity.class).putExtra("askLock", true));
            finish();
        }
        else{
            Log.d("#whrereToOpen", "=onBackPressed=onBackPressed=");
            super.onBackPressed();
        }

    }
    public static final int unusedZero = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apurchase);
        // If the activity was started without extras, getExtras returns null and the resulting
        // exception is swallowed, so whrereToOpen keeps its settingTag default.
        try {
            Bundle bundle = getIntent().getExtras();
            whrereToOpen = bundle.getString("KEY_WHERE_TO_OPEN", TagStore.settingTag);
            Log.d("#whrereToOpen", "=PurchaseActivity=whrereToOpen="+ whrereToOpen);
        } catch (Exception e) {
        }
        closeButton = findViewById(R.id.btnClosed);
        ConstraintLayout constraintLayout = findViewById(R.id.cvMain);
        cancelButton = findViewById(R.id.btnCancel);
        TextView tvLabel = findViewById(R.id.tvLabel);
        privacyLabel = findViewById(R.id.tvPrivacy);
        termsLabel = findViewById(R.id.tvTerms);
        plane1Layout = findViewById(R.id.btnPlane1);
        plane2Layout = findViewById(R.id.btnPlane2);
        plane4Layout = findViewById(R.id.btnPlane4);
        purchaseButton = findViewById(R.id.btnPurchase);
        restoreButton = findViewById(R.id.btnRestore);
        plane1PriceLabel = findViewById(R.id.tvPlane1Price);
        plane2PriceLabel = findViewById(R.id.tvPlane2Price);
        plane4PriceLabel = findViewById(R.id.tvPlane4Price);
        activatePlanLayout = findViewById(R.id.cvActivatePlan);
        activatePlanLabel = findViewById(R.id.tvPlaneAp);


        // The close icon follows the same routing as the system back key.
        closeButton.setOnClickListener(v -> onBackPressed());
        //btnCancel
        cancelButton.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(PurchaseActivity.this);
            View view = LayoutInflater.from(PurchaseActivity.this).inflate(R.layout.dialog_cancel_new, null);
            builder.setView(view);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();

            TextView confirmButton = view.findViewById(R.id.btnOk);
            // A transparent window background lets the dialog layout's own shape show instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            confirmButton.setOnClickListener(view1 -> dialog.dismiss());
            if (!dialog.isShowing()) {
                dialog.show();
            }
        });

        // Row-to-value mapping: btnPlane1 gives 1 (monthly), btnPlane2 gives 3 (yearly) and
        // btnPlane4 gives 4 (lifetime).
        plane1Layout.
                setOnClickListener(v -> selectPlan(TAG_plane_monthly));
        plane2Layout.
                setOnClickListener(v -> selectPlan(TAG_plane_yearly));
        plane4Layout.
                setOnClickListener(v -> selectPlan(TAG_plane_life_time));

        privacyLabel.setOnClickListener(v -> {
            MyApplication.isCurrencyResolved = true;
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(PurchaseActivity.this, R.color.black)).build();
            // The policy URL is read from the application's ad data at tap time, not when the
            // screen is created.
            Uri uri = Uri.parse(MyApplication.getInstance().getAdData().getPolicyUrl());
            AppUtilCommon.openInCustomTab(PurchaseActivity.this, customTabsIntent, uri);
        });
        termsLabel.setOnClickListener(v -> {
            MyApplication.isCurrencyResolved = true;
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(PurchaseActivity.this, R.color.black)).build();
            Uri uri = Uri.parse(MyApplication.getInstance().getAdData().getTermsAndConditionUrl());
            AppUtilCommon.openInCustomTab(PurchaseActivity.this, customTabsIntent, uri);
        });
        // Both buttons share one listener class, told apart by the second argument: 0 for purchase
        // and 1 for restore.
        purchaseButton.setOnClickListener(new PurchaseClickListener(PurchaseActivity.this,0));
        restoreButton.setOnClickListener( new PurchaseClickListener(PurchaseActivity.this,1));

        // Wrapping the string in u tags and passing it through Html.fromHtml underlines it, so
        // these labels read as links.
        privacyLabel.setText(Html.fromHtml("<u>" + getString(R.string.privacy_policy) + "</u>",Html.FROM_HTML_MODE_LEGACY));
        termsLabel.setText(Html.fromHtml("<u>" + getString(R.string.terms) + "</u>",Html.FROM_HTML_MODE_LEGACY));

        restoreButton.setText(Html.fromHtml("<u>" + getString(R.string.restore )+ "</u>",Html.FROM_HTML_MODE_LEGACY));
        cancelButton.setText(Html.fromHtml("<u>" + getString(R.string.how_to_cancel )+ "</u>",Html.FROM_HTML_MODE_LEGACY));

        // Lifetime is highlighted and selected by default before any price has loaded.
        selectPlan(TAG_plane_life_time);

        // BillingManager.instance is static, so it outlives this activity and is created only on
        // the first visit. Its activity field is pointed at the current screen on every creation.
        if (BillingManager.instance == null) {
            BillingManager.instance = new BillingManager(PurchaseActivity.this);
        }
        billingManager = BillingManager.instance;
        billingManager.activity =PurchaseActivity.this;
        // Passing true dims and disables both buttons. They stay that way until a price listener
        // below passes false.
        setPurchaseButtonsEnabled(true);

        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Gives the system navigation bar height in pixels when the platform dimension exists,
        // else 0. The value is only logged.
        int value = (resourceId > 0) ? resources.getDimensionPixelSize(resourceId) : unusedZero;
        Log.d("#navBarHeight", "==" + value);


        connectBilling();
    }

    public final void connectBilling() {
        // When offline, a dialog appears. Its retry button calls connectBilling again only if the
        // network is back, and otherwise shows a toast. Its cancel button closes the whole screen.
        if (!MyApplication.isNetworkAvailable(PurchaseActivity.this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(PurchaseActivity.this);
            View view = LayoutInflater.from(PurchaseActivity.this).inflate(R.layout.z_dialog_net, null);
            builder.setView(view);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();

            TextView confirmButton = view.findViewById(R.id.btnOk);
            TextView cancelButton = view.findViewById(R.id.btnCancel);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            confirmButton.setOnClickListener(view1 -> {
                if (MyApplication.isNetworkAvailable(PurchaseActivity.this)) {
                    dialog.dismiss();
                    connectBilling();
                } else
                    Toast.makeText(PurchaseActivity.this, getResources().getString(R.string.please_turn_on_internet), Toast.LENGTH_SHORT).show();
            });

            cancelButton.setOnClickListener(view1 -> {
                dialog.dismiss();
                PurchaseActivity.this.finish();
            });
            dialog.show();
        } else {

            // After setup finishes, active subscriptions are queried. Found purchases are posted
            // to the UI thread wrapped in an ActionRunnable. With none found, only a log line is
            // written.
            billingManager.startConnection2(true, new BillingManager.BillingSetupListener() {
                @Override
                public void onSetupFinished() {
                    billingManager.queryActiveSubscriptions(new BillingManager.ActiveSubscriptionListener() {
                        @Override
                        public void onActiveSubscriptions(ArrayList<Purchase> activePurchases) {
                            Log.d("BillingManager", "Active plans found: " + activePurchases.size());
                            PurchaseActivity.this.runOnUiThread(new ActionRunnable(PurchaseActivity.this, activePurchases, 11));
                        }

                        @Override
                        public void onNoActiveSubscription() {
                            Log.d("BillingManager", "No active plan found.");
                        }
                    });
                }
            });


            billingManager.inAppListener = new BillingManager.InAppProductsListener() {
                @Override
                public void onProductsLoaded(List<ProductDetails> inAppListPlans) {
                    Log.e("BillingManager", "onInAppProductsFetched ");
                    for (ProductDetails productDetails : inAppListPlans) {

                        // The label falls back to N/A when the product is not of type INAPP or has
                        // no one-time offer.
                        String price = "N/A";
                        if (productDetails.getProductType().equals(BillingClient.ProductType.INAPP)) {
                            // One-time purchase product
                            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                                price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                            }
                        }
                        Log.e("BillingManager", "Product: " + productDetails.getProductId() + ", Price: " + price);
                        String finalPrice = price;
                        // Only the product with id lifetime changes the screen; other in-app
                        // products are just logged. View updates go through runOnUiThread because
                        // views may only be touched on the main thread.
                        if (productDetails.getProductId().equals("lifetime")) {
                            // Update UI with plane info
                            Log.e("BillingManager", "tvPlane4Price.setText");

                            runOnUiThread(new Runnable() {
                                              @Override
                                              public void run() {
                                                  plane4PriceLabel.setText(finalPrice);
                                                  // Showing the first price also makes purchase and
                                                  // restore usable, since false enables the buttons.
                                                  setPurchaseButtonsEnabled(false);
                                              }
                                          }
                            );
                        }
                    }
                }
            };


            billingManager.subscriptionListener = new BillingManager.SubscriptionProductsListener() {
                @Override
                public void onProductsLoaded(List<ProductDetails> subscriptionPlans) {
                    Log.e("BillingManager", "onSubscriptionProductsFetched ");
                    for (ProductDetails productDetails : subscriptionPlans) {
                        Log.e("BillingManager", "productDetails= " + productDetails.getProductType());
                        String price = "N/A";
                        if (productDetails.getProductType().equals(BillingClient.ProductType.SUBS)) {
                            // Subscription product
                            if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
                                // Takes the first offer and its first pricing phase. For example,
                                // if that phase is an introductory trial, the label shows the
                                // trial's formatted price and not the later recurring price.
                                price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                            }
                        }
                        Log.e("BillingManager", "Product: " + productDetails.getProductId() + ", Price: " + price);
                        String finalPrice = price;
                        // monthly_plan fills plane1PriceLabel and yearly_plan fills
                        // plane2PriceLabel. Any other subscription id is ignored apart from the
                        // log.
                        if (productDetails.getProductId().equals("monthly_plan")) {
                            // Update UI with plane info
                            runOnUiThread(new Runnable() {
                                              @Override
                                              public void run() {
                                                  setPurchaseButtonsEnabled(false);
                                                  plane1PriceLabel.setText(finalPrice);
                                              }
                                          }
                            );
                            Log.e("BillingManager", "vPlane1Price.setText");
                        } else if (productDetails.getProductId().equals("yearly_plan")) {
                            // Update UI with plane info
                            Log.e("BillingManager", "tvPlane3Price.setText");
                            runOnUiThread(new Runnable() {
                                              @Override
                                              public void run() {
                                                  setPurchaseButtonsEnabled(false);
                                                  plane2PriceLabel.setText(finalPrice);
                                              }
                                          }
                            );
                        }

                    }
                }
            };

        }
    }

    // true dims and disables the purchase and restore buttons, false enables them
    public final void setPurchaseButtonsEnabled(boolean enabled) {
        if (enabled) {
            purchaseButton.setAlpha(0.5f);
            purchaseButton.setEnabled(false);
            restoreButton.setAlpha(0.5f);
            restoreButton.setEnabled(false);
        } else {
            purchaseButton.setAlpha(1f);
            purchaseButton.setEnabled(true);
            restoreButton.setAlpha(1f);
            restoreButton.setEnabled(true);
        }
    }

    /**
     * All three rows are first reset to the unselected drawable, then only the matching row gets
     * the selected one. A value other than 1, 3 or 4 is still stored in selectedPlan, but leaves
     * every row unhighlighted.
     */
    public final void selectPlan(int plan) {
        plane1Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.dr_btn_border_bg_w));
        plane2Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.dr_btn_border_bg_w));
        plane4Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.dr_btn_border_bg_w));
        selectedPlan = plan;
        // 1=monthly, 3=yearly, 4=life time
        if (selectedPlan == 1) {
            plane1Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.dr_btn_border_bg_sel));
        } else if (selectedPlan == 3) {
            plane2Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.dr_btn_border_bg_sel));
        } else if (selectedPlan == 4) {
            plane4Layout.setBackground(ContextCompat.getDrawable(this, R.drawable.dr_btn_border_bg_sel));
        }
    }



}
