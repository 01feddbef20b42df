/*
 * Tests DBHandler's background writes and its per-business and per-book reads. Writes go through
 * the handler's executor, and drain waits for them before reading. The first test checks that an
 * entry is listed only under its own book, with its fields kept. The second runs two
 * DeleteBookTask instances for "Shop" and checks that its books and entries are gone while "Home"
 * keeps its own.
 */
package com.example.cash_book.dbhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.cash_book.model.Entry_Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import tasks.DeleteBookTask;

@RunWith(RobolectricTestRunner.class)
public class DBHandlerTest {
    /**
     * Waits up to 5 s for an empty task submitted after the earlier work. It throws
     * TimeoutException if that task has not run in time.
     */
    private static void drain(DBHandler db) throws Exception {
        db.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void entryAddedInBackgroundIsListedForItsBookOnly() throws Exception {
        DBHandler db = new DBHandler(RuntimeEnvironment.getApplication());
        db.insertEntryAsync("Shop", "Sales", "250", "Asha", "rent", "Rent", "Cash",
                "01 Apr 2026", "10:00", "+", "1775030400000");
        db.insertEntryAsync("Shop", "Purchases", "40", "", "", "", "", "01 Apr 2026", "11:00", "-", "1775034000000");
        // Both inserts have finished after this, so the reads below see them.
        drain(db);

        ArrayList<Entry_Model> sales = db.getEntries("Shop", "Sales");
        assertEquals(1, sales.size());
        Entry_Model entry = sales.get(0);
        assertEquals("250", entry.getEnteramount());
        assertEquals("Asha", entry.getPartyname());
        assertEquals("+", entry.getAdd_sub());
        // combine comes back as the exact timestamp string passed in.
        assertEquals("1775030400000", entry.getCombine());
    }

    @Test
    public void deletingABusinessRemovesItsBooksAndEntriesButNoOtherBusiness() throws Exception {
        DBHandler db = new DBHandler(RuntimeEnvironment.getApplication());
        db.insertBook("Shop", "Sales", "now");
        db.insertBook("Home", "Daily", "now");
        db.insertEntryAsync("Shop", "Sales", "10", "", "", "", "", "d", "t", "+", "1");
        db.insertEntryAsync("Home", "Daily", "20", "", "", "", "", "d", "t", "-", "2");
        drain(db);

        // Queues the two tasks on the same executor in this order, with arguments 2 and then 1.
        db.executor.execute(new DeleteBookTask(db.getWritableDatabase(), "Shop", 2));
        db.executor.execute(new DeleteBookTask(db.getWritableDatabase(), "Shop", 1));
        drain(db);

        assertTrue(db.getBooksByBusiness("Shop").isEmpty());
        assertTrue(db.getEntries("Shop", "Sales").isEmpty());
        // The other business keeps its one book and one entry.
        assertEquals(1, db.getBooksByBusiness("Home").size());
        assertEquals(1, db.getEntries("Home", "Daily").size());
    }
}
