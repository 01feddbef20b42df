/*
 * Click handler for the delete menu item. It closes the popup and opens the delete confirmation
 * for the book name stored in preferences, with a callback that performs the deletion once it is
 * confirmed.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.model.Preference;
import com.example.cash_book.other.NewGlobe;

class OnlyBook_Activity$29 implements View.OnClickListener
{
    public final OnlyBook_Activity activity;
    public final PopupWindow popupWindow;
    
    public OnlyBook_Activity$29(final OnlyBook_Activity activity, final PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }
    
    @Override
    public void onClick(final View view) {
        this.popupWindow.dismiss();
        NewGlobe.showDeleteBookDialog(this.activity, new Preference(this.activity).isBookName(), new OnlyBook_Activity$29$1(this));
    }
}
