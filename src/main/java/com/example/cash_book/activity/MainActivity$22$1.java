/*
 * Business-change callback that reloads the main screen, reaching MainActivity through its
 * MainActivity$22 parent.
 */
package com.example.cash_book.activity;

import com.example.cash_book.other.GlobalHer;

class MainActivity$22$1 implements GlobalHer.BusinessCratedStatus {
    public final MainActivity$22 parent;

    public MainActivity$22$1(MainActivity$22 parent) {
        this.parent = parent;
    }

    @Override
    public final void onBusinessChanged() {
        parent.activity.reloadData();
    }
}
