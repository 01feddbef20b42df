/*
 * Checks the purchase screen and the premium flag under Robolectric, with no billing store
 * reachable. One test runs the app from the splash and expects the purchase screen just before the
 * last screen shown. It then opens the screen directly and checks its disabled buy button, plan
 * choice and back navigation. The other feeds hand-built Purchase objects to its billing manager
 * and to an ActionRunnable. Premium is read from MyApplication.getInstance().hasInAppPermission().
 */
package com.example.cash_book.activity;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.view.View;
import com.android.billingclient.api.Purchase;
import com.example.cash_book.MyApplication;
import com.example.cash_book.StartApp;
import com.example.cash_book.addataplace.ad.SpalshActivity;
import com.example.cash_book.other.TagStore;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.util.*;
import app.tasks2.ActionRunnable;
import cashbooknew.digital.khata.cashbook.daily.solution.R;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    private static PurchaseActivity open() {
        // KEY_WHERE_TO_OPEN carries the splash tag, and one idle of the main looper runs the work
        // that setup posts.
        PurchaseActivity a = Robolectric.buildActivity(PurchaseActivity.class,
                new Intent().putExtra("KEY_WHERE_TO_OPEN", TagStore.splashTag)).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void startOpensPurchaseScreenThatStaysUnpaidWithNoStore() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        List<String> shown = StartApp.Screens.run(new Intent()
                .setClassName(RuntimeEnvironment.getApplication(), SpalshActivity.class.getName()));
        // get(size - 2) throws if fewer than two screens were shown.
        assertEquals("PurchaseActivity", shown.get(shown.size() - 2));
        assertFalse(MyApplication.getInstance().hasInAppPermission());
        PurchaseActivity a = open();
        assertFalse(a.purchaseButton.isEnabled()); // no plan came from the store
        a.findViewById(R.id.btnPlane2).performClick();
        assertEquals(3, a.selectedPlan);
        // Back from a screen opened with the splash tag starts the single-book home.
        a.onBackPressed();
        assertEquals(OnlyBook_Activity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyAPurchasedPlanMakesPremiumAndShowsAsActive() throws Exception {
        PurchaseActivity a = open();
        // The JSON is left open at purchaseState, so the two purchases differ only in that value.
        String json = "{\"productId\":\"lifetime\",\"purchaseToken\":\"t\",\"acknowledged\":true,\"purchaseState\":";
        a.billingManager.handlePurchase(new Purchase(json + "4}", "")); // pending
        assertFalse(MyApplication.getInstance().hasInAppPermission());
        // Same product with state 0; this purchase is the one expected to grant premium.
        Purchase bought = new Purchase(json + "0}", "");
        a.billingManager.handlePurchase(bought);
        assertTrue(MyApplication.getInstance().hasInAppPermission());
        // The runnable gets the activity, a list holding the bought purchase, and 11. After run,
        // the active-plan row must be visible and labelled with the lifetime string.
        new ActionRunnable(a, new ArrayList<>(Collections.singletonList(bought)), 11).run();
        assertEquals(View.VISIBLE, a.activatePlanLayout.getVisibility());
        assertTrue(a.activatePlanLabel.getText().toString().startsWith(a.getString(R.string.life_time)));
    }
}
