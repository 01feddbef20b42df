package tasks;

import android.database.sqlite.SQLiteDatabase;

/**
 * Background delete that goes with removing a book or a business: kind 0 removes the entries of the
 * named book in its business, kind 1 the books of the named business, kind 2 the entries of the
 * named business.
 */
public final class DeleteBookTask implements Runnable {
    public final SQLiteDatabase db;
    public final String name;
    public final int kind;
    public final String business;

    /**
     * Only kinds 1 and 2 fit this form; kind 0 binds business in its query and needs the
     * four-argument constructor.
     */
    public DeleteBookTask(SQLiteDatabase db, String name, int kind) {
        this(db, name, kind, null);
    }

    public DeleteBookTask(SQLiteDatabase db, String name, int kind, String business) {
        this.db = db;
        this.name = name;
        this.kind = kind;
        this.business = business;
    }

    @Override
    public void run() {
        String[] args = new String[]{name};
        if (kind == 0) {
            db.delete("entry", "bookname=? AND businessname=?", new String[]{name, business});
        } else if (kind == 1) {
            db.delete("book", "businessname=?", args);
        } else {
            db.delete("entry", "businessname=?", args);
        }
    }
}
