/*
 * Writes one entry row. The constructor captures every column value and the target database, and
 * run, on whatever thread executes it, inserts a row built by entryValues. entryValues maps its
 * eleven string arguments to the entry table's columns and is static, so other code can build the
 * same column set without creating a task.
 */
package tasks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Inserts one cash-in or cash-out row into the entry table; DBHandler.insertEntryAsync runs it on
 * its background executor.
 */
public final class InsertEntryTask implements Runnable {
    public final String businessName;
    public final String bookName;
    public final String amount;
    public final String partyName;
    public final String remark;
    public final String category;
    public final String mode;
    public final String date;
    public final String time;
    public final String plusMinus;
    public final SQLiteDatabase db;
    public final String combineDate;

    public InsertEntryTask(String businessName, String bookName, String amount, String partyName, String remark,
                           String category, String mode, String date, String time, String plusMinus,
                           SQLiteDatabase db, String combineDate) {
        this.businessName = businessName;
        this.bookName = bookName;
        this.amount = amount;
        this.partyName = partyName;
        this.remark = remark;
        this.category = category;
        this.mode = mode;
        this.date = date;
        this.time = time;
        this.plusMinus = plusMinus;
        this.db = db;
        this.combineDate = combineDate;
    }

    @Override
    public void run() {
        // The null column hack never matters here, because entryValues puts every column and the
        // ContentValues is never empty.
        db.insert("entry", null, entryValues(businessName, bookName, amount, partyName, remark, category, mode,
                date, time, plusMinus, combineDate));
    }

    /** The entry table's columns for one row; the insert here and DBHandler.updateEntry both write them. */
    public static ContentValues entryValues(String businessName, String bookName, String amount, String partyName,
                                            String remark, String category, String mode, String date, String time,
                                            String plusMinus, String combineDate) {
        ContentValues values = new ContentValues();
        values.put("businessname", businessName);
        values.put("bookname", bookName);
        // The amount is stored exactly as the caller gives it, with no parsing or rounding, so "5"
        // and "100.00" both go in unchanged.
        values.put("enteramount", amount);
        values.put("partyname", partyName);
        values.put("remark", remark);
        values.put("category", category);
        values.put("mode", mode);
        values.put("date", date);
        values.put("time", time);
        // plusMinus is stored as the caller passes it; the tests pass both "+" and "true".
        values.put("plusminus", plusMinus);
        // combineDate is stored under the key combile, which must match the table's column name as
        // it stands.
        values.put("combile", combineDate);
        return values;
    }
}
