/*
 * Settings item of the main overflow menu. It closes the popup, serialises the current business's
 * bookList with Gson and starts Setting_Activity with the JSON in the "list" extra. An empty list
 * still serialises, to "[]".
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;

class MainActivity$24 implements View.OnClickListener {
    public final MainActivity activity;
    public final PopupWindow popupWindow;

    public MainActivity$24(MainActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        popupWindow.dismiss();

        MainActivity mainActivity = activity;

        Gson gson = new Gson();
        String list = gson.toJson(mainActivity.bookList);

        Log.e("isygauy", "onClick: " + mainActivity.bookList.size());

        Intent intent = new Intent(mainActivity, Setting_Activity.class);
        intent.putExtra("list", list);

        mainActivity.startActivity(intent);
    }
}
