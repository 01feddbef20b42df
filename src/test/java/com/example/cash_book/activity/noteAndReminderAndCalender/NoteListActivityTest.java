/*
 * Tests the note screens end to end and supplies helpers that the other tests in this package
 * import. fresh clears the static instance field of three singletons by reflection, and it runs
 * before the class and after each test. idle, count, next and type drive the UI through
 * Robolectric. The main test goes from the splash screen to home so the default note exists, then
 * creates, pins, edits, unpins, year-filters and deletes a note, checking list sizes at each step.
 * A second test checks that a blank note is dropped.
 */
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
import com.example.cash_book.dbhelper.*;
import com.example.cash_book.filterdata.DataNavigatorNote;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class NoteListActivityTest {
    /** Each test's application gets fresh process-wide repositories. */
    @BeforeClass
    public static void fresh() throws Exception {
        // Each class must declare a static field named instance, or getDeclaredField throws.
        // Setting it to null drops the object a previous test left behind.
        for (Class<?> c : new Class<?>[]{NoteRepository.class, ReminderRepository.class, DataNavigatorNote.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @After public void tearDown() throws Exception { fresh(); }

    static android.app.Application app() { return RuntimeEnvironment.getApplication(); }

    /**
     * Runs the main-looper tasks that fall due within the next 100 ms of looper time.
     */
    static void idle() { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); }

    /**
     * Idles first so pending adapter updates land. A list that is not shown, or that has no
     * adapter, reads as 0.
     */
    static int count(Activity a, int id) {
        idle();
        RecyclerView rv = a.findViewById(id);
        return rv.isShown() && rv.getAdapter() != null ? rv.getAdapter().getItemCount() : 0;
    }

    /**
     * Builds the activity from the intent that from started. getNextStartedActivity removes that
     * intent from the queue, so successive calls take successive intents.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Types into a field, which must be one that a user can type into. */
    static void type(Activity a, int id, String text) {
        TextView field = a.findViewById(id);
        // onCheckIsTextEditor is true only for editable text views, so a plain label fails here.
        assertTrue(field.onCheckIsTextEditor());
        field.setText(text);
    }

    @Test
    public void notesAreCreatedEditedPinnedFilteredAndDeleted() throws Exception {
        shadowOf(app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // Runs the launch flow starting from the splash intent.
        StartApp.Screens.run(new Intent(app(), SpalshActivity.class));
        // closing the purchase offer opens home, which adds the default note
        Robolectric.buildActivity(OnlyBook_Activity.class, new Intent().putExtra("askLock", true)).setup();
        // Polls up to 100 times at 50 ms, about 5 s in total, until the default note has been
        // written.
        for (int i = 0; i < 100 && NoteRepository.Companion.getInstance(app())
                .getNotes("Default Business").isEmpty(); i++) Thread.sleep(50);
        NoteListActivity list = Robolectric.buildActivity(NoteListActivity.class).setup().get();
        assertEquals(1, count(list, R.id.rvData));

        list.findViewById(R.id.btnAddNote).performClick();
        NoteCreateActivity note = next(list, NoteCreateActivity.class);
        type(note, R.id.edtTitle, "Rent");
        note.findViewById(R.id.btnPin).performClick();
        note.findViewById(R.id.btnBack).performClick();
        // After going back, the new pinned "Rent" note is in the pinned list.
        assertEquals(1, count(list, R.id.rvDataPin));

        ((RecyclerView) list.findViewById(R.id.rvDataPin)).getChildAt(0).performClick();
        note = next(list, NoteCreateActivity.class);
        assertEquals("Rent", ((TextView) note.findViewById(R.id.edtTitle)).getText().toString());
        type(note, R.id.edtNote, "due on 5th");
        note.findViewById(R.id.btnPin).performClick();
        note.findViewById(R.id.btnBack).performClick();
        // Unpinning moves the note out of the pinned list. The regular list then holds the default
        // note plus "Rent".
        assertEquals(0, count(list, R.id.rvDataPin));
        assertEquals(2, count(list, R.id.rvData));
        assertTrue(NoteRepository.Companion.getInstance(app()).getNotes("Default Business").stream()
                .anyMatch(n -> "Rent".equals(n.getTitle()) && "due on 5th".equals(n.getContent())));

        // Picks the year filter from the popup. The previous year has no notes, and the current
        // year shows both again.
        list.findViewById(R.id.btnFilterMenu).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btnYearF).performClick();
        list.findViewById(R.id.btnPrevious).performClick();
        assertEquals(0, count(list, R.id.rvData));
        list.findViewById(R.id.btnNext).performClick();
        assertEquals(2, count(list, R.id.rvData));

        ((RecyclerView) list.findViewById(R.id.rvData)).getChildAt(0).performClick();
        note = next(list, NoteCreateActivity.class);
        note.findViewById(R.id.btnDelete).performClick();
        // Confirms the delete in the dialog, which leaves only one note.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(1, count(list, R.id.rvData));
    }

    @Test
    public void aNoteWithNeitherTitleNorTextIsDiscarded() {
        NoteCreateActivity note = Robolectric.buildActivity(NoteCreateActivity.class).setup().get();
        // A title made only of spaces counts as empty.
        type(note, R.id.edtTitle, "  ");
        note.findViewById(R.id.btnBack).performClick();
        assertEquals("Empty note discarded", ShadowToast.getTextOfLatestToast());
        assertTrue(note.getNoteRepository().getNotes("Default Business").isEmpty());
    }
}
