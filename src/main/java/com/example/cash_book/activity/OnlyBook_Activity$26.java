/*
 * Book-selection callback for Only_Adapter: the chosen book becomes the current one and the list
 * sheet closes.
 */
package com.example.cash_book.activity;

import com.example.cash_book.adapter.Only_Adapter;
import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Preference;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class OnlyBook_Activity$26 implements Only_Adapter.Onclicklitsnerbook {
    public final OnlyBook_Activity activity;
    public final BottomSheetDialog dialog;

    public OnlyBook_Activity$26(OnlyBook_Activity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onBookClick(Book_Model model, int position) {
        OnlyBook_Activity activity = this.activity;
        // The name is saved to Preference and read back with isBookName before it is used. The
        // adapter position is stored in curBookPos before loadEntries runs.
        new Preference(activity).setBookName(model.getBookname());
        activity.bookName = new Preference(activity).isBookName();
        activity.setBookTitle(activity.bookName);
        activity.curBookPos = position;
        activity.loadEntries();
        this.dialog.dismiss();
    }
}
