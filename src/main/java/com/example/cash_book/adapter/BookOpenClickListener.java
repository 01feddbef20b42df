/*
 * Opens the single-book screen for a tapped row, with askLock set to false. The stored position
 * indexes the filtered list, so it finds the first book with the same name in the full list and
 * passes that index as curBookPos.
 */
package com.example.cash_book.adapter;

import android.content.Intent;
import android.view.View;

import com.example.cash_book.activity.OnlyBook_Activity;

class BookOpenClickListener implements View.OnClickListener {
    public final Book_Adapter adapter;

    public final int position;

    public BookOpenClickListener(Book_Adapter bookadapter, int i) {
        this.adapter = bookadapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Book_Adapter bookadapter = this.adapter;
        String s = bookadapter.filteredBooks.get(position).getBookname();
        int i = 0;
        int j = 0;
        // Linear search by name. If nothing matches, i stays 0. Example: the filtered row shows
        // "Rent" and the full list is [Food, Rent], so curBookPos is 1.
        do {

            if (j >= bookadapter.books.size())
                break;

            if (bookadapter.books.get(j).getBookname().equals(s)) {
                i = j;
                break;
            }

            j = j + 1;
        } while (true);

        bookadapter.activity.startActivity((new Intent(bookadapter.activity, OnlyBook_Activity.class)).putExtra("askLock", false).putExtra("curBookPos", i));
    }
}
