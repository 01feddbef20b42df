/*
 * Passes a tap on a book row's more button to the adapter's OnMoreclick listener. It sends the
 * stored position, the book at that position in filteredBooks, and the tapped view. The listener
 * is read at click time and must be set before any tap.
 */
package com.example.cash_book.adapter;

import android.view.View;

import com.example.cash_book.model.Book_Model;

import java.util.ArrayList;

class BookMoreClickListener implements View.OnClickListener {
    public final Book_Adapter adapter;
    public final int position;

    public BookMoreClickListener(Book_Adapter bookadapter, int i) {
        this.adapter = bookadapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Book_Adapter bookadapter = this.adapter;
        Book_Adapter.OnMoreclick onmoreclick = bookadapter.listener;
        ArrayList arraylist = bookadapter.filteredBooks;
        int i = this.position;
        onmoreclick.onMoreClick(i, (Book_Model) arraylist.get(i), view);
    }
}
