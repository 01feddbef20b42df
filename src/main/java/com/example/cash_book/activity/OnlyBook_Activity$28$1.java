/*
 * Rename callback for the current book: after the dialog reports a new name, it moves the stored
 * data, saves the new name as the selected book and reloads the entries.
 */
package com.example.cash_book.activity;

import android.util.Log;

import com.example.cash_book.model.Preference;
import com.example.cash_book.other.NewGlobe;

class OnlyBook_Activity$28$1 implements NewGlobe.BookRenameStatus
{
    public final OnlyBook_Activity$28 parent;
    
    public OnlyBook_Activity$28$1(final OnlyBook_Activity$28 parent) {
        this.parent = parent;
    }
    
    @Override
    public void onRenamed(final String bookName) {
        Log.d("#BOOKRENAME", "--isRename-");
        // This receives the old name because activity.bookName is overwritten only after this
        // call. Reversing these steps would pass the new name instead.
        this.parent.activity.migrateBookData(this.parent.activity.bookName);
        new Preference(this.parent.activity).setBookName(bookName);
        this.parent.activity.bookName = new Preference(this.parent.activity).isBookName();
        this.parent.activity.loadEntries();
    }
}
