package tasks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Renames a business in one table: kind 1 in the books (book), kind 0 in the entries (entry).
 */
public final class BusinessUpdateTask implements Runnable {
    public final String newName;
    public final SQLiteDatabase db;
    public final String oldName;
    public final int kind;

    public BusinessUpdateTask(String newName, SQLiteDatabase db, String oldName, int kind) {
        this.newName = newName;
        this.db = db;
        this.oldName = oldName;
        this.kind = kind;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put("businessname", newName);
        // Every row with the old name is renamed, and no match changes nothing. Each table takes
        // its own run, so renaming both needs two tasks.
        db.update(kind == 1 ? "book" : "entry", values, "businessname=?", new String[]{oldName});
    }
}
