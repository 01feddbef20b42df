package com.example.cash_book.activity.noteAndReminderAndCalender;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cashbooknew.digital.khata.cashbook.daily.solution.R;
import com.example.cash_book.StartApp;
import com.example.cash_book.activity.OnlyBook_Activity;
import com.example.cash_book.addataplace.ad.SpalshActivity;
import com.example.cash_book.dbhelper.NoteRepository;
import com.example.cash_book.dbhelper.ReminderRepository;
import com.example.cash_book.filterdata.DataNavigatorNote;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoteListActivityTest {
    /** Each test's application gets its own repositories (the process-wide ones would outlive it). */
    @BeforeClass
    public static void fresh() throws Exception {
        for (Class<?> c : new Class<?>[]{NoteRepository.class, ReminderRepository.class, DataNavigatorNote.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @After
    public void tearDown() throws Exception {
        fresh();
    }

    static int count(Activity a, int id) {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        RecyclerView rv = a.findViewById(id);
        return rv.isShown() && rv.getAdapter() != null ? rv.getAdapter().getItemCount() : 0;
    }

    static NoteCreateActivity open(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(NoteCreateActivity.class, next).setup().get();
    }

    @Test
    public void notesAreCreatedEditedPinnedFilteredAndDeleted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        StartApp.Screens.run(new Intent(RuntimeEnvironment.getApplication(), SpalshActivity.class));
        // closing the purchase offer opens home, which adds the default note
        Robolectric.buildActivity(OnlyBook_Activity.class, new Intent().putExtra("askLock", true)).setup();
        for (int i = 0; i < 50 && NoteRepository.Companion.getInstance(RuntimeEnvironment.getApplication())
                .getNotes("Default Business").isEmpty(); i++) Thread.sleep(50);
        NoteListActivity list = Robolectric.buildActivity(NoteListActivity.class).setup().get();
        assertEquals(1, count(list, R.id.rvData)); // the default note

        list.findViewById(R.id.btnAddNote).performClick();
        NoteCreateActivity create = open(list);
        ((TextView) create.findViewById(R.id.edtTitle)).setText("Rent");
        create.findViewById(R.id.btnPin).performClick();
        create.findViewById(R.id.btnBack).performClick();
        assertEquals(1, count(list, R.id.rvDataPin));
        assertEquals(1, count(list, R.id.rvData));

        RecyclerView pinned = list.findViewById(R.id.rvDataPin);
        pinned.getChildAt(0).performClick();
        NoteCreateActivity edit = open(list);
        assertEquals("Rent", ((TextView) edit.findViewById(R.id.edtTitle)).getText().toString());
        ((TextView) edit.findViewById(R.id.edtNote)).setText("due on 5th");
        edit.findViewById(R.id.btnPin).performClick(); // unpin
        edit.findViewById(R.id.btnBack).performClick();
        assertEquals(0, count(list, R.id.rvDataPin));
        assertEquals(2, count(list, R.id.rvData));

        list.findViewById(R.id.btnFilterMenu).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnYearF).performClick();
        assertEquals(2, count(list, R.id.rvData));
        list.findViewById(R.id.btnPrevious).performClick(); // last year: none
        assertTrue(list.findViewById(R.id.llNoData).isShown());
        list.findViewById(R.id.btnNext).performClick();
        assertEquals(2, count(list, R.id.rvData));

        ((RecyclerView) list.findViewById(R.id.rvData)).getChildAt(0).performClick();
        NoteCreateActivity del = open(list);
        del.findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(del.isFinishing());
        assertEquals(1, count(list, R.id.rvData));
    }

    @Test
    public void aNoteWithNeitherTitleNorTextIsDiscarded() {
        NoteCreateActivity create = Robolectric.buildActivity(NoteCreateActivity.class).setup().get();
        ((TextView) create.findViewById(R.id.edtTitle)).setText("  ");
        create.findViewById(R.id.btnBack).performClick();
        assertTrue(create.isFinishing());
        assertEquals("Empty note discarded", ShadowToast.getTextOfLatestToast());
        assertTrue(create.getNoteRepository().getNotes("Default Business").isEmpty());
    }
}
