/*
 * Rename callback that reloads the main screen once a book is renamed, reaching MainActivity
 * through two parent links; the new name itself is not used here.
 */
package com.example.cash_book.activity;

import android.util.Log;

import com.example.cash_book.other.NewGlobe;

class MainActivity$18$2$1 implements NewGlobe.BookRenameStatus {
    public final MainActivity$18$2 parent;

    public MainActivity$18$2$1(MainActivity$18$2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onRenamed(String newName) {
        Log.d("#BOOKRENAME", "--isRename-");
        parent.parent.activity.reloadData();
    }
}
