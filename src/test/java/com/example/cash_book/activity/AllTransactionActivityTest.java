package com.example.cash_book.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.PopupWindow;

import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Preference;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.TimeUnit;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

@RunWith(RobolectricTestRunner.class)
public class AllTransactionActivityTest {
    static final long DAY = 86_400_000L, NOW = System.currentTimeMillis();

    /** Shop has entries in two books (one today), Home one entry; Shop is the current business. */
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
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static AllTransactionActivity start() throws Exception {
        seed();
        AllTransactionActivity a = Robolectric.buildActivity(AllTransactionActivity.class).setup().get();
        settle(500);
        return a;
    }

    @Test
    public void listsTheBusinessEntriesOfAllBooksFilteredAndSorted() throws Exception {
        AllTransactionActivity a = start();
        assertEquals(3, a.displayedEntries.size());
        assertTrue(a.entryCountText.getText().toString().contains("3"));
        assertEquals("580", a.totalInValue.replaceAll("[^0-9]", "").replaceAll("00$", ""));
        // descending by default: newest first
        assertEquals("Mina", a.displayedEntries.get(0).getPartyname());

        a.filterMenuButton.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btnDailyF).performClick();
        settle(500);
        assertEquals(1, a.displayedEntries.size());
        assertEquals("Mina", a.displayedEntries.get(0).getPartyname());
    }

    @Test
    public void pdfExportHoldsEachEntryAndTheTotals() throws Exception {
        AllTransactionActivity a = start();
        a.btnReport.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llRadio1).performClick();
        settle(8000);
        Dialog store = ShadowDialog.getLatestDialog();
        File[] pdfs = com.example.cash_book.other.GlobalHer.pdfReportDir.listFiles((d, n) -> n.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        String text = new PDFTextStripper().getText(Loader.loadPDF(pdfs[0]));
        System.out.println(text);
        for (String s : new String[]{"Asha", "Ravi", "Mina", "Sales", "Rent", "Shop"}) assertTrue(s, text.contains(s));
        assertTrue(!text.contains("Zed"));
    }
}
