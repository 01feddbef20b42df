/*
 * Covers the all-transactions list, the PDF and Excel exports, the saved-report tabs and the HTML
 * preview under Robolectric. Exported files are read back with PDFBox and Apache POI. Each test
 * starts from seed(), which empties GlobalHer.pdfReportDir and stores four entries plus book
 * Sales, with Shop and Sales as the current business and book. Activities load through background
 * work, so settle() advances real and looper time together. saved() waits for the dialog that
 * follows a save, then requires exactly one file of the wanted type.
 */
package com.example.cash_book.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.cash_book.Fragment.*;
import com.example.cash_book.StartApp;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.*;
import com.example.cash_book.other.*;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.ss.usermodel.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

/** All transactions, the PDF and Excel exports, saved reports and the preview. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * NOW is fixed at class load, so a seed offset of n days means NOW - n * DAY.
     */
    static final long DAY = 86_400_000L, NOW = System.currentTimeMillis();
    final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * Set in seed() to the shared report folder; every file check looks there.
     */
    File dir;

    /** Shop: Sales (in 500 three days ago, in 80 today), Rent (out 120); Home: one entry. */
    @Before
    public void seed() throws Exception {
        dir = GlobalHer.pdfReportDir;
        dir.mkdirs();
        // Emptying the folder first is what lets saved() expect exactly one file of a type.
        // listFiles returns null if the folder is still absent.
        for (File f : dir.listFiles()) f.delete();
        DBHandler db = new DBHandler(app);
        // Columns are business, book, amount, party, the Cash or Online column, the cash-in flag
        // and days before NOW. The Home row lets the tests check that other businesses stay out.
        for (String[] e : new String[][]{{"Shop", "Sales", "500", "Asha", "Cash", "true", "3"},
                {"Shop", "Rent", "120", "Ravi", "Online", "false", "2"}, {"Shop", "Sales", "80", "Mina", "Cash", "true", "0"},
                {"Home", "Daily", "999", "Zed", "Cash", "true", "0"}}) {
            db.insertEntryAsync(e[0], e[1], e[2], e[3], "", "", e[4], "d", "t", e[5], "" + (NOW - Long.parseLong(e[6]) * DAY));
        }
        db.insertBook("Shop", "Sales", "now");
        // Waits for an empty task queued after the inserts, so the rows are stored before any
        // activity reads them.
        db.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        new Preference(app).setName("Shop");
        new Preference(app).setBookName("Sales");
    }

    static void settle(long millis) throws Exception {
        // For millis of wall time, each 20 ms sleep is paired with idling the main looper's clock
        // 20 ms. Real background threads and delayed main-thread posts both progress.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Waits for the dialog that offers the saved report; returns the one file of that type. */
    File saved(String ext) throws Exception {
        // Up to 600 rounds of 50 ms, about 30 s, until a showing dialog contains tvHeading1. If it
        // never shows, the loop simply ends and the file count decides.
        for (int i = 0; i < 600; i++, settle(50)) {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(R.id.tvHeading1) != null) break;
        }
        // The filter matches by name suffix, so ".pdf" counts only PDF files.
        File[] files = dir.listFiles((d, n) -> n.endsWith(ext));
        assertEquals(1, files.length);
        return files[0];
    }

    View popup(int id) {
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id);
    }

    AllTransactionActivity all() throws Exception {
        // The list is given half a second of real and looper time to load.
        AllTransactionActivity a = Robolectric.buildActivity(AllTransactionActivity.class).setup().get();
        settle(500);
        return a;
    }

    static String parties(AllTransactionActivity a) {
        // Joins the party names of the displayed rows in order, e.g. "Mina Ravi Asha" in the
        // newest-first default.
        return a.displayedEntries.stream().map(Entry_Model::getPartyname).collect(java.util.stream.Collectors.joining(" "));
    }

    View home() throws Exception {
        // Opens the single-book home without askLock and returns its PDF button, which leads to
        // the report choice.
        Intent i = new Intent(app, OnlyBook_Activity.class).putExtra("askLock", false);
        OnlyBook_Activity a = Robolectric.buildActivity(OnlyBook_Activity.class, i).setup().get();
        settle(800);
        return a.pdfButton;
    }

    @Test
    public void allTransactionsListTheBusinessEntriesFilteredAndSorted() throws Exception {
        AllTransactionActivity a = all();
        // Newest first: Mina today, Ravi two days ago, Asha three. Zed of business Home is absent.
        assertEquals("Mina Ravi Asha", parties(a));
        // In is 500 + 80 = 580, and net is 580 - 120 = 460.
        assertEquals("580", a.totalInValue);
        assertEquals("460", a.netBalanceValue);
        a.btnMore.performClick();
        popup(R.id.btnAscending).performClick();
        settle(500);
        assertEquals("Asha Ravi Mina", parties(a));
        a.filterMenuButton.performClick();
        popup(R.id.btnDailyF).performClick();
        settle(500);
        // Only Mina's 80 falls on today.
        assertEquals("Mina", parties(a));
        assertEquals("80", a.totalInValue);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onASmallScreenWithEightEntriesAllTransactionsControlsLieWithinTheWindow() throws Exception {
        DBHandler db = new DBHandler(app);
        // Five more rows join the three seeded Shop rows across its two books, making eight.
        for (int i = 0; i < 5; i++) {
            db.insertEntryAsync("Shop", "Sales", "1", "P" + i, "", "", "Cash", "d", "t", "true", "" + (NOW - i * 60_000L));
        }
        db.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        AllTransactionActivity a = all();
        assertEquals(8, a.displayedEntries.size());
        for (View v : new View[]{a.btnMore, a.btnReport, a.filterMenuButton, a.btnBack}) {
            assertTrue(StartApp.Screens.onScreen(v));
        }
    }

    @Test
    public void pdfExportHoldsEachEntryTotalsAndBalance() throws Exception {
        all().btnReport.performClick();
        // llRadio1 picks the PDF export; the Excel test below uses llRadio2.
        ShadowDialog.getLatestDialog().findViewById(R.id.llRadio1).performClick();
        String text = new PDFTextStripper().getText(Loader.loadPDF(saved(".pdf")));
        // "580 120 460" is total in, out and net on one line of extracted text.
        for (String s : new String[]{"Business : Shop", "580 120 460", "Sales Asha Cash 500", "Rent Ravi Online 120", "Sales Mina Cash 80"}) {
            assertTrue(s, text.contains(s));
        }
        assertFalse(text.contains("Zed"));
    }

    @Test
    public void excelExportOfABookHoldsItsRowsAndTotals() throws Exception {
        home().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llRadio2).performClick();
        // The sheet is named after the book, so only the Sales rows are in it.
        Sheet s = WorkbookFactory.create(saved(".xls")).getSheet("Sales");
        // Row 9 holds the total in, and entry rows start at 13. With row 15 absent, only the two
        // Sales entries were written, not Rent's.
        assertEquals("580", s.getRow(9).getCell(1).getStringCellValue());
        assertEquals("Asha", s.getRow(13).getCell(1).getStringCellValue());
        assertEquals("500", s.getRow(13).getCell(5).getStringCellValue());
        assertEquals("Mina", s.getRow(14).getCell(1).getStringCellValue());
        assertNull(s.getRow(15));
    }

    @Test
    public void anEmptyBookOffersNoReport() throws Exception {
        // Till of business Cafe has no entries, so the PDF button only shows a toast.
        new DBHandler(app).insertBook("Cafe", "Till", "now");
        new Preference(app).setName("Cafe");
        new Preference(app).setBookName("Till");
        home().performClick();
        assertEquals(app.getString(R.string.add_entries_first), ShadowToast.getTextOfLatestToast());
    }

    View more(PdfFragment f, int id) {
        // Opens the menu of the first listed file and returns the item with id from its popup.
        f.recyclerView.getChildAt(0).findViewById(R.id.btnMore).performClick();
        return popup(id);
    }

    @Test
    public void savedReportsTabsListShareRenameAndDelete() throws Exception {
        // Two empty files, a.pdf for the PDF tab and b.xls for the Excel tab.
        assertTrue(new File(dir, "a.pdf").createNewFile() && new File(dir, "b.xls").createNewFile());
        SavedReportActivity a = Robolectric.buildActivity(SavedReportActivity.class).setup().get();
        settle(500);
        // f0 is looked up as the first tab's fragment and f1, later, as the second.
        PdfFragment pdf = (PdfFragment) a.getSupportFragmentManager().findFragmentByTag("f0");
        // the report folder was fixed when GlobalHer loaded, under an earlier test's storage
        ShadowEnvironment.setExternalStorageDirectory(dir.getParentFile().getParentFile().getParentFile().toPath());
        more(pdf, R.id.btnShare).performClick();
        // The started chooser carries the share intent as EXTRA_INTENT, and that intent must hold
        // the file as EXTRA_STREAM.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        more(pdf, R.id.btnRename).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.book_name)).setText("May");
        sheet.findViewById(R.id.btnSave).performClick();
        settle(300);
        // Rename keeps the extension and replaces the file on disk.
        assertTrue(new File(dir, "May.pdf").exists() && !new File(dir, "a.pdf").exists());
        more(pdf, R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertFalse(new File(dir, "May.pdf").exists());
        // Deleting also empties the fragment's list.
        assertTrue(pdf.fileList.isEmpty());
        a.viewPager.setCurrentItem(1);
        settle(500);
        assertEquals("b.xls", ((ExcelFragment) a.getSupportFragmentManager().findFragmentByTag("f1")).fileList.get(0).getFileName());
    }

    @Test
    public void previewShowsTheReportAndSavesItAsPdf() throws Exception {
        all().btnMore.performClick();
        popup(R.id.btnSummery).performClick();
        // The summary item starts the preview, and the intent it started is reused to build the
        // preview activity.
        PdfPreiveActivity p = Robolectric.buildActivity(PdfPreiveActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle(1000);
        // The HTML loaded into the web view must include Ravi of the Rent entry.
        assertTrue(shadowOf(p.webView).getLastLoadDataWithBaseURL().data.contains("Ravi"));
        p.findViewById(R.id.btnSavePdf).performClick();
        assertTrue(new PDFTextStripper().getText(Loader.loadPDF(saved(".pdf"))).contains("Rent Ravi Online 120"));
    }

    @Test
    public void previewWithoutRowsCloses() {
        // With an empty list in TagStore.pdfTransactions, the preview finishes during setup.
        TagStore.pdfTransactions = new ArrayList<>();
        assertTrue(Robolectric.buildActivity(PdfPreiveActivity.class).setup().get().isFinishing());
    }
}
