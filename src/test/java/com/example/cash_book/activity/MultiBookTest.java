/*
 * Robolectric tests that drive the app's activities, dialogs and popup menus against a real
 * DBHandler database to check how businesses, their books and entries are added, switched,
 * renamed, searched and deleted. Each test seeds rows directly through the business and entry
 * helpers, then steps through the UI with click, fill and type, which idle the main looper so
 * posted work has run before each assertion. Work queued on a handler's executor is awaited with
 * drain, and one rename is awaited by polling the database. Before every test the preference's bus
 * integer is reset to 0.
 */
package com.example.cash_book.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import cashbooknew.digital.khata.cashbook.daily.solution.R;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Preference;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import tasks.InsertEntryTask;

@RunWith(RobolectricTestRunner.class)
public class MultiBookTest {
    /**
     * Created for each test instance, so the database and preferences belong to that test's
     * application.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final DBHandler db = new DBHandler(app);
    final Preference pref = new Preference(app);

    @Before
    public void multiBookMode() { pref.setBusInteger(0); }

    /**
     * Inserts a business row with only its name set and "Other" in two fields, then one book per
     * extra argument; calling it with no books leaves a business that has none, as with "Home
     * Store".
     */
    void business(String name, String... books) {
        db.insertCash(name, "", "", "", "", "", "", "Other", "Other", "", "");
        for (String b : books) db.insertBook(name, b, "d");
    }

    /**
     * Runs the task with run() on the calling thread, so the entry is written before the helper
     * returns and no waiting is needed.
     */
    void entry(String business, String book) {
        new InsertEntryTask(business, book, "5", "", "", "", "", "d", "t", "+", db.getWritableDatabase(), "1").run();
    }

    /**
     * setup() takes the activity through its start-up calls; the idle afterwards lets work posted
     * during start-up, such as filling lists, finish; a null intent starts it with the runner's
     * default intent.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /**
     * Takes the next intent the activity started and checks its target class; if nothing was
     * started the intent is null and the call throws.
     */
    static Intent started(Activity from, Class<?> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Starts the target with the very intent the source sent, so the extras it put there reach the
     * new screen.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) { return start(type, started(from, type)); }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static void click(View v) { v.performClick(); idle(); }

    /**
     * Looks the field up in the dialog or the activity; the cast throws if the id is not an
     * EditText.
     */
    static void type(Object in, int id, String text) {
        ((EditText) (in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((Activity) in).findViewById(id))).setText(text);
    }

    /**
     * Idles first so a dialog shown from posted code exists before the latest one is taken.
     */
    static Dialog dialog() { idle(); return ShadowDialog.getLatestDialog(); }

    /**
     * Types into and clicks on the latest dialog; when input is refused, the next fill reaches the
     * dialog that is then latest.
     */
    static void fill(int field, String text, int button) {
        Dialog d = dialog();
        type(d, field, text);
        click(d.findViewById(button));
    }

