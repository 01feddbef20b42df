/*
 * Rename item of a book row's popup menu. It closes the popup and shows the rename dialog with the
 * whole bookList and the chosen book; MainActivity$18$2$1 reloads the data afterwards.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;

class MainActivity$18$2 implements View.OnClickListener {
    public final MainActivity$18 parent;
    public final PopupWindow popupWindow;
    public final int position;

    public MainActivity$18$2(MainActivity$18 parent, PopupWindow popupWindow, int position) {
        this.parent = parent;
        this.popupWindow = popupWindow;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        popupWindow.dismiss();
        MainActivity mainActivity;

        // There is no size check here. An out-of-range position throws from get, the exception is
        // caught and reported, and no dialog appears.
        try {
            mainActivity = parent.activity;
            
            NewGlobe.showRenameBookDialog(
                    mainActivity,
                    mainActivity.bookList,
                    mainActivity.bookList.get(position),
                    new MainActivity$18$2$1(this)
            );
        } catch (Exception e) {
            GlobalHer.reportException(e);
        }
    }
}
