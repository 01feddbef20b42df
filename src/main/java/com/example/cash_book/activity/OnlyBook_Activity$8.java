/*
 * Builds and shows the book's options popup, anchored below the clicked view. It inflates
 * menus_layout2, then hides the red dot icons and menu entries according to stored flags and to
 * how the activity was opened. Next it marks the saved sort order. Finally it gives each entry its
 * own listener class: the menu rows receive the popup, the sort rows receive both checkboxes and
 * the popup, and each checkbox receives only its own row.
 */
package com.example.cash_book.activity;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.model.Preference;

import java.util.Locale;

class OnlyBook_Activity$8 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$8(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // A new popup is created on every click, so no popup state carries over between clicks.
        final PopupWindow popupWindow = new PopupWindow(this.activity);
        View popupView = LayoutInflater.from(this.activity).inflate(R.layout.menus_layout2, null);
        popupWindow.setContentView(popupView);
        // -2 is WRAP_CONTENT, which sizes the popup to its content in both directions.
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        // A non-null background combined with setFocusable(true) lets the popup close on an
        // outside touch or a back press.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        // Layout direction 1 means right-to-left, so RTL locales get the mirrored animation; it is
        // set before showAsDropDown so that the opening animation uses it.
        popupWindow.setAnimationStyle(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? R.style.PopupWindowAnimation_RTL : R.style.PopupWindowAnimation_LTR);
        popupWindow.showAsDropDown(v);
        LinearLayout btnRename = (LinearLayout) popupView.findViewById(R.id.btnRename);
        LinearLayout btnDelete = (LinearLayout) popupView.findViewById(R.id.btnDelete);
        LinearLayout btnSettings = (LinearLayout) popupView.findViewById(R.id.btnSettings);
        LinearLayout btnDescending = (LinearLayout) popupView.findViewById(R.id.btnDescending);
        CheckBox checkboxAscending = (CheckBox) popupView.findViewById(R.id.checkboxAscending);
        CheckBox checkboxDescending = (CheckBox) popupView.findViewById(R.id.checkboxDescending);
        LinearLayout btnAscending = (LinearLayout) popupView.findViewById(R.id.btnAscending);
        LinearLayout btnSummery = (LinearLayout) popupView.findViewById(R.id.btnSummery);
        LinearLayout btnAllTransaction = (LinearLayout) popupView.findViewById(R.id.btnAllTransaction);
        LinearLayout btnMyReport = (LinearLayout) popupView.findViewById(R.id.btnMyReport);
        LinearLayout btnNote =  popupView.findViewById(R.id.btnNote);
        LinearLayout btnCashCalculator =  popupView.findViewById(R.id.btnCashCalculator);
        ImageView ivRedDotCashCal = popupView.findViewById(R.id.ivRedDotCashCal);
        ImageView ivRedDotNote =  popupView.findViewById(R.id.ivRedDotNote);
        // Each red dot is hidden once its screen has been recorded as opened; a missing flag reads
        // as false and leaves the dot visible.
        if (this.activity.getSharedPreferences("MyPrefsCASH", 0).getBoolean("KEY_NoteListActivity_OPEN", false)) {
            ivRedDotNote.setVisibility(View.GONE);
        }
        if (this.activity.getSharedPreferences("MyPrefsCASH", 0).getBoolean("KEY_CashCalculatorActivity_OPEN", false)) {
            ivRedDotCashCal.setVisibility(View.GONE);
        }
        // When not opened from splash, rename, delete, settings, note and calculator are hidden;
        // sort, summary, all-transactions and report entries stay visible.
        if (!this.activity.openFromSplash) {
            btnRename.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
            btnSettings.setVisibility(View.GONE);
            btnNote.setVisibility(View.GONE);
            btnCashCalculator.setVisibility(View.GONE);
        }
        else if (new Preference(this.activity).isBookName().equals("")) {
            btnRename.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
            btnDescending.setVisibility(View.GONE);
            btnAscending.setVisibility(View.GONE);
            btnSummery.setVisibility(View.GONE);
            btnAllTransaction.setVisibility(View.GONE);
        }
        // Exactly one checkbox ends up checked; the stored ascending flag defaults to false, so
        // descending is shown when nothing has been saved.
        if (this.activity.getSharedPreferences("MyPrefsCASH", 0).getBoolean("KEY_DATA_SORT_Ascending", false)) {
            checkboxAscending.setChecked(true);
            checkboxDescending.setChecked(false);
        } else {
            checkboxAscending.setChecked(false);
            checkboxDescending.setChecked(true);
        }
        btnSummery.setOnClickListener(new OnlyBook_Activity$27(this.activity, popupWindow));
        btnRename.setOnClickListener(new OnlyBook_Activity$28(this.activity, popupWindow));
        btnDelete.setOnClickListener(new OnlyBook_Activity$29(this.activity, popupWindow));
        btnSettings.setOnClickListener(new OnlyBook_Activity$30(this.activity, popupWindow));
        btnMyReport.setOnClickListener(new OnlyBook_Activity$31(this.activity, popupWindow));
        btnAllTransaction.setOnClickListener(new OnlyBook_Activity$32(this.activity, popupWindow));
        btnNote.setOnClickListener(new OnlyBook_Activity$33(this.activity, popupWindow));
        btnCashCalculator.setOnClickListener(new OnlyBook_Activity$34(this.activity, popupWindow));
        checkboxDescending.setOnClickListener(new OnlyBook_Activity$35(btnDescending));
        checkboxAscending.setOnClickListener(new OnlyBook_Activity$36(btnAscending));
        btnAscending.setOnClickListener(new OnlyBook_Activity$37(this.activity, checkboxAscending, checkboxDescending, popupWindow));
        btnDescending.setOnClickListener(new OnlyBook_Activity$38(this.activity, checkboxAscending, checkboxDescending, popupWindow));
    }
}
