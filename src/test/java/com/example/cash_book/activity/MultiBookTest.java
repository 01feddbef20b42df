package com.example.cash_book.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cashbooknew.digital.khata.cashbook.daily.solution.R;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Preference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import tasks.InsertEntryTask;

@RunWith(RobolectricTestRunner.class)
public class MultiBookTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DBHandler db;
    private Preference pref;

    @Before
    public void setUp() {
        pref = new Preference(app);
        pref.setBusInteger(0);
        db = new DBHandler(app);
    }

    private void business(String name, String... books) {
        db.insertCash(name, "", "", "", "", "", "", "Other", "Other", "", "");
        for (String b : books) db.insertBook(name, b, "01 Apr 2026 10:00");
    }

    private void entry(String business, String book) {
        new InsertEntryTask(business, book, "5", "", "", "", "", "d", "t", "+", db.getWritableDatabase(), "1").run();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return start(type, i);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static void type(Object owner, int id, String text) {
        View v = owner instanceof Dialog ? ((Dialog) owner).findViewById(id) : ((Activity) owner).findViewById(id);
        ((EditText) v).setText(text);
    }

    private static Dialog dialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private View menu(int id) {
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    private static void drain(DBHandler h) throws Exception {
        h.executor.submit(() -> { }).get();
    }

    @Test
    public void homeListsCurrentBusinessBooksWithBalances() {
        business("Shop", "Sales", "Rent");
        business("Home", "Daily");
        db.updateBookEntryBalance(db.getBooksByBusiness("Shop").get(0).getId(), "250", "d");
        pref.setName("Shop");
        MainActivity a = start(MainActivity.class, null);
        assertEquals(2, a.bookListView.getAdapter().getItemCount());
        TextView balance = row(a.bookListView, 0).findViewById(R.id.balance);
        assertTrue(balance.getText().toString(), balance.getText().toString().contains("250"));
    }

    @Test
    public void businessAddRefusesEmptyNameThenAddsAndSwitches() {
        MainActivity a = start(MainActivity.class, null);
        click(a.addbusiness);
        Dialog d = dialog();
        type(d, R.id.bookname, "  ");
        click(d.findViewById(R.id.btnDone));
        assertTrue(db.getBusinessNames().isEmpty());
        type(d, R.id.bookname, "Shop");
        click(d.findViewById(R.id.btnDone));
        assertEquals("Shop", a.businessname.getText().toString());
        click(a.newbusiness);
        click(dialog().findViewById(R.id.btnAddbusiness));
        d = dialog();
        type(d, R.id.bookname, "Home");
        click(d.findViewById(R.id.btnDone));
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
        Dialog d = dialog();
        type(d, R.id.bookname, "Store");
        click(d.findViewById(R.id.btnDone));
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
        Dialog d = dialog();
        type(d, R.id.bus_category, "Retail");
        click(d.findViewById(R.id.btnSave));
        click(edit.addressLayout);
        Business_Address_Activity address = next(edit, Business_Address_Activity.class);
        String[] parts = {"12 Main St", "North", "560001", "KA", "Bengaluru"};
        int[] ids = {R.id.buildingname, R.id.area, R.id.pincode, R.id.state, R.id.city};
        for (int i = 0; i < ids.length; i++) type(address, ids[i], parts[i]);
        click(address.findViewById(R.id.save));
        assertTrue(address.isFinishing());
        drain(address.dbHandler);
        drain(edit.dbHandler);
        EditBusiness_Activity again = start(EditBusiness_Activity.class, null);
        assertEquals("Retail", again.categoryText.getText().toString());
        assertEquals(String.join(", ", parts), again.addressText.getText().toString());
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
        Dialog d = dialog();
        type(d, R.id.bookname, "Sales");
        click(d.findViewById(R.id.btnDone));
        assertEquals(1, db.getBooksByBusiness("Shop").size());
        type(d, R.id.bookname, "Rent");
        click(d.findViewById(R.id.btnDone));
        assertEquals(2, db.getBooksByBusiness("Shop").size());
        next(home, OnlyBook_Activity.class);

        Searchbook_Activity search = start(Searchbook_Activity.class, null);
        type(search, R.id.bookserach, "REN");
        assertEquals(1, search.adapter.filteredBooks.size());
        type(search, R.id.bookserach, "");
        click(row(search.bookList, 1).findViewById(R.id.more));
        click(menu(R.id.rename));
        d = dialog();
        type(d, R.id.book_name, "Expenses");
        click(d.findViewById(R.id.btnDone));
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
    public void bookSelectOpensTheChosenBook() {
        business("Shop", "Sales", "Rent");
        pref.setName("Shop");
        BookSelectActivity select = start(BookSelectActivity.class, null);
        click(row(select.bookRecyclerView, 1));
        assertEquals("Rent", pref.isBookName());
        next(select, OnlyBook_Activity.class);
    }
}
