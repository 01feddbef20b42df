/*
 * Drives the single-book home screen under Robolectric against a real DBHandler database. Each
 * test seeds a book and entries through the handler, builds the activity with home() and waits for
 * it to load with settle(). It then presses buttons and popup menu items and checks the shown
 * totals, rows and books. The @Before step marks first run done and names the business Shop, the
 * business that entry() and insertBook write to, so the home screen opens on it. Entries are
 * written on the handler's executor, so entry() waits on that executor before it returns; popup
 * choices go through tap(), which ends with settle().
 */
package com.example.cash_book.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cash_book.StartApp;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

@RunWith(RobolectricTestRunner.class)
public class OnlyBookActivityTest {
    /**
     * DAY is one day in milliseconds. NOW is read once, when the class loads, so every entry time
     * is an offset from the same instant: NOW - 3 * DAY is three days earlier.
     */
    static final long DAY = 86_400_000L, NOW = System.currentTimeMillis();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * One handler on the Robolectric application, shared by the seeding helpers and by later
     * checks such as getBooksByBusiness.
     */
    final DBHandler db = new DBHandler(app);

    @Before
    public void firstRunDone() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // Crashlytics ends the JVM on an uncaught exception unless a default handler exists.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
        com.google.firebase.FirebaseApp.initializeApp(app); // as the splash does
        // This runs before home() builds the activity, so the stored business name is already Shop
        // when the screen reads it.
        new Preference(app).setFirstTime();
        new Preference(app).setName("Shop");
    }

    /** Adds an entry to book Cash of business Shop; in is "true" for cash in. */
    void entry(String amount, String in, long at) throws Exception {
        // The blank strings fill the optional fields. "d" and "t" are the same for every entry, so
        // the period filters and the sort can only tell entries apart by at, the time in
        // milliseconds passed as a string.
        db.insertEntryAsync("Shop", "Cash", amount, "", "", "", "", "d", "t", in, String.valueOf(at));
        // Waits up to five seconds for an empty task submitted after the insert. If the executor
        // runs tasks in submit order, the row is stored once this returns. A timeout throws and
        // fails the test.
        db.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    static void settle(OnlyBook_Activity a) throws Exception {
        // Runs the main looper at least 40 times, 10 ms apart, and keeps going up to 300 passes
        // while entryProgress is visible. That allows for at most about 3 s of sleeping for
        // background loads to post their results.
        for (int i = 0; i < 40 || (i < 300 && a.entryProgress.getVisibility() == View.VISIBLE); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    OnlyBook_Activity home() throws Exception {
        // askLock is set in the intent, and setup() runs the whole create-to-resume sequence
        // before settling.
        OnlyBook_Activity a = Robolectric.buildActivity(OnlyBook_Activity.class,
                new Intent(app, OnlyBook_Activity.class).putExtra("askLock", true)).setup().get();
        settle(a);
        return a;
    }

    static View row(RecyclerView list, int position) {
        // Lays the list out in an exact 2000 px square. Scrolling, measuring and laying out twice
        // lets a scroll requested in the first pass take effect in the second. If no holder is
        // bound at position, the call ends in a NullPointerException.
        int size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        for (int i = 0; i < 2; i++) {
            list.scrollToPosition(position);
            list.measure(size, size);
            list.layout(0, 0, 2000, 2000);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(OnlyBook_Activity a, int id) {
        // The id must belong to a TextView; any other view type throws ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void tap(OnlyBook_Activity a, View anchor, int id) throws Exception {
        // The anchor click opens a popup; id is then looked up in the application's latest popup
        // window, which must exist or the chain throws.
        anchor.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        settle(a);
    }

    @Test
    public void homeShowsTheBooksEntriesWithTotalsAndBalance() throws Exception {
        // Book Cash gets 100 and 50 in and 30 out, so the home should show 150 in, 30 out and a
        // net of 150 - 30 = 120, with all three rows listed whatever their days.
        db.insertBook("Shop", "Cash", "now");
        entry("100", "true", NOW);
        entry("50", "true", NOW - 3 * DAY);
        entry("30", "false", NOW - DAY);
        // Seeds the FeedBackDialog preferences before the activity starts. commit writes them at
        // once, so onCreate already sees them.
        app.getSharedPreferences("FeedBackDialog", 0).edit().putInt("FeedBackShowFrequency", 9).putBoolean("FeedbackSend", true).commit();
        OnlyBook_Activity a = home();
        a.onOverlayGranted(); // the after-call overlay allowed: feedback, then ads
        settle(a);
        assertTrue(a.feedbackShown);
        assertNull(ShadowDialog.getLatestDialog()); // feedback already sent: not asked again
        assertEquals("Cash", text(a, R.id.bookname));
        // endsWith leaves room for a currency prefix before the amount.
        assertTrue(text(a, R.id.totalin).endsWith(" 150"));
        assertTrue(text(a, R.id.totalout).endsWith(" 30"));
        assertTrue(text(a, R.id.netbalance).endsWith(" 120"));
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.recycaler)).getAdapter().getItemCount());
        assertTrue(a.skipButton.isShown() && a.enableButton.isShown());
        a.skipButton.performClick(); // Skip takes the whole backup prompt away
        assertFalse(a.backupCard.isShown() || a.skipButton.isShown() || a.enableButton.isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onASmallScreenWithEightEntriesTheHomesControlsAndRowsLieWithinTheWindow() throws Exception {
        db.insertBook("Shop", "Cash", "now");
        for (int i = 0; i < 8; i++) entry("" + (i + 1), "true", NOW - i * 60_000L);
        OnlyBook_Activity a = home();
        assertEquals(8, a.entries.size());
        for (int id : new int[]{R.id.btnMore, R.id.btnSettings, R.id.pdf, R.id.newbook, R.id.btnSearch,
                R.id.btnFilterMenu, R.id.btnSubscription, R.id.btnCalenderView, R.id.cashin, R.id.cashout}) {
            // The resource entry name is the assertion message, so a failure names the control
            // that lies off screen.
            assertTrue(a.getResources().getResourceEntryName(id), StartApp.Screens.onScreen(a.findViewById(id)));
        }
        assertTrue(StartApp.Screens.onScreen(((RecyclerView) a.findViewById(R.id.recycaler)).getChildAt(0)));
    }

    @Test
    public void periodFilterAndItsStepsShowThatPeriodsRows() throws Exception {
        db.insertBook("Shop", "Cash", "now");
        // 100 in now and 30 out 366 days ago. The daily filter shows only today, a step back shows
        // an empty day, and the yearly filter stepped back is expected to hold only the -30 row.
        // Stepping forward again returns to 100.
        entry("100", "true", NOW);
        entry("30", "false", NOW - 366 * DAY);
        OnlyBook_Activity a = home();
        tap(a, a.filterMenuButton, R.id.btnDailyF);
        assertEquals(1, a.entries.size());
        assertTrue(text(a, R.id.totalin).endsWith(" 100"));
        a.previousButton.performClick();
        settle(a);
        assertEquals(0, a.entries.size());
        assertTrue(text(a, R.id.netbalance).endsWith(" 0"));
        tap(a, a.filterMenuButton, R.id.btnYearF);
        a.previousButton.performClick();
        settle(a);
        assertEquals(1, a.entries.size());
        assertTrue(text(a, R.id.netbalance).endsWith(" -30"));
        a.nextButton.performClick();
        settle(a);
        assertTrue(text(a, R.id.netbalance).endsWith(" 100"));
    }

    @Test
    public void sortAscendingPutsTheOldestEntryFirst() throws Exception {
        db.insertBook("Shop", "Cash", "now");
        // Entry 2 is today and entry 1 a day earlier; the default order puts the newest first, and
        // Ascending reverses it.
        entry("1", "true", NOW - DAY);
        entry("2", "true", NOW);
        OnlyBook_Activity a = home();
        assertEquals("2", a.entries.get(0).getEnteramount());
        tap(a, a.btnMore, R.id.btnAscending);
        assertEquals("1", a.entries.get(0).getEnteramount());
    }

    @Test
    public void booksAreAddedSwitchedRenamedAndDeleted() throws Exception {
        // Starts with no book, adds Sales through the add-book sheet, adds Bank from the book list
        // sheet, switches back to Sales by its row, renames it Sales2 and deletes it. Bank is then
        // expected to be the only book of Shop.
        OnlyBook_Activity a = home();
        assertTrue(a.addBookButton.isShown());
        assertFalse(a.cashInLayout.isShown() || a.cashOutLayout.isShown()); // no book: no cash in or out
        a.addBookButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.bookname)).setText("Sales");
        sheet.findViewById(R.id.btnDone).performClick();
        settle(a);
        assertTrue(a.cashInLayout.isShown() && a.cashOutLayout.isShown() && !a.addBookButton.isShown());
        a.newBookLayout.performClick();
        // btnDone in the book list sheet opens the add-book sheet, which then becomes the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDone).performClick();
        sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.bookname)).setText("Bank");
        sheet.findViewById(R.id.btnDone).performClick();
        settle(a);
        assertEquals("Bank", text(a, R.id.bookname));
        a.newBookLayout.performClick();
        // The order of bookList is not fixed here, so the row index of Sales is worked out from
        // the first book.
        int sales = ((Book_Model) a.bookList.get(0)).getBookname().equals("Sales") ? 0 : 1;
        row(ShadowDialog.getLatestDialog().findViewById(R.id.businessrecycaler), sales).performClick();
        settle(a);
        assertEquals("Sales", new Preference(app).isBookName());
        tap(a, a.btnMore, R.id.btnRename);
        sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.book_name)).setText("Sales2");
        sheet.findViewById(R.id.btnDone).performClick();
        settle(a);
        assertEquals("Sales2", text(a, R.id.bookname));
        tap(a, a.btnMore, R.id.btnDelete);
        // btnOk confirms the delete dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        settle(a);
        assertEquals(1, db.getBooksByBusiness("Shop").size());
        assertEquals("Bank", text(a, R.id.bookname));
    }
}
