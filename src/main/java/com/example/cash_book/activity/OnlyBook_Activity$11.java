/*
 * Click handler that turns the activity's bookList into a JSON string with Gson and starts
 * Setting_Activity with it under the "list" extra. The settings screen therefore gets a fixed
 * string, not the live list.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

class OnlyBook_Activity$11 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$11(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Gson gson = new Gson();
        OnlyBook_Activity activity = this.activity;
        String json = gson.toJson(activity.bookList);
        activity.startActivity(new Intent(activity, Setting_Activity.class).putExtra("list", json));
    }
}
