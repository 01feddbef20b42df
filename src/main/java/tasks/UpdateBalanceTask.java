package tasks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stores a book's new balance and last-entry time in the book table after an entry is saved;
 * Add_MinusEntry_Activity runs it on DBHandler's executor.
 */
public final class UpdateBalanceTask implements Runnable {
    public final String balance;
    public final String updateTime;
    public final SQLiteDatabase db;
    public final String bookId;

    public UpdateBalanceTask(String balance, String updateTime, SQLiteDatabase db, String bookId) {
        this.balance = balance;
        this.updateTime = updateTime;
        this.db = db;
        this.bookId = bookId;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put("balanceamount", balance);
        values.put("updatetime", updateTime);
        // Matches by id only. The balance is stored as passed and is not recomputed here.
        db.update("book", values, "id=?", new String[]{bookId});
    }
}
