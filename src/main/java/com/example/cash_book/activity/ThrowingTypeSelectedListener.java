/*
 * ItemAdapter selection listener that throws a NullPointerException on every selection, ignoring
 * the position.
 */
package com.example.cash_book.activity;

import com.example.cash_book.adapter.ItemAdapter;

class ThrowingTypeSelectedListener implements ItemAdapter.OnTypeSelectedListener {
    @Override
    public void onTypeSelected(int getTypepotion) {
        throw new NullPointerException();
    }
}
