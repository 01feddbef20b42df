/*
 * Confirmation callback for deleting one book from the main list. On a positive result it logs an
 * event and queues a DeleteBookTask on the database handler's executor with the book's name and
 * business. It then deletes the book row by id on the calling thread and reloads the screen. A
 * negative result does nothing.
 */
package com.example.cash_book.activity;

import android.database.sqlite.SQLiteDatabase;

import tasks.DeleteBookTask;

import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;

class MainActivity$19 implements NewGlobe.BookDeleted {
    public final MainActivity activity;
    public final int position;

    public MainActivity$19(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onDeleted(boolean isDeleted) {
        if (isDeleted) {
            MainActivity mainActivity = activity;
            int index = position;

            GlobalHer.logAnalyticsEvent(
                    mainActivity,
                    "Delete_Book",
                    "Book Delete_main_activity"
            );

            // Removes the book's data in the background before the book row itself is deleted
            String bookname = mainActivity.bookList.get(index).getBookname();
            SQLiteDatabase writableDatabase = mainActivity.dbHandler.getWritableDatabase();
            mainActivity.dbHandler.executor.execute(new DeleteBookTask(writableDatabase, bookname, 0, mainActivity.bookList.get(index).getBusienssname()));

            mainActivity.dbHandler.getWritableDatabase()
                    .delete(
                            "book",
                            "id=?",
                            new String[]{
                                    mainActivity.bookList.get(index).getId()
                            }
                    );

            // reloadData clears and rebuilds bookList, so the position captured when the menu
            // opened is only valid up to this call.
            mainActivity.reloadData();
        }
    }
}
