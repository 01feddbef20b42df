/*
 * Runnable whose run always throws a NullPointerException, through throw null.
 */
package com.example.cash_book.activity;

class ThrowingRunnable implements Runnable {
    @Override
    public void run() {
        throw null;
    }
}
