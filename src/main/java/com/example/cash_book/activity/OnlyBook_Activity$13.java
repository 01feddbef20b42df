/*
 * Click handler that shows the period filter menu as a popup anchored under the clicked view. Each
 * of the menu's six rows (all, daily, weekly, monthly, yearly, custom) gets its own listener,
 * OnlyBook_Activity$16 through OnlyBook_Activity$21. Each listener is built with the activity and
 * this popup, so it can close the popup before it applies its filter.
 */
package com.example.cash_book.activity;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import java.util.Locale;

class OnlyBook_Activity$13 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$13(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnlyBook_Activity activity = this.activity;
        PopupWindow window = new PopupWindow(activity);
        View menuView = LayoutInflater.from(activity).inflate(R.layout.menu_filter, null);
        window.setContentView(menuView);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes the size of the menu
        // layout in both directions.
        window.setWidth(-2);
        window.setHeight(-2);
        // A fully transparent color drawable lets the menu layout's own background show through.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Because the popup is focusable, it takes touch and key input while it is open.
        window.setFocusable(true);
        // Slide in from the side that matches the locale's text direction
        window.setAnimationStyle(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
                ? R.style.PopupWindowAnimation_RTL : R.style.PopupWindowAnimation_LTR);
        window.showAsDropDown(view);
        // The rows are looked up in menuView, the inflated popup content, not in the activity's
        // layout.
        LinearLayout btnAll = menuView.findViewById(R.id.btnAllF);
        LinearLayout btnDaily = menuView.findViewById(R.id.btnDailyF);
        LinearLayout btnWeekly = menuView.findViewById(R.id.btnWeeklyF);
        LinearLayout btnMonthly = menuView.findViewById(R.id.btnMonthlyF);
        LinearLayout btnYearly = menuView.findViewById(R.id.btnYearF);
        LinearLayout btnCustom = menuView.findViewById(R.id.btnCustomF);
        btnAll.setOnClickListener(new OnlyBook_Activity$16(activity, window));
        btnDaily.setOnClickListener(new OnlyBook_Activity$17(activity, window));
        btnWeekly.setOnClickListener(new OnlyBook_Activity$18(activity, window));
        btnMonthly.setOnClickListener(new OnlyBook_Activity$19(activity, window));
        btnYearly.setOnClickListener(new OnlyBook_Activity$20(activity, window));
        btnCustom.setOnClickListener(new OnlyBook_Activity$21(activity, window));
    }
}
