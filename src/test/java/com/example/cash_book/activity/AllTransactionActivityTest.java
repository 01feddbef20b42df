package com.example.cash_book.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

@RunWith(RobolectricTestRunner.class)
public class AllTransactionActivityTest {
    static final long DAY = 86_400_000L, NOW = System.currentTimeMillis();

    /** Shop: Sales (in 500, 3 days ago; in 80, today) and Rent (out 120); Home: one entry. */
    static void seed() throws Exception {
        DBHandler db = new DBHandler(RuntimeEnvironment.getApplication());
        db.insertEntryAsync("Shop", "Sales", "500", "Asha", "", "", "Cash", "d", "t", "true", "" + (NOW - 3 * DAY));
        db.insertEntryAsync("Shop", "Rent", "120", "Ravi", "", "", "Online", "d", "t", "false", "" + (NOW - 2 * DAY));
        db.insertEntryAsync("Shop", "Sales", "80", "Mina", "", "", "Cash", "d", "t", "true", "" + NOW);
        db.insertEntryAsync("Home", "Daily", "999", "Zed", "", "", "Cash", "d", "t", "true", "" + NOW);
        db.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        new Preference(RuntimeEnvironment.getApplication()).setName("Shop");
    }

    static void settle(long millis) throws Exception {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Waits (up to 30 s) for the dialog that offers the saved report file. */
    static Dialog storeDialog() throws Exception {
        for (int i = 0; i < 600; i++, settle(50)) {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(R.id.tvHeading1) != null) return d;
        }
        throw new AssertionError("no store dialog");
    }

    static File reportDir() {
        File dir = GlobalHer.pdfReportDir;
        dir.mkdirs();
        for (File f : dir.listFiles()) f.delete();
        return dir;
    }

    static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    static AllTransactionActivity start() throws Exception {
        seed();
        AllTransactionActivity a = Robolectric.buildActivity(AllTransactionActivity.class).setup().get();
        settle(500);
        return a;
    }

    static String parties(AllTransactionActivity a) {
        StringBuilder s = new StringBuilder();
        a.displayedEntries.forEach(e -> s.append(e.getPartyname()).append(' '));
        return s.toString().trim();
    }

    @Test
    public void listsTheBusinessEntriesOfAllBooksFilteredAndSorted() throws Exception {
        AllTransactionActivity a = start();
        assertEquals("Mina Ravi Asha", parties(a));
        assertEquals("580", a.totalInValue);
        assertEquals("460", a.netBalanceValue);

        a.btnMore.performClick();
        popup(R.id.btnAscending).performClick();
        settle(500);
        assertEquals("Asha Ravi Mina", parties(a));

        a.filterMenuButton.performClick();
        popup(R.id.btnDailyF).performClick();
        settle(500);
        assertEquals("Mina", parties(a));
        assertEquals("80", a.totalInValue);
    }

    @Test
    public void pdfExportHoldsEachEntryAndTheTotals() throws Exception {
        File dir = reportDir();
        AllTransactionActivity a = start();
        a.btnReport.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llRadio1).performClick();
        storeDialog();
        File[] pdfs = dir.listFiles((d, n) -> n.endsWith(".pdf"));
        String text = new PDFTextStripper().getText(Loader.loadPDF(pdfs[0]));
        for (String s : new String[]{"Business : Shop", "580 120 460", "Sales Asha Cash 500", "Rent Ravi Online 120", "Sales Mina Cash 80"}) {
            assertTrue(s, text.contains(s));
        }
        assertFalse(text.contains("Zed"));
    }
}
