/*
 * Robolectric tests for the cash calculator, which multiplies a count per denomination into a
 * total, a note count and the total in words. Tests open it from the home menu, switch country and
 * word format through its more dialog, type counts into list rows and check the total, the words,
 * the shared text, clearing, and counts that survive row recycling. The currency repository
 * singleton is cleared before each test, and the activity fills its list asynchronously, so
 * opening polls until the adapter exists.
 */
package com.example.cash_book.activity.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.dbhelper.CashCurrencyRepository;
import com.example.cash_book.model.CashCurrency;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;

/**
 * The 4000 dp tall screen lets every denomination row be laid out so its view holder exists; one
 * test overrides this with a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CashCalculatorActivityTest {
    @Before
    public void freshRepository() throws Exception {
        java.lang.reflect.Field f = CashCurrencyRepository.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Polls up to 250 × 20 ms = 5 s for the adapter, idling the main looper each round so results
     * posted from background work are delivered, then idles once more.
     */
    static CashCalculatorActivity open() throws Exception {
        CashCalculatorActivity a = Robolectric.buildActivity(CashCalculatorActivity.class).setup().get();
        for (int i = 0; i < 250 && a.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        return a;
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The position is an adapter position; the view holder is null for a row that is not laid out,
     * and then this throws.
     */
    static void type(CashCalculatorActivity a, int position, String count) {
        RecyclerView rv = a.findViewById(R.id.rvCash);
        ((EditText) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.edtCount)).setText(count);
    }

    static void menuRow(int id) {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(CashCalculatorActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeMenuOpensTheCalculator() {
        android.app.Activity home = Robolectric.buildActivity(com.example.cash_book.activity.MainActivity.class).setup().get();
        home.findViewById(R.id.btnMore).performClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btnCashCalculator).performClick();
        assertEquals(CashCalculatorActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countsGiveTotalInWordsForTheChosenCurrencyAndAreSharedAndCleared() throws Exception {
        CashCalculatorActivity a = open();
        assertEquals("100", a.getCurrencies().get(0).getDenominations()); // US

        a.findViewById(R.id.btnMore).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.rlcountry);
        menuRow(R.id.btnSelectCountry);
        RecyclerView countries = ShadowDialog.getLatestDialog().findViewById(R.id.rvBook);
        countries.getChildAt(1).performClick(); // India
        ShadowLooper.idleMainLooper();
        assertEquals("500", a.getCurrencies().get(1).getDenominations());
        assertEquals("10", a.getCurrencies().get(6).getDenominations());

        type(a, 1, "3");
        type(a, 6, "4");
        assertEquals(0, new BigDecimal("1540").compareTo(a.getTotal()));
        assertEquals("7", text(a, R.id.tvTotalNote));
        assertEquals("One Thousand Five Hundred and Forty", text(a, R.id.tvTotalWord));

        a.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("3X500=1500\n4X10=40\n") && shared.endsWith("Total = 1540"));

        type(a, 1, ""); // an empty field counts as none
        assertEquals("Forty", text(a, R.id.tvTotalWord));

        a.findViewById(R.id.btnClear).performClick();
        ShadowLooper.idleMainLooper();
        for (CashCurrency c : a.getCurrencies()) assertEquals(0, c.getCount());
        assertEquals("Zero", text(a, R.id.tvTotalWord));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCountScrolledOutOfViewAndBackIsKept() throws Exception {
        CashCalculatorActivity a = open();
        type(a, 0, "2"); // 100 x 2
        RecyclerView rv = a.findViewById(R.id.rvCash);
        rv.scrollBy(0, 100000);
        rv.scrollBy(0, -100000);
        assertEquals(0, new BigDecimal("200").compareTo(a.getTotal()));
        assertEquals("2", ((EditText) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edtCount)).getText().toString());
    }

    @Test
    public void wordsFollowTheChosenFormatAndLeaveOutTheFraction() throws Exception {
        CashCalculatorActivity a = open();
        type(a, 0, "12345"); // 100 x 12345
        assertEquals("Twelve Lakh Thirty Four Thousand Five Hundred", text(a, R.id.tvTotalWord));

        a.findViewById(R.id.btnMore).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.rlWord);
        RecyclerView formats = ShadowDialog.getLatestDialog().findViewById(R.id.rvWordType);
        formats.getChildAt(1).performClick();
        assertEquals("One Million Two Hundred and Thirty Four Thousand Five Hundred", text(a, R.id.tvTotalWord));

        type(a, 0, "");
        type(a, 7, "3"); // 0.50 x 3 = 1.50, words of the whole number rounded half-even
        assertEquals("Two", text(a, R.id.tvTotalWord));
    }
}
