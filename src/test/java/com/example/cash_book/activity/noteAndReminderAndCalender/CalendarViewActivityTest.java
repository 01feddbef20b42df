/*
 * Drives the calendar screen under Robolectric and checks what it shows for seeded data. The test
 * adds a business, a book, entries on days 10 and 12 of the current month, one entry last month,
 * and notes, then builds the activity. It reads each day cell's income, expense, total and note
 * texts, and the screen's month totals. It then opens a day's sheet and steps back one month. The
 * helpers fresh, app and idle come from NoteListActivityTest; they reset shared repositories and
 * pump the main looper.
 */
package com.example.cash_book.activity.noteAndReminderAndCalender;

import static com.example.cash_book.activity.noteAndReminderAndCalender.NoteListActivityTest.*;
import static org.junit.Assert.*;

import android.app.*;
import android.view.*;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cashbooknew.digital.khata.cashbook.daily.solution.R;
import com.example.cash_book.dbhelper.*;
import com.example.cash_book.model.NoteModel;
import java.util.Calendar;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewActivityTest {
    @BeforeClass public static void reset() throws Exception { fresh(); }
    @After public void tearDown() throws Exception { fresh(); }

    /**
     * Returns an instant on day d of the current month as an epoch-millisecond string. The hour is
     * set to 12 so the instant stays inside that day whatever the current time of day is.
     */
    static String day(int d) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, d);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return "" + c.getTimeInMillis();
    }

    /**
     * Runs an idle pass and then sleeps 25 ms, twenty times, which is about half a second of wall
     * time. This lets background work post its results to the main looper before the asserts.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++, Thread.sleep(25)) idle();
    }

    /**
     * Searches the tree depth first. A flContainer counts only if its tvDay text equals d and its
     * alpha is exactly 1, so cells drawn at any other alpha are skipped. A non-matching
     * flContainer returns null without searching its children. The method returns null when no
     * cell matches.
     */
    static View cell(View v, int d) {
        if (v.getId() == R.id.flContainer) {
            return text(v, R.id.tvDay).equals("" + d) && v.getAlpha() == 1f ? v : null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = cell(((ViewGroup) v).getChildAt(i), d);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Concatenates the text of each id. When more than one id is given, each text is followed by
     * "|", so "a", "b" and "c" give "a|b|c|". A single id gets no separator.
     */
    static String text(View v, int... ids) {
        String s = "";
        for (int id : ids) s += ((TextView) v.findViewById(id)).getText() + (ids.length > 1 ? "|" : "");
        return s;
    }

    /**
     * Reads a day cell's four fields, for example "500|120|380|Note: 2|".
     */
    static String day(View calendar, int d) {
        return text(cell(calendar, d), R.id.tvIncome, R.id.tvExpense, R.id.tvTotal, R.id.tvNote);
    }

    @Test
    public void calendarShowsEachDaysTotalsAndNoteCount() throws Exception {
        DBHandler db = new DBHandler(app());
        db.insertCash("Default Business", "Owner", "", "", "", "", "", "Other", "Other", "", "");
        db.insertBook("Default Business", "Cash Book", "now");
        // Each row holds an amount, an income flag and a day: 500 income and 120 expense on day
        // 10, and 80 expense on day 12.
        for (String[] e : new String[][]{{"500", "true", "10"}, {"120", "false", "10"}, {"80", "false", "12"}})
            db.insertEntryAsync("Default Business", "Cash Book", e[0], "", "", "", "", "", "", e[1], day(Integer.parseInt(e[2])));
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 15);
        // Puts 70 income on day 15 of last month. It must stay out of this month's totals.
        db.insertEntryAsync("Default Business", "Cash Book", "70", "", "", "", "", "", "", "true", "" + lastMonth.getTimeInMillis());
        // Blocks until an empty task, submitted after the inserts, has run on the handler's
        // executor.
        db.executor.submit(() -> { }).get();
        // Adds two notes on day 10 and one on day 12.
        for (int d : new int[]{10, 10, 12})
            new NoteRepository(app()).insertNote(new NoteModel(0, "Default Business", "t", "", Long.valueOf(day(d)), 0L, 1, 0L));

        CalendarViewActivity cal = Robolectric.buildActivity(CalendarViewActivity.class).setup().get();
        settle();
        View grid = cal.getCalendarView();
        // The total is 500 − 120 = 380. Day 11 has no data, so all four fields are empty.
        assertEquals("500|120|380|Note: 2|", day(grid, 10));
        assertEquals("0|80|-80|Note: 1|", day(grid, 12));
        assertEquals("||||", day(grid, 11));
        // The month totals are 500 in, 120 + 80 = 200 out, and 300 net. \D* allows any non-digit
        // prefix, such as a currency sign.
        assertTrue(text(cal.getWindow().getDecorView(), R.id.tvTotalIn, R.id.tvTotalOut, R.id.tvNetBalance)
                .matches("\\D*500\\|\\D*200\\|\\D*300\\|"));

        cell(grid, 10).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The day 10 sheet lists that day's two entries and two notes.
        assertEquals(2, ((RecyclerView) sheet.findViewById(R.id.rvEntry)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) sheet.findViewById(R.id.rvNoteBig)).getAdapter().getItemCount());
        sheet.dismiss();

        // On the previous month, day 15 shows 70 in, 0 out, a total of 70 and an empty note field.
        cal.findViewById(R.id.btnPrevious).performClick();
        settle();
        assertEquals("70|0|70||", day(grid, 15));
        assertTrue(text(cal.getWindow().getDecorView(), R.id.tvTotalIn, R.id.tvNetBalance).matches("\\D*70\\|\\D*70\\|"));
    }
}
