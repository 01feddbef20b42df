package com.example.cash_book.activity.noteAndReminderAndCalender;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cashbooknew.digital.khata.cashbook.daily.solution.R;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.dbhelper.NoteRepository;
import com.example.cash_book.model.NoteModel;
import java.util.Calendar;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewActivityTest {
    @BeforeClass
    public static void fresh() throws Exception {
        NoteListActivityTest.fresh();
    }

    @After
    public void tearDown() throws Exception {
        fresh();
    }

    static long day(int d) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, d);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return c.getTimeInMillis();
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
    }

    /** The in-month cell whose day number is d. */
    static View findCell(View v, int d) {
        if (v.getId() == R.id.flContainer) {
            boolean match = ((TextView) v.findViewById(R.id.tvDay)).getText().toString().equals("" + d);
            return match && v.getAlpha() == 1f ? v : null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findCell(((ViewGroup) v).getChildAt(i), d);
            if (f != null) return f;
        }
        return null;
    }

    /** A cell's in, out, balance and notes texts. */
    static String cell(View v, int d) {
        View c = findCell(v, d);
        return ((TextView) c.findViewById(R.id.tvIncome)).getText() + " " + ((TextView) c.findViewById(R.id.tvExpense)).getText()
                + " " + ((TextView) c.findViewById(R.id.tvTotal)).getText() + " " + ((TextView) c.findViewById(R.id.tvNote)).getText();
    }

    @Test
    public void calendarShowsEachDaysTotalsAndNoteCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DBHandler db = new DBHandler(app);
        db.insertCash("Default Business", "Owner", "", "", "", "", "", "Other", "Other", "", "");
        db.insertBook("Default Business", "Cash Book", "now");
        db.insertEntryAsync("Default Business", "Cash Book", "500", "", "", "", "", "", "", "true", "" + day(10));
        db.insertEntryAsync("Default Business", "Cash Book", "120", "", "", "", "", "", "", "false", "" + day(10));
        db.insertEntryAsync("Default Business", "Cash Book", "80", "", "", "", "", "", "", "false", "" + day(12));
        db.executor.submit(() -> { }).get();
        NoteRepository notes = new NoteRepository(app);
        for (int d : new int[]{10, 10, 12}) notes.insertNote(new NoteModel(0, "Default Business", "t", "", day(d), 0L, 1, 0L));

        CalendarViewActivity cal = Robolectric.buildActivity(CalendarViewActivity.class).setup().get();
        settle();
        assertEquals("500 120 380 Note: 2", cell(cal.getCalendarView(), 10));
        assertEquals("0 80 -80 Note: 1", cell(cal.getCalendarView(), 12));
        assertEquals("", cell(cal.getCalendarView(), 11).trim());

        findCell(cal.getCalendarView(), 10).performClick();
        settle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(2, ((RecyclerView) sheet.findViewById(R.id.rvEntry)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) sheet.findViewById(R.id.rvNoteBig)).getAdapter().getItemCount());
        assertEquals(" 500 200 300", (" " + ((TextView) cal.findViewById(R.id.tvTotalIn)).getText() + ((TextView) cal.findViewById(R.id.tvTotalOut)).getText()
                + ((TextView) cal.findViewById(R.id.tvNetBalance)).getText()).replaceAll(" [^ 0-9-]+", ""));
    }

}
