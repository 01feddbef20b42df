/*
 * Tests when the feedback dialog appears, based on a count that each creation of the splash
 * activity advances. At count 0 checkAndShow reports false; after a second splash start it reports
 * true. Tapping btnNot starts a SENDTO intent with an empty mailto address. After that answer, the
 * dialog is not offered again even when the stored FeedBackShowFrequency is changed.
 */
package com.example.cash_book.addataplace.otherd.api;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import com.example.cash_book.activity.PurchaseActivity;
import com.example.cash_book.addataplace.ad.SpalshActivity;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import cashbooknew.digital.khata.cashbook.daily.solution.R;

@RunWith(RobolectricTestRunner.class)
public class FeedBackDialogTest {
    /**
     * A one-element array lets the anonymous callback record the latest decision.
     */
    private final boolean[] show = new boolean[1];
    private final FeedBackDialog.FeedBackDialogStatus status = new FeedBackDialog.FeedBackDialogStatus() {
        public void onShowDecision(boolean shouldShow) { show[0] = shouldShow; }
        public void onDialogDismissed() { }
    };

    @Test
    public void opensAtTheSplashCountAndSendsTheMail() {
        Robolectric.buildActivity(SpalshActivity.class).create(); // first start: count 0
        PurchaseActivity a = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        FeedBackDialog.getInstance().checkAndShow(a, status);
        assertFalse(show[0]);
        Robolectric.buildActivity(SpalshActivity.class).create(); // count 1 = FeedbackShowFrequency
        FeedBackDialog.getInstance().checkAndShow(a, status);
        assertTrue(show[0]);
        // Answering through btnNot starts the mail intent checked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNot).performClick();
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        a.getSharedPreferences("FeedBackDialog", 0).edit().putInt("FeedBackShowFrequency", 5).commit();
        FeedBackDialog.getInstance().checkAndShow(a, status); // answered: never again
        assertFalse(show[0]);
    }
}
