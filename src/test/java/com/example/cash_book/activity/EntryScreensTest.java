/*
 * Robolectric tests of the entry screens reached from the book home. They cover adding cash in and
 * cash out with the calculator keypad, the required amount, the entry-field switches, viewing,
 * editing and deleting an entry, searching, and the balance stored on the book following each
 * change. Each test starts with one book, Cash, in Shop, then opens screens by clicking on
 * OnlyBook_Activity and building whichever activity it started. Database writes go through
 * DBHandler's executor, so entries() waits on that executor before reading, and idle() advances
 * the main looper in small steps so delayed posts run.
 */
package com.example.cash_book.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Entry_Model;
import com.example.cash_book.model.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {
    final Application app = RuntimeEnvironment.getApplication();
    final DBHandler db = new DBHandler(app);

    @Before
    public void aBookWithItsHome() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // Crashlytics ends the JVM on an uncaught exception unless a default handler exists.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
        com.google.firebase.FirebaseApp.initializeApp(app); // as the splash does
        // First run is marked done and the name set before any screen opens, matching the business
        // that insertBook uses.
        new Preference(app).setFirstTime();
        new Preference(app).setName("Shop");
        db.insertBook("Shop", "Cash", "now");
    }

    static void idle() throws Exception {
        // 60 rounds of 100 ms looper time, each with a 10 ms real sleep: 6 seconds of posted
        // delays, plus real time for other threads to post back.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the ad stand-in's waits
            Thread.sleep(10);
        }
    }

    ArrayList<Entry_Model> entries() throws Exception {
        // The empty task is submitted after any writes already queued, and waiting on it, for up
        // to 5 seconds, orders the read after them; a timeout throws and fails the test.
        db.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        return db.getEntries("Shop", "Cash");
    }

    String balance() throws Exception {
        // Called only to drain the executor, since the balance is written by a queued task too.
        entries();
        return db.getBook("Shop", "Cash").getBalanceAmount();
    }

    <T extends Activity> T fromHome(int id) throws Exception {
        OnlyBook_Activity home = Robolectric.buildActivity(OnlyBook_Activity.class,
                new Intent(app, OnlyBook_Activity.class).putExtra("askLock", true)).setup().get();
        idle();
        View v = home.findViewById(id);
        // For the list, the click goes to row 0 as found by OnlyBookActivityTest.row, not to the
        // RecyclerView itself.
        if (id == R.id.recycaler) v = OnlyBookActivityTest.row((RecyclerView) v, 0);
        v.performClick();
        return next(home);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        // If the click started nothing, the intent is null and the next statement throws, failing
        // the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        T a = (T) Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    static void key(Dialog keypad, int... ids) {
        for (int id : ids) keypad.findViewById(id).performClick();
    }

    @Test
    public void cashInWithKeypadAmountAndEveryFieldIsSavedAndRaisesTheBalance() throws Exception {
        Add_MinusEntry_Activity a = fromHome(R.id.cashin);
        a.calendarSettingButton.performClick();
        // The keys spell 12+30×2. The saved amount 72 shows that multiplication is applied before
        // addition; working left to right would give 84.
        key(ShadowDialog.getLatestDialog(), R.id.btnCOne, R.id.btnCTwo, R.id.btnCPlus, R.id.btnCThree,
                R.id.btnCZero, R.id.btnCMul, R.id.btnCTwo, R.id.btnCNext);
        a.partyNameInput.setText("Asha");
        a.remarkInput.setText("rent");
        a.categoryInput.setText("Home");
        // Selects Online, which the assertion below reads back from the saved mode.
        a.onlineTextView.performClick();
        a.saveButton.performClick();
        idle();
        Entry_Model e = entries().get(0);
        assertEquals("72", e.getEnteramount());
        // A cash in is saved with add_sub as the string true.
        assertEquals("Asha|rent|Home|Online|true", e.getPartyname() + "|" + e.getRemark() + "|"
                + e.getCategory() + "|" + e.getMode() + "|" + e.getAdd_sub());
        // One cash in of 72 on an empty book makes the stored balance 72.
        assertEquals(72, Double.parseDouble(balance()), 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyAmountIsRefusedAndEveryThirdSaveOpensThePurchaseOffer() throws Exception {
        Add_MinusEntry_Activity a = fromHome(R.id.cashout);
        // Saving with an empty amount must set an error and write no row.
        a.saveButton.performClick();
        // the error stands on the amount field's own layout
        TextInputLayout own = (TextInputLayout) a.amountInput.getParent().getParent();
        assertSame(a.amountInputLayout, own);
        assertEquals(a.getString(R.string.enter_amount), own.getError().toString());
        assertTrue(entries().isEmpty());
        // Presetting the counter to 2 makes the next save the third, which must open
        // PurchaseActivity.
        app.getSharedPreferences("MyPrefsCASH", 0).edit().putInt("KEY_ENTRY_ADD_COUNTER", 2).commit();
        a.amountInput.setText("5");
        a.saveButton.performClick();
        // A cash out is saved with add_sub as the string false.
        assertEquals("false", entries().get(0).getAdd_sub());
        assertEquals(PurchaseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void remarkAndCategoryShowOnlyOnceTurnedOnUnderEntryFieldsAndEachFieldSaysWhatItTakes() throws Exception {
        Add_MinusEntry_Activity a = fromHome(R.id.cashin);
        // By default only the amount, party name and mode choices are visible.
        assertTrue(a.amountInput.isShown() && a.partyNameInput.isShown() && a.cashTextView.isShown());
        assertFalse(a.remarkInput.isShown());
        assertFalse(a.categoryInput.isShown());
        assertEquals("Enter amount|Party name", a.amountInputLayout.getHint() + "|" + a.partyNameLayout.getHint());
        EntryFieldSettingsActivity fields = Robolectric.buildActivity(EntryFieldSettingsActivity.class).setup().get();
        // Each of the three switches is pressed once: remark and category turn on, and the mode
        // switch hides both the cash and online choices.
        fields.findViewById(R.id.btnRemark).performClick();
        fields.findViewById(R.id.btnCat).performClick();
        fields.findViewById(R.id.btnMode).performClick();
        // A fresh entry screen is opened so that the changed settings show.
        a = fromHome(R.id.cashin);
        assertTrue(a.remarkInput.isShown() && a.categoryInput.isShown());
        assertFalse(a.cashTextView.isShown() || a.onlineTextView.isShown());
        assertEquals("Remark|Enter category", a.remarkInput.getHint() + "|" + a.categoryInput.getHint());
    }

    @Test
    public void anEntryIsShownEditedAndDeletedAndTheBalanceFollows() throws Exception {
        db.insertEntryAsync("Shop", "Cash", "100.00", "Asha", "", "", "Cash", "01 Apr 2026", "10:00", "true", "1775030400000");
        // The balance is set to 100.00 next to the entry, so the book starts consistent with its
        // one entry.
        db.updateBookEntryBalance(db.getBook("Shop", "Cash").getId(), "100.00", "now");
        entries();
        Edit_Activity shown = fromHome(R.id.recycaler);
        assertEquals("100.00", ((TextView) shown.findViewById(R.id.editamount)).getText().toString());
        shown.editContainer.performClick();
        EditEntry_Activity edit = next(shown);
        assertFalse(edit.remarkField.isShown()); // remark is off under Entry fields
        edit.amountField.setText("80");
        edit.saveButton.performClick();
        idle();
        // Editing 100 down to 80 leaves the balance at 80, so the edit replaces the old amount
        // rather than adding to it.
        assertEquals("80", entries().get(0).getEnteramount());
        assertEquals(80, Double.parseDouble(balance()), 0);
        assertTrue(shown.isFinishing());
        // The edit screen is reopened directly, with the saved entry as JSON in the model extra.
        edit = Robolectric.buildActivity(EditEntry_Activity.class, new Intent(app, EditEntry_Activity.class)
                .putExtra("model", new com.google.gson.Gson().toJson(entries().get(0)))).setup().get();
        idle();
        edit.deleteButton.performClick();
        // Delete asks for confirmation first; its OK removes the row, and the balance must return
        // to 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();
        assertTrue(entries().isEmpty());
        assertEquals(0, Double.parseDouble(balance()), 0);
    }

    @Test
    public void anEditSavedTwiceMovesTheBalanceOnceAndItsPickedDayStaysWestOfUtc() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is process-wide, so it is set to one behind UTC here and restored in
        // finally.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            db.insertEntryAsync("Shop", "Cash", "100.00", "Asha", "", "", "Cash", "01 Apr 2026", "10:00", "true", "1775052000000");
            db.updateBookEntryBalance(db.getBook("Shop", "Cash").getId(), "100.00", "now");
            EditEntry_Activity edit = Robolectric.buildActivity(EditEntry_Activity.class, new Intent(app, EditEntry_Activity.class)
                    .putExtra("model", new com.google.gson.Gson().toJson(entries().get(0)))).setup().get();
            idle();
            edit.dateLayout.performClick();
            idle();
            DialogFragment picker = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
            // Confirming the picker without choosing a day keeps its preselected day, so the saved
            // date string must come back unchanged rather than shifted by the zone offset.
            picker.getDialog().findViewById(R.id.confirm_button).performClick();
            edit.amountField.setText("80");
            edit.saveButton.performClick();
            // A second save click in a row: the balance must still end at 80, so the change is
            // applied once.
            edit.saveButton.performClick();
            idle();
            assertEquals("01 Apr 2026", entries().get(0).getDate());
            assertEquals(80, Double.parseDouble(balance()), 0);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void searchFindsEntriesByPartyRemarkAndTypeWithTotals() throws Exception {
        db.insertEntryAsync("Shop", "Cash", "100", "Asha", "", "", "Cash", "d", "t", "true", "1");
        db.insertEntryAsync("Shop", "Cash", "30", "", "rent", "", "Online", "d", "t", "false", "2");
        // Three entries: one cash in of 100 and cash outs of 30 and 5.
        db.insertEntryAsync("Shop", "Cash", "5", "Bob", "", "", "Cash", "d", "t", "false", "3");
        entries();
        SearchEntry_Activity s = fromHome(R.id.btnSearch);
        assertEquals(3, s.filteredEntries.size());
        // Upper-case ASHA still finds Asha, so the search ignores case.
        s.bookserach.setText("ASHA");
        idle();
        assertEquals(1, s.filteredEntries.size());
        // rent matches only the 30 cash out, so the out total ends with 30 and the net with -30.
        s.bookserach.setText("rent");
        idle();
        assertTrue(s.outtt.getText().toString().endsWith(" 30"));
        assertTrue(s.nettText.getText().toString().endsWith(" -30"));
        s.bookserach.setText("");
        idle();
        // Row 1 of the filter list leaves two of the three entries.
        OnlyBookActivityTest.row(s.rvFilter, 1).performClick();
        idle();
        assertEquals(2, s.filteredEntries.size());
    }
}
