/*
 * Runs on the UI thread with the created report's path: it hides the progress indicator, logs the
 * path and opens the store dialog for that file.
 */
package com.example.cash_book.activity;

import android.util.Log;

import java.io.File;

class OnlyBook_Activity$53$1 implements Runnable {
    public final OnlyBook_Activity$53 outer;
    public final String path;

    public OnlyBook_Activity$53$1(OnlyBook_Activity$53 outer, String path) {
        this.outer = outer;
        this.path = path;
    }

    @Override
    public final void run() {
        this.outer.activity.dismissProgress();
        Log.d("#PDF", "onlybook-onSuccess-isCrate-" + this.path);
        this.outer.activity.showStoreDialog(new File(this.path));
    }
}
