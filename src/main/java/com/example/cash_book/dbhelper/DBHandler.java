/*
 * Stores a cash book's businesses, books, entries and helper tables in one SQLite database through
 * Android's SQLiteOpenHelper, and maps query rows into Book_Model, Entry_Model and
 * Business_Name_Model objects. onConfigure, onCreate, onUpgrade and onOpen set up the schema when
 * a database is first opened; after that, callers use the insert, query, update and delete
 * methods. The book and entry tables are linked only by matching businessname and bookname text,
 * so renames and balance changes take separate calls. Most reads and writes run on the caller's
 * thread. Only updateBusinessAsync and insertEntryAsync hand their writes to one shared
 * single-thread executor.
 */
package com.example.cash_book.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Business_Name_Model;
import com.example.cash_book.model.Entry_Model;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.InsertEntryTask;

/**
 * One helper instance wraps the database. Every method opens it through getReadableDatabase or
 * getWritableDatabase, so the first such call triggers onConfigure and then onCreate or onUpgrade.
 */
public class DBHandler extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored version, so each
     * increase needs a matching oldVersion branch there.
     */
    public static final int DB_VERSION = 3;
    /**
     * A single worker thread runs queued writes one at a time in submission order. Synchronous
     * methods on this class do not wait for it, so a read made right after an async call may not
     * yet see that write.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * The database file is named cashbookdb. SQLiteOpenHelper opens nothing until the first
     * get*Database call.
     */
    public DBHandler(Context context) {
        super(context, "cashbookdb", null, DB_VERSION);
    }

    /**
     * Looks the name up in sqlite_master, restricted to type 'table'. If the query throws, it
     * reports false, so the callers in onCreate and onUpgrade will then attempt CREATE TABLE.
     */
    public static boolean tableExists(SQLiteDatabase db, String tableName) {
        try {
            Cursor cursor = db.rawQuery(
                    "SELECT name FROM sqlite_master WHERE type='table' AND name=?",
                    new String[]{tableName}
            );
            boolean exists = cursor.getCount() > 0;
            cursor.close();
            return exists;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Every new book starts with balanceamount stored as the text "0"; id comes from
     * AUTOINCREMENT. The schema has no uniqueness rule on businessname plus bookname, and
     * bookExists is the check available for that.
     */
    public final void insertBook(String businessname, String bookname, String updatetime) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("businessname", businessname);
        cv.put("bookname", bookname);
        cv.put("balanceamount", "0");
        cv.put("updatetime", updatetime);

        db.insert("book", null, cv);
    }

    /**
     * Writes the eleven business columns of a cash row; id is assigned by SQLite. The same
     * businessname text is what book and entry rows later match on.
     */
    public final void insertCash(String businessname, String businessownername,
                    String businessaddress, String businessarea, String businesspin,
                    String businessstat, String businesscity,
                    String businesscategory, String businesstype,
                    String businessnumber, String businessemail) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("businessname", businessname);
        cv.put("businessownername", businessownername);
        cv.put("businessaddress", businessaddress);
        cv.put("businessarea", businessarea);
        cv.put("businesspin", businesspin);
        cv.put("businessstat", businessstat);
        cv.put("businesscity", businesscity);
        cv.put("businesscategory", businesscategory);
        cv.put("businesstype", businesstype);
        cv.put("businessnumber", businessnumber);
        cv.put("businessemail", businessemail);

        db.insert("cash", null, cv);

    }

    /**
     * SELECT 1 yields a row for each match, so moveToFirst is true when at least one book matches.
     * Any exception is logged and reported as false, and the finally block still closes the
     * cursor.
     */
    public final boolean bookExists(String businessname, String bookname) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        boolean exists = false;

        try {
            String query = "SELECT 1 FROM book WHERE businessname = ? AND bookname = ?";

            cursor = db.rawQuery(query, new String[]{businessname, bookname});
            exists = cursor != null && cursor.moveToFirst();

        } catch (Exception e) {
            Log.e("#DB", "Error checking book existence", e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return exists;
    }

    /**
     * Returns null when no row matches. If several rows share the names, the query has no ORDER
     * BY, so whichever row SQLite returns first is used.
     */
    public final Book_Model getBook(String businessname, String bookname) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM book WHERE businessname = ? AND bookname = ?";

        Cursor cursor = db.rawQuery(query, new String[]{businessname, bookname});

        Book_Model book = null;
        if (cursor.moveToFirst()) {
            // SELECT * yields the book table's five columns in declaration order (id,
            // businessname, bookname, balanceamount, updatetime), and indices 0 to 4 pass them to
            // the constructor in that order.
            book = new Book_Model(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4)
            );
        }
        cursor.close();
        return book;
    }

    /**
     * Reads every book across all businesses. The raw ArrayList holds only Book_Model objects.
     */
    public final ArrayList getAllBooks() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM book";
        Cursor cursor = db.rawQuery(query, null);

        ArrayList<Book_Model> books = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Book_Model book = new Book_Model(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4)
                );
                books.add(book);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return books;
    }

    /**
     * Same column mapping as getBook. The null check on the cursor means a business with no books
     * simply yields an empty list.
     */
    public final ArrayList<Book_Model> getBooksByBusiness(String businessname) {
        SQLiteDatabase db = this.getReadableDatabase();
        Log.d("#SET#SET", "=db =" + db);
        String query = "SELECT * FROM book WHERE businessname = ?";
        Cursor cursorCourses = db.rawQuery(query, new String[]{businessname});
        Log.d("#SET#SET", "=cursorCourses =" + cursorCourses);
        ArrayList<Book_Model> courseModalArrayList = new ArrayList<>();
        if (cursorCourses != null) {
            if (cursorCourses.moveToFirst()) {
                do {
                    Book_Model courseModal = new Book_Model(
                            cursorCourses.getString(0),
                            cursorCourses.getString(1),
                            cursorCourses.getString(2),
                            cursorCourses.getString(3),
                            cursorCourses.getString(4));

                    courseModalArrayList.add(courseModal);
                } while (cursorCourses.moveToNext());
            }
            cursorCourses.close();
        }
        Log.d("#SET#SET", "=courseModalArrayList =" + courseModalArrayList);
        return courseModalArrayList;
    }

    /**
     * Filters entries on both names together. An entry belongs to a book only through these two
     * text columns.
     */
    public final ArrayList<Entry_Model> getEntries(String businessname, String bookname) {

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT * FROM entry WHERE businessname = ? AND bookname = ?";

        Cursor cursorCourses = db.rawQuery(query, new String[]{businessname, bookname});

        ArrayList<Entry_Model> courseModalArrayList = new ArrayList<>();
        if (cursorCourses.moveToFirst()) {
            do {

                // SELECT * on entry yields thirteen columns in declaration order, id first and
                // combile last. Indices 0 to 12 are passed positionally, so adding a column to the
                // table shifts nothing here but would be silently ignored.
                Entry_Model courseModal = new Entry_Model(
                        cursorCourses.getString(0),
                        cursorCourses.getString(1),
                        cursorCourses.getString(2),
                        cursorCourses.getString(3),
                        cursorCourses.getString(4),
                        cursorCourses.getString(5),
                        cursorCourses.getString(6),
                        cursorCourses.getString(7),
                        cursorCourses.getString(8),
                        cursorCourses.getString(9),
                        cursorCourses.getString(10),
                        cursorCourses.getString(11),
                        cursorCourses.getString(12));
                courseModalArrayList.add(courseModal);
            } while (cursorCourses.moveToNext());

        }
        cursorCourses.close();

        return courseModalArrayList;
    }

    /**
     * Same positional thirteen-column mapping as getEntries, covering every book of the business.
     * searchEntries builds on this list.
     */
    public final ArrayList<Entry_Model> getEntriesByBusiness(String businessname) {

        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM entry WHERE businessname = ?";
        Cursor cursorCourses = db.rawQuery(query, new String[]{businessname});
        ArrayList<Entry_Model> courseModalArrayList = new ArrayList<>();
        if (cursorCourses.moveToFirst()) {
            do {
                Entry_Model courseModal = new Entry_Model(
                        cursorCourses.getString(0),
                        cursorCourses.getString(1),
                        cursorCourses.getString(2),
                        cursorCourses.getString(3),
                        cursorCourses.getString(4),
                        cursorCourses.getString(5),
                        cursorCourses.getString(6),
                        cursorCourses.getString(7),
                        cursorCourses.getString(8),
                        cursorCourses.getString(9),
                        cursorCourses.getString(10),
                        cursorCourses.getString(11),
                        cursorCourses.getString(12));

                courseModalArrayList.add(courseModal);
            } while (cursorCourses.moveToNext());

        }
        cursorCourses.close();

        return courseModalArrayList;
    }

    /**
     * The business's entries whose remark, amount, category or party name contains the keyword,
     * ignoring case (the same fields the search screen matches); an empty keyword matches all.
     */
    public final ArrayList searchEntries(String businessname, String keyword) {
        // A null keyword becomes the empty string, and contains("") is true for any non-null
        // field. So with no keyword, every entry with at least one of the four fields non-null
        // matches.
        String k = keyword == null ? "" : keyword.toLowerCase();
        ArrayList<Entry_Model> found = new ArrayList<>();
        for (Object o : getEntriesByBusiness(businessname)) {
            Entry_Model e = (Entry_Model) o;
            // Example: with keyword "Rent", k is "rent". An entry whose remark is "Office RENT"
            // lowercases to "office rent", contains "rent", and is added.
            for (String field : new String[]{e.getRemark(), e.getEnteramount(), e.getCategory(), e.getPartyname()}) {
                if (field != null && field.toLowerCase().contains(k)) {
                    found.add(e);
                    // Stopping at the first matching field adds each entry at most once, even when
                    // both its remark and its category contain the keyword.
                    break;
                }
            }
        }
        return found;
    }

    public final ArrayList getAllEntries() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM entry";
        Cursor cursor = db.rawQuery(query, null);

        ArrayList<Entry_Model> entries = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Entry_Model entry = new Entry_Model(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9),
                        cursor.getString(10),
                        cursor.getString(11),
                        cursor.getString(12)
                );
                entries.add(entry);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return entries;
    }

    /**
     * Reads at most twenty entries of a business. Null columns become empty strings instead of
     * nulls.
     */
    public final ArrayList<Entry_Model> getRecentEntries(String businessname) {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Entry_Model> courseModalArrayList = new ArrayList<>();

        // combile is a TEXT column, so ORDER BY uses SQLite text comparison of those strings, not
        // any parsed date. LIMIT 20 is applied before the skip check below, so fewer than twenty
        // entries can come back.
        String query = "SELECT * FROM entry WHERE businessname = ? ORDER BY combile DESC LIMIT 20";

        Cursor cursorCourses = db.rawQuery(query, new String[]{businessname});

        if (cursorCourses != null) {
            if (cursorCourses.moveToFirst()) {
                do {

                    // isNull is checked for each of the thirteen columns, so Entry_Model always
                    // receives non-null strings here, unlike the other entry readers.
                    String business_name = cursorCourses.isNull(0) ? "" : cursorCourses.getString(0);
                    String book_name = cursorCourses.isNull(1) ? "" : cursorCourses.getString(1);
                    String enter_amount = cursorCourses.isNull(2) ? "" : cursorCourses.getString(2);
                    String partyname = cursorCourses.isNull(3) ? "" : cursorCourses.getString(3);
                    String remark = cursorCourses.isNull(4) ? "" : cursorCourses.getString(4);
                    String category = cursorCourses.isNull(5) ? "" : cursorCourses.getString(5);
                    String mode = cursorCourses.isNull(6) ? "" : cursorCourses.getString(6);
                    String date = cursorCourses.isNull(7) ? "" : cursorCourses.getString(7);
                    String time = cursorCourses.isNull(8) ? "" : cursorCourses.getString(8);
                    String plus_minus = cursorCourses.isNull(9) ? "" : cursorCourses.getString(9);
                    String balance = cursorCourses.isNull(10) ? "" : cursorCourses.getString(10);
                    String combine_date = cursorCourses.isNull(11) ? "" : cursorCourses.getString(11);
                    String images = cursorCourses.isNull(12) ? "" : cursorCourses.getString(12);

                    Entry_Model courseModal = new Entry_Model(business_name, book_name, enter_amount, partyname, remark, category, mode, date, time, plus_minus, balance, combine_date, images);
                    // rows whose first two columns are both empty are skipped
                    if (!business_name.isEmpty() || !book_name.isEmpty())
                        courseModalArrayList.add(courseModal);
                } while (cursorCourses.moveToNext());

            }

        }
        if (cursorCourses != null) {
            cursorCourses.close();
        }


        return courseModalArrayList;
    }

    /**
     * Maps all twelve cash columns positionally, id first. The try/finally closes the cursor even
     * if a constructor or moveToNext throws.
     */
    public final ArrayList<Business_Name_Model> getBusinessNames() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<Business_Name_Model> businessList = new ArrayList<>();

        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM cash", null);

            if (cursor.moveToFirst()) {
                do {
                    Business_Name_Model business = new Business_Name_Model(
                            cursor.getString(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            cursor.getString(6),
                            cursor.getString(7),
                            cursor.getString(8),
                            cursor.getString(9),
                            cursor.getString(10),
                            cursor.getString(11)
                    );
                    businessList.add(business);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return businessList;
    }

    /** Renames the book row with the given id. */
    public final void changeBookName(String newName, String bookId, String oldName, String businessname) {
        ContentValues cv = new ContentValues();
        cv.put("bookname", newName);
        // Only the book row's bookname changes; entries still carry the old name until
        // updateBalanceForBook is called with the same oldName and business.
        getWritableDatabase().update("book", cv, "id=?", new String[]{bookId});
    }

    /** Moves the renamed book's entries (and so its balance) to the new name within its business. */
    public final void updateBalanceForBook(String newName, String oldName, String businessname) {
        ContentValues cv = new ContentValues();
        cv.put("bookname", newName);
        // Matches on oldName within one business. If that business already has a book named
        // newName, both books' entries share one name afterwards and can no longer be told apart.
        getWritableDatabase().update("entry", cv, "bookname=? AND businessname=?", new String[]{oldName, businessname});
    }

    /** Rewrites every column of the entry row with the given id (the edit-entry screen's save). */
    public final void updateEntry(String bookname, String businessname, String enteramount, String partyname,
                                  String remark, String category, String mode, String date, String time,
                                  String plusminus, String combine, String id) {
        // entryValues takes businessname before bookname, the reverse of this method's own
        // parameter order, so callers pass bookname first here.
        ContentValues cv = InsertEntryTask.entryValues(businessname, bookname, enteramount, partyname, remark,
                category, mode, date, time, plusminus, combine);
        getWritableDatabase().update("entry", cv, "id=?", new String[]{id});
    }

    /** Deletes the entry row with the given id. */
    public final void deleteEntry(String id) {
        // Book balances are kept in the book table and are not recalculated here.
        // updateBookEntryBalance is the separate method that writes them.
        getWritableDatabase().delete("entry", "id=?", new String[]{id});
    }

    /** Stores the book's new balance and last-entry time in the book row with the given id. */
    public final void updateBookEntryBalance(String bookId, String balance, String updatetime) {
        // run() is called directly, so the task executes on the caller's thread and is not ordered
        // against work waiting on the executor.
        new tasks.UpdateBalanceTask(balance, updatetime, getWritableDatabase(), bookId).run();
    }

    /** Rewrites the business (cash) row with the given id on the background executor. */
    public final void updateBusinessAsync(String businessname, String businessaddress, String businessarea,
                                          String businesspin, String businesscity, String businessstat,
                                          String businesscategory, String businesstype, String businessnumber,
                                          String businessemail, String id) {
        // The database is opened and the values are built on the caller's thread. Only the update
        // itself is deferred.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("businessname", businessname);
        cv.put("businessaddress", businessaddress);
        cv.put("businessarea", businessarea);
        cv.put("businesspin", businesspin);
        cv.put("businesscity", businesscity);
        cv.put("businessstat", businessstat);
        cv.put("businesscategory", businesscategory);
        cv.put("businesstype", businesstype);
        cv.put("businessnumber", businessnumber);
        cv.put("businessemail", businessemail);
        // businessownername is not among the values, so it keeps its stored value. Book and entry
        // rows keep the old businessname text, because only the cash row is touched.
        executor.execute(() -> db.update("cash", cv, "id=?", new String[]{id}));
    }

    public final void insertEntryAsync(String business_name, String book_name, String enter_amount, String party_name,
                          String remark, String category, String mode, String date, String time, String plusMinus,
                          String combine_date) {

        // Opening on the caller's thread means any onCreate or onUpgrade work happens there before
        // the task is queued.
        SQLiteDatabase db = this.getWritableDatabase();

        // the insert itself runs on the single background executor
        InsertEntryTask task = new InsertEntryTask(business_name, book_name, enter_amount, party_name, remark, category, mode, date, time, plusMinus, db, combine_date);
        // The task is queued behind any earlier executor work, so entries inserted through this
        // method are written in call order.
        executor.execute(task);
    }

    // Backups copy the database file itself, so every write has to be in that file, not in a -wal file.
    @Override
    public void onConfigure(SQLiteDatabase db) {
        // onConfigure runs on each open before onCreate, onUpgrade and onOpen, so journaling is
        // fixed before any schema or data write.
        db.disableWriteAheadLogging();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {

        // Each CREATE is guarded by tableExists, so running this on a file that already holds some
        // tables creates only the missing ones.
        if (!tableExists(db, "cash")) {

            // Column order here fixes the indices getBusinessNames reads, with id at 0 through
            // businessemail at 11.
            db.execSQL("CREATE TABLE cash (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "businessname TEXT," +
                    "businessownername TEXT," +
                    "businessaddress TEXT," +
                    "businessarea TEXT," +
                    "businesspin TEXT, " +
                    "businessstat TEXT, " +
                    "businesscity TEXT, " +
                    "businesscategory  TEXT," +
                    "businesstype TEXT," +
                    "businessnumber TEXT," +
                    "businessemail TEXT)");

        }

        if (!tableExists(db, "book")) {
            db.execSQL("CREATE TABLE book ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "businessname TEXT,"
                    + "bookname TEXT,"
                    + "balanceamount TEXT,"
                    + "updatetime TEXT )");

        }
        if (!tableExists(db, "entry")) {
            // All amounts and balances are TEXT, so arithmetic on them happens outside SQL.
            // combile is the column getRecentEntries sorts on.
            db.execSQL("CREATE TABLE entry ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "businessname TEXT,"
                    + "bookname TEXT,"
                    + "enteramount TEXT, "
                    + "partyname TEXT,"
                    + "remark  TEXT,"
                    + "category TEXT,"
                    + "mode TEXT,"
                    + "date TEXT,"
                    + "time TEXT,"
                    + "plusminus TEXT,"
                    + "balance TEXT,"
                    + "combile TEXT)");
        }
        if (!tableExists(db, "Reminders")) {
            // The Reminders, Note and CashCurrency definitions are repeated in onUpgrade, and both
            // copies must stay identical so fresh and upgraded installs end with the same schema.
            db.execSQL("CREATE TABLE Reminders (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "name TEXT, " +
                    "frequency INTEGER, " +
                    "dateTime LONG, " +
                    "note TEXT, " +
                    "details TEXT, " +
                    "status INTEGER)");
        }
        if (!tableExists(db, "Note")) {
            db.execSQL(
                    "CREATE TABLE Note ("
                            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "business_name TEXT NOT NULL, "
                            + "title TEXT, "
                            + "content TEXT, "
                            + "datetime TIMESTAMP, "
                            + "last_edit_time TIMESTAMP, "
                            + "pinned INTEGER DEFAULT 1, "
                            + "pinned_time TIMESTAMP"
                            + ")"
            );
        }

        if (!tableExists(db, "CashCurrency")) {
            db.execSQL(
                    "CREATE TABLE CashCurrency ("
                            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "country TEXT NOT NULL, "
                            + "countryCode TEXT NOT NULL, "
                            + "currency TEXT NOT NULL, "
                            + "symbol TEXT NOT NULL, "
                            + "denominations TEXT NOT NULL, "
                            + "denominationsStatus INTEGER DEFAULT 1, "
                            + "currentCountry INTEGER DEFAULT 1"
                            + ")"
            );
        }

    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        super.onOpen(db);

        // SQLite keeps this setting per connection, so it is applied on every open rather than
        // once at creation.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs instead of onCreate when an existing file has a lower stored version than
        // DB_VERSION. Upgrades only add tables and never change existing ones.
        Log.d("#ONU", "==onUpgrade=onCreate=oldVersion=" + oldVersion + "newVersion=+" + newVersion);
        // Example: a file at version 1 passes both checks and gains Reminders, Note and
        // CashCurrency. A file at version 2 skips this block and gains only the last two.
        if (oldVersion < 2) {
            if (!tableExists(db, "Reminders")) {
                Log.d("#ONU", "==onUpgrade=onCreate=createReminderTable=");
                db.execSQL("CREATE TABLE Reminders (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "name TEXT, " +
                        "frequency INTEGER, " +
                        "dateTime LONG, " +
                        "note TEXT, " +
                        "details TEXT, " +
                        "status INTEGER)");
            }
        }
        // The tableExists guards make each block harmless when the table was already created, such
        // as by onCreate on a fresh install.
        if (oldVersion < 3) {
            if (!tableExists(db, "Note")) {
                db.execSQL(
                        "CREATE TABLE Note ("
                                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                                + "business_name TEXT NOT NULL, "
                                + "title TEXT, "
                                + "content TEXT, "
                                + "datetime TIMESTAMP, "
                                + "last_edit_time TIMESTAMP, "
                                + "pinned INTEGER DEFAULT 1, "
                                + "pinned_time TIMESTAMP"
                                + ")"
                );
            }
            if (!tableExists(db, "CashCurrency")) {
                db.execSQL(
                        "CREATE TABLE CashCurrency ("
                                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                                + "country TEXT NOT NULL, "
                                + "countryCode TEXT NOT NULL, "
                                + "currency TEXT NOT NULL, "
                                + "symbol TEXT NOT NULL, "
                                + "denominations TEXT NOT NULL, "
                                + "denominationsStatus INTEGER DEFAULT 1, "
                                + "currentCountry INTEGER DEFAULT 1"
                                + ")"
                );
            }


        }
    }
}
