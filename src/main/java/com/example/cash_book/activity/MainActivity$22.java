package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Opens the current business's profile screen, where its name (and its profile) is edited.
 */
class MainActivity$22 implements View.OnClickListener {
    public final MainActivity activity;
    public final PopupWindow popupWindow;

    public MainActivity$22(MainActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        popupWindow.dismiss();
        activity.startActivity(new Intent(activity, EditBusiness_Activity.class));
    }
}
