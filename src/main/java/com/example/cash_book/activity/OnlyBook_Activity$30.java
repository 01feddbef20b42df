/*
 * Menu click handler that closes the popup and opens the settings screen. It hands over the
 * activity's whole book list, serialized to a JSON string with Gson, under the list extra.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;

class OnlyBook_Activity$30 implements View.OnClickListener
{
    public final OnlyBook_Activity activity;
    public final PopupWindow popupWindow;
    
    public OnlyBook_Activity$30(final OnlyBook_Activity activity, final PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }
    
    @Override
    public void onClick(final View view) {
        this.popupWindow.dismiss();
        this.activity.startActivity(new Intent(this.activity, Setting_Activity.class).putExtra("list", new Gson().toJson(this.activity.bookList)));
    }
}
