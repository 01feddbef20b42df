/*
 * Delete item of a book row's popup menu. It closes the popup, checks that the stored position is
 * still inside bookList, and shows the delete confirmation with that book's name. MainActivity$19
 * does the deletion if the user confirms. Any exception is logged as an analytics event and
 * reported.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.model.Book_Model;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;

import java.util.ArrayList;

class MainActivity$18$1 implements View.OnClickListener {
    public final MainActivity$18 parent;
    public final PopupWindow popupWindow;
    public final int position;

    public MainActivity$18$1(MainActivity$18 parent, PopupWindow popupWindow, int position) {
        this.parent = parent;
        this.popupWindow = popupWindow;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        popupWindow.dismiss();
        MainActivity mainActivity = parent.activity;

        ArrayList bookList = mainActivity.bookList;

        try {
            // The list may have been reloaded since the menu opened. For example, position 3 with
            // only 3 books returns without showing a dialog.
            if (bookList.size() <= position) {
                return;
            }

            NewGlobe.showDeleteBookDialog(
                    mainActivity,
                    ((Book_Model) bookList.get(position)).getBookname(),
                    new MainActivity$19(mainActivity, position)
            );
        } catch (Exception e) {
            GlobalHer.logAnalyticsEvent(
                    mainActivity,
                    "Delete_Book_Exception",
                    "Book Delete_main_activity_Exception"
            );

            GlobalHer.reportException(e);
        }
    }
}
