/*
 * Click handler for the rename menu item. It closes the popup, finds the book whose name equals
 * the one stored in preferences and opens the rename dialog for that book with the full list. It
 * also passes a callback that applies the new name once the user confirms.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Preference;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;

class OnlyBook_Activity$28 implements View.OnClickListener
{
    public final OnlyBook_Activity activity;
    public final PopupWindow popupWindow;
    
    public OnlyBook_Activity$28(final OnlyBook_Activity activity, final PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }
    
    @Override
    public void onClick(final View view) {
        this.popupWindow.dismiss();
        try {
            for (int i = 0; i < this.activity.bookList.size(); ++i) {
                // Only the first match opens the dialog. If no book matches, the click does
                // nothing beyond closing the popup.
                if (new Preference(this.activity).isBookName().equals(((Book_Model) this.activity.bookList.get(i)).getBookname())) {
                    NewGlobe.showRenameBookDialog(this.activity, this.activity.bookList, (Book_Model) this.activity.bookList.get(i), new OnlyBook_Activity$28$1(this));
                    return;
                }
            }
        }
        catch (Exception ex) {
            // A failure while reading the list or opening the dialog is reported, and the rename
            // does not go ahead.
            GlobalHer.reportException(ex);
        }
    }
}
