package com.example.cash_book.activity;

import android.view.View;
import android.widget.TextView;

/**
 * The period filter menu of the book screen (all, daily, weekly, monthly, yearly, custom). The menu
 * itself is OnlyBook_Activity$13; its items store the choice in NewGlobe.allFilter and reload.
 */
public class ShowFilterMenuAction {
    public final OnlyBook_Activity activity;
    public final TextView anchor;
    /**
     * Only stored here; filterMenu never calls it.
     */
    public OnFilterChangeListener listener;

    public interface OnFilterChangeListener {
        void onFilterChanged(boolean isUpdate);

        void onFilterDataChange();
    }

    public ShowFilterMenuAction(OnlyBook_Activity activity, TextView anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    public void setOnFilterChangeListener(OnFilterChangeListener listener) {
        this.listener = listener;
    }

    public void filterMenu(View view) {
        // A new OnlyBook_Activity$13 is built per call, and the click is forwarded with the given
        // view.
        new OnlyBook_Activity$13(activity).onClick(view);
    }
}
