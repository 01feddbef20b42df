/*
 * Handles the overflow button on each book row. It builds a focusable popup from menus_layout,
 * anchors it under the tapped view and wires its rename and delete items. Both items get this
 * handler, the popup and the row position, so they can close the popup and look the book up in
 * MainActivity.bookList; the Book_Model passed in is not kept.
 */
package com.example.cash_book.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.adapter.Book_Adapter;
import com.example.cash_book.model.Book_Model;

import java.util.Locale;

class MainActivity$18 implements Book_Adapter.OnMoreclick {
    public final MainActivity activity;

    public MainActivity$18(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMoreClick(int position, Book_Model bookModel, View view) {
        MainActivity mainActivity = activity;
        PopupWindow popupWindow = new PopupWindow(mainActivity);
        View popupView = LayoutInflater.from(mainActivity).inflate(R.layout.menus_layout, null);

        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);

        // The slide animation follows the default locale's layout direction, so right-to-left
        // languages get the mirrored style.
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        popupWindow.setAnimationStyle(
                layoutDirection == View.LAYOUT_DIRECTION_RTL
                        ? R.style.PopupWindowAnimation_RTL
                        : R.style.PopupWindowAnimation_LTR
        );

        popupWindow.showAsDropDown(view);

        LinearLayout btnRename = popupView.findViewById(R.id.btnRename);
        LinearLayout btnDelete = popupView.findViewById(R.id.btnDelete);

        btnDelete.setOnClickListener(new MainActivity$18$1(this, popupWindow, position));
        btnRename.setOnClickListener(new MainActivity$18$2(this, popupWindow, position));
    }
}
