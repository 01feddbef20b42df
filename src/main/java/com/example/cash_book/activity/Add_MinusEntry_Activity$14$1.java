/*
 * Runnable whose run method throws a NullPointerException as soon as it is called.
 */
package com.example.cash_book.activity;

class Add_MinusEntry_Activity$14$1 implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
        throw null;
    }
}