    /**
     * Reads the most recently shown popup window, so it must follow the click that opened that
     * menu.
     */
    View menu(int id) { return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id); }

    /**
     * A RecyclerView only creates row views when laid out, so it is measured at 1080 wide with an
     * unbounded height and laid out first; the index counts rows on screen, which match adapter
     * positions only while unscrolled.
     */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    /**
     * Blocks until an empty task submitted to the handler's executor completes, so work queued
     * there earlier has run; get() rethrows if that task fails.
     */
    static void drain(DBHandler h) throws Exception { h.executor.submit(() -> { }).get(); }

    @Test
    public void homeListsCurrentBusinessBooksWithBalances() {
        business("Shop", "Sales", "Rent");
        business("Home", "Daily");
        db.updateBookEntryBalance(db.getBooksByBusiness("Shop").get(0).getId(), "250", "13 Dec 2026 00:23");
        pref.setName("Shop");
        java.util.Locale.setDefault(new java.util.Locale("hi")); // as the splash applies a chosen Hindi
        MainActivity a = start(MainActivity.class, null);
        assertEquals(2, a.bookListView.getAdapter().getItemCount());
        String balance = ((TextView) row(a.bookListView, 0).findViewById(R.id.balance)).getText().toString();
        assertTrue(balance, balance.contains("250"));
        String date = ((TextView) row(a.bookListView, 0).findViewById(R.id.date)).getText().toString();
        assertTrue(date, date.contains("2026") && !date.contains("Dec"));
    }

    @Test
    public void updateDialogShowsOnlyItsHeadingAndButtons() {
        com.example.cash_book.MyApplication.getInstance().getAdData().setOnAppRemoveUrl("https://example.org/app");
        MainActivity a = start(MainActivity.class, null);
        assertEquals(java.util.Arrays.asList(a.getString(R.string.update_info), "Ok", "Cancel"),
                com.example.cash_book.StartApp.Screens.visibleTexts(a.alertDialog.findViewById(R.id.tvHeading).getRootView()));
    }

    @Test
    public void businessAddRefusesEmptyNameThenAddsAndSwitches() {
        MainActivity a = start(MainActivity.class, null);
        assertTrue(a.addbusiness.isShown() && !a.addbook.isShown());
        click(a.addbusiness);
        fill(R.id.bookname, "  ", R.id.btnDone);
        assertTrue(db.getBusinessNames().isEmpty());
        fill(R.id.bookname, "Shop", R.id.btnDone);
        assertTrue(a.addbook.isShown() && !a.addbusiness.isShown()); // a business with no book
        assertEquals("Shop", a.businessname.getText().toString());
        click(a.newbusiness);
        click(dialog().findViewById(R.id.btnAddbusiness));
        fill(R.id.bookname, "Home", R.id.btnDone);
        // Clearing the stored click time lets the second click on the switch button through
        // without waiting.
        a.lastClickTime = 0;
        click(a.newbusiness);
        click(row(dialog().findViewById(R.id.businessrecycaler), 1));
        assertEquals("Home", pref.getCurrentBusinessName());
        assertEquals("Home", a.businessname.getText().toString());
    }

    @Test
    public void businessRenameMovesBooksAndDeleteRemovesAll() throws Exception {
        business("Shop", "Sales");
        business("Home", "Daily");
        entry("Shop", "Sales");
        pref.setName("Shop");
        BusinessListActivity list = start(BusinessListActivity.class, null);
        click(row(list.businessRecycler, 0).findViewById(R.id.btnMore));
        click(menu(R.id.btnRename));
        fill(R.id.bookname, "Store", R.id.btnDone);
        // The rename finishes off the main thread, so this waits up to 50 × 20 ms = 1 s for the
        // book to appear.
        for (int i = 0; i < 50 && db.getBooksByBusiness("Store").isEmpty(); i++) Thread.sleep(20);
        assertEquals("Sales", db.getBooksByBusiness("Store").get(0).getBookname());
        assertEquals("Store", pref.getCurrentBusinessName());
        MainActivity home = start(MainActivity.class, null);
        click(home.btnMore);
        click(menu(R.id.btnDelete));
        Delete_Business1_Activity step1 = next(home, Delete_Business1_Activity.class);
        click(step1.findViewById(R.id.continuebtn));
        Delete_Business2_Activity step2 = next(step1, Delete_Business2_Activity.class);
        type(step2, R.id.bus_name, "store");
        click(step2.deleteButton);
        assertEquals(2, db.getBusinessNames().size());
        type(step2, R.id.bus_name, "Store");
        click(step2.deleteButton);
        drain(step2.dbHandler);
        assertEquals(1, db.getBusinessNames().size());
        assertTrue(db.getBooksByBusiness("Store").isEmpty());
        assertTrue(db.getEntriesByBusiness("Store").isEmpty());
        assertEquals("Home", pref.getCurrentBusinessName());
    }

    @Test
    public void profileAndAddressAreSavedAndShownAgain() throws Exception {
        business("Shop", "Sales");
        pref.setName("Shop");
        MainActivity home = start(MainActivity.class, null);
        click(home.btnMore);
        click(menu(R.id.btnRename));
        EditBusiness_Activity edit = next(home, EditBusiness_Activity.class);
        click(edit.categoryLayout);
        fill(R.id.bus_category, "Retail", R.id.btnSave);
        click(edit.addressLayout);
        Business_Address_Activity address = next(edit, Business_Address_Activity.class);
        String[] parts = {"12 Main St", "North", "560001", "KA", "Bengaluru"};
        int[] ids = {R.id.buildingname, R.id.area, R.id.pincode, R.id.state, R.id.city};
        for (int i = 0; i < ids.length; i++) type(address, ids[i], parts[i]);
        click(address.findViewById(R.id.save));
        drain(address.dbHandler);
        // Both handlers are drained so every save has finished before the new screen loads.
        drain(edit.dbHandler);
        EditBusiness_Activity again = start(EditBusiness_Activity.class, null);
        assertEquals("Retail", again.categoryText.getText().toString());
        assertEquals(String.join(", ", parts), again.addressText.getText().toString());
    }

    @Test
    public void aBusinessTakesANamePartOfAnotherAndAnEmailWithASubdomain() throws Exception {
        business("Shop", "Sales");
        business("Home Store");
        pref.setName("Shop");
        EditBusiness_Activity edit = start(EditBusiness_Activity.class, null);
        click(edit.nameLayout);
        fill(R.id.bus_name, "Home", R.id.btnSave);
        click(edit.emailLayout);
        fill(R.id.bus_mail, "Owner@Mail.example-1.co.uk", R.id.btnSave);
        drain(edit.dbHandler);
        assertEquals("Home", pref.getCurrentBusinessName());
        assertEquals("Owner@Mail.example-1.co.uk", db.getBusinessNames().get(0).getBusinessemail());
    }

    @Test
    public void bookAddRefusesDuplicateSearchRenameDeleteKeepsOtherBusiness() throws Exception {
        business("Shop", "Sales");
        business("Home", "Sales");
        entry("Shop", "Sales");
        entry("Home", "Sales");
        pref.setName("Shop");
        MainActivity home = start(MainActivity.class, null);
        click(home.addnewbook);
        fill(R.id.bookname, "Sales", R.id.btnDone);
        assertEquals(1, db.getBooksByBusiness("Shop").size());
        fill(R.id.bookname, "Rent", R.id.btnDone);
        assertEquals(2, db.getBooksByBusiness("Shop").size());
        assertEquals("Rent", next(home, OnlyBook_Activity.class).bookName); // not Home's Sales, the second of all books
        Searchbook_Activity search = start(Searchbook_Activity.class, null);
        type(search, R.id.bookserach, "REN");
        assertEquals(1, search.adapter.filteredBooks.size());
        type(search, R.id.bookserach, "");
        click(row(search.bookList, 1).findViewById(R.id.more));
        click(menu(R.id.rename));
        fill(R.id.book_name, "Expenses", R.id.btnDone);
        assertEquals("Expenses", db.getBooksByBusiness("Shop").get(1).getBookname());
        click(row(search.bookList, 0).findViewById(R.id.more));
        click(menu(R.id.delete));
        click(dialog().findViewById(R.id.btnOk));
        drain(search.dbHandler);
        assertEquals(1, db.getBooksByBusiness("Shop").size());
        assertTrue(db.getEntries("Shop", "Sales").isEmpty());
        assertEquals(1, db.getEntries("Home", "Sales").size());
    }

    @Test
    public void aFilteredBookIsRenamedAndABusinessNameWithATrailingSpaceIsTaken() {
        business("Shop", "Sales", "Rent");
        business("Home");
        pref.setName("Shop");
        Searchbook_Activity search = start(Searchbook_Activity.class, null);
        type(search, R.id.bookserach, "REN");
        click(row(search.bookList, 0).findViewById(R.id.more));
        click(menu(R.id.rename));
        fill(R.id.book_name, "Expenses", R.id.btnDone);
        assertEquals("Sales", db.getBooksByBusiness("Shop").get(0).getBookname());
        assertEquals("Expenses", db.getBooksByBusiness("Shop").get(1).getBookname());
        BusinessListActivity list = start(BusinessListActivity.class, null);
        click(row(list.businessRecycler, 0).findViewById(R.id.btnMore));
        click(menu(R.id.btnRename));
        fill(R.id.bookname, "Home ", R.id.btnDone);
        assertEquals("Shop", pref.getCurrentBusinessName());
    }

    @Test
    public void bookSelectOpensTheChosenBook() {
        business("Shop", "Sales", "Rent");
        pref.setName("Shop");
        BookSelectActivity select = start(BookSelectActivity.class, null);
        click(row(select.bookRecyclerView, 1));
        assertEquals("Rent", pref.isBookName());
        started(select, OnlyBook_Activity.class);
    }
}
