/*
 * Handles the main screen's overflow button. It inflates menus_layout_main_act into a focusable
 * popup under the button and binds each item to its own handler, MainActivity$21 to $26. Each
 * handler gets the popup so it can dismiss it before acting. Red dots on the note and
 * cash-calculator items are hidden once the matching "opened" flag is set in MyPrefsCASH. Rename,
 * delete and note are hidden when no business is loaded.
 */
package com.example.cash_book.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import java.util.Locale;

class MainActivity$4 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$4(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        PopupWindow popupWindow = new PopupWindow(mainActivity);
        View popupView = LayoutInflater.from(mainActivity).inflate(R.layout.menus_layout_main_act, null);

        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);

        // The slide animation follows the default locale's direction, as in the book row popup.
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        popupWindow.setAnimationStyle(
                layoutDirection == View.LAYOUT_DIRECTION_RTL
                        ? R.style.PopupWindowAnimation_RTL
                        : R.style.PopupWindowAnimation_LTR
        );

        popupWindow.showAsDropDown(view);

        LinearLayout btnRename = popupView.findViewById(R.id.btnRename);
        LinearLayout btnDelete = popupView.findViewById(R.id.btnDelete);
        LinearLayout btnSettings = popupView.findViewById(R.id.btnSettings);
        LinearLayout btnAllTransactions = popupView.findViewById(R.id.btnAllTransaction);
        LinearLayout btnNote = popupView.findViewById(R.id.btnNote);
        LinearLayout btnCashCalculator = popupView.findViewById(R.id.btnCashCalculator);
        ImageView ivRedDotCashCal = popupView.findViewById(R.id.ivRedDotCashCal);
        ImageView ivRedDotNote = popupView.findViewById(R.id.ivRedDotNote);

        SharedPreferences preferences = mainActivity.getSharedPreferences("MyPrefsCASH", Context.MODE_PRIVATE);

        // Both flags default to false, so the dots show until the matching key is written as true.
        if (preferences.getBoolean("KEY_NoteListActivity_OPEN", false)) {
            ivRedDotNote.setVisibility(View.GONE);
        }

        if (preferences.getBoolean("KEY_CashCalculatorActivity_OPEN", false)) {
            ivRedDotCashCal.setVisibility(View.GONE);
        }

        btnAllTransactions.setOnClickListener(new MainActivity$21(mainActivity, popupWindow));

        // The business list is checked only when the popup opens; the listeners below are set
        // regardless, but GONE items cannot be tapped.
        if (mainActivity.business == null || mainActivity.business.isEmpty()) {
            btnRename.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
            btnNote.setVisibility(View.GONE);
        }

        // This rename item opens the business profile screen (MainActivity$22), not a book rename.
        btnRename.setOnClickListener(new MainActivity$22(mainActivity, popupWindow));
        btnDelete.setOnClickListener(new MainActivity$23(mainActivity, popupWindow));
        btnSettings.setOnClickListener(new MainActivity$24(mainActivity, popupWindow));
        btnNote.setOnClickListener(new MainActivity$25(mainActivity, popupWindow));
        btnCashCalculator.setOnClickListener(new MainActivity$26(mainActivity, popupWindow));
    }
}
