/*
 * Delete callback for the current book. When the user confirms, it finds the book named in
 * preferences, logs the deletion, hands a delete task to the database handler's executor and
 * removes the book's row by id. It then clears the stored book name and reloads the entries.
 * Nothing happens if the dialog reports false or if the list is null or empty.
 */
package com.example.cash_book.activity;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;

import java.util.ArrayList;

import tasks.DeleteBookTask;

class OnlyBook_Activity$29$1 implements NewGlobe.BookDeleted {
    public final OnlyBook_Activity$29 parent;

    public OnlyBook_Activity$29$1(OnlyBook_Activity$29 onlyBook_Activity$29) {
        this.parent = onlyBook_Activity$29;
    }

    @Override
    public void onDeleted(boolean isDeleted) {
        OnlyBook_Activity onlyBook_Activity;
        if (isDeleted) {
            onlyBook_Activity = this.parent.activity;
            ArrayList bookList = onlyBook_Activity.bookList;
            if (bookList != null && !bookList.isEmpty()) {
                try {
                    int i = 0;
                    while (true) {
                        if (i >= onlyBook_Activity.bookList.size()) {
                            break;
                        }
                        String TAG = "#DELETE";
                        Log.d(TAG, "===" + i);
                        String bookName = new Preference(onlyBook_Activity).isBookName();
                        // The stored name is read again on each pass. With books A, B and C and
                        // stored name B, index 1 matches and the method returns there, so at most
                        // one book is deleted per call.
                        if (bookName.equals(((Book_Model) onlyBook_Activity.bookList.get(i)).getBookname())) {
                            Log.d(TAG, "==if=" + i);
                            GlobalHer.logAnalyticsEvent(onlyBook_Activity, "Delete_Book", "Book Delete-only_book_activity");
                            DBHandler dbHandler = onlyBook_Activity.dbHandler;
                            String bookname = ((Book_Model) onlyBook_Activity.bookList.get(i)).getBookname();
                            SQLiteDatabase writableDatabase = dbHandler.getWritableDatabase();
                            // Runs on the handler's executor
                            DeleteBookTask deleteTask = new DeleteBookTask(writableDatabase, bookname, 0, ((Book_Model) onlyBook_Activity.bookList.get(i)).getBusienssname());
                            dbHandler.executor.execute(deleteTask);
                            SQLiteOpenHelper helper = onlyBook_Activity.dbHandler;
                            // The row is chosen by the matched book's id rather than by its name.
                            String str = "id=?";
                            String[] strArr = new String[]{((Book_Model) onlyBook_Activity.bookList.get(i)).getId()};
                            helper.getWritableDatabase().delete("book", str, strArr);
                            // The stored selection is cleared before the reload because the named
                            // book no longer has a row.
                            new Preference(onlyBook_Activity).setBookName("");
                            onlyBook_Activity.loadEntries();
                            return;
                        }
                        i++;
                    }
                } catch (Exception e) {
                    // Any exception in the loop or in the deletes is reported here, and every step
                    // after the failing one is skipped.
                    GlobalHer.reportException(e);
                }
            }
        }
    }
}
