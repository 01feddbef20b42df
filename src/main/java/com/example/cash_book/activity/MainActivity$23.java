/*
 * Delete-business item of the main overflow menu. It finds the current business from Preference in
 * the loaded business list by a case-insensitive name match. It serialises bookList and that model
 * with Gson and starts Delete_Business1_Activity with both as string extras.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.model.Business_Name_Model;
import com.example.cash_book.model.Preference;
import com.google.gson.Gson;

/**
 * Passes the books and the matched business as JSON to the first delete step; the business JSON is
 * "null" when no name matches.
 */
class MainActivity$23 implements View.OnClickListener {
    public final MainActivity activity;
    public final PopupWindow popupWindow;

    public MainActivity$23(MainActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        popupWindow.dismiss();

        MainActivity mainActivity = activity;
        String currentBusinessName = new Preference(mainActivity).getCurrentBusinessName();

        Business_Name_Model matchedBusiness = null;
        for (Business_Name_Model model : mainActivity.business) {
            // The first case-insensitive match wins; for example, a stored name "Shop" matches a
            // model named "SHOP".
            if (model.getBusinessname().equalsIgnoreCase(currentBusinessName)) {
                matchedBusiness = model;
                break;
            }
        }

        Gson gson = new Gson();

        // bookList holds only the current business's books, as reloadData builds it, so only those
        // are passed on.
        String bookListJson = gson.toJson(mainActivity.bookList);
        String businessJson = gson.toJson(matchedBusiness);

        Intent intent = new Intent(mainActivity, Delete_Business1_Activity.class);

        intent.putExtra("json", bookListJson);
        intent.putExtra("businessNameModel", businessJson);

        mainActivity.startActivity(intent);
    }
}
