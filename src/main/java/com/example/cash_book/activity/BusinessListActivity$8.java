package com.example.cash_book.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Book_Model;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Delete action. It gathers the books belonging to this business and hands them to the delete
 * screen.
 */
class BusinessListActivity$8 implements View.OnClickListener {
   public final com.example.cash_book.activity.BusinessListActivity activity;
   public final com.example.cash_book.model.Business_Name_Model model;
   public final PopupWindow popupWindow;

   public BusinessListActivity$8(com.example.cash_book.activity.BusinessListActivity activity, PopupWindow popupWindow, com.example.cash_book.model.Business_Name_Model model, int position) {
      this.activity = activity;
      this.popupWindow = popupWindow;
      this.model = model;
   }

   @Override
   public final void onClick(View v) {
      this.popupWindow.dismiss();
      Context context = this.activity;
      Gson gson = new Gson();
      String name = this.model.getBusinessname();
      DBHandler dbHandler = new DBHandler(context);
      // Books that belong to the business being deleted
      ArrayList<Book_Model> list = new ArrayList<>();
      // Books are matched by exact business name, so a renamed business keeps only books whose
      // stored name matches the new name.
      ArrayList<Book_Model> list1 = dbHandler.getAllBooks();
      for (int i = 0; i < list1.size(); i++) {
         // Calling equals on name assumes the model's business name is non-null. A null book name
         // simply fails to match.
         if (name.equals(list1.get(i).getBusienssname())) {
            list.add(list1.get(i));
         }
      }
      String list11 = gson.toJson(list);
      String model1 = gson.toJson(this.model);
      // Passes both the book list and the business as JSON extras. The list is not refreshed here,
      // so onResume picks up any deletion.
      context.startActivity(new Intent(context, Delete_Business2_Activity.class).putExtra("list1", list11).putExtra("businessNameModel", model1));
   }
}
