package com.example.cash_book.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.model.Preference;

/**
 * Makes the chosen business the current one by storing its name in preferences.
 */
class BusinessListActivity$7 implements View.OnClickListener {
   public final com.example.cash_book.activity.BusinessListActivity activity;
   public final com.example.cash_book.model.Business_Name_Model model;
   public final PopupWindow popupWindow;

   public BusinessListActivity$7(com.example.cash_book.activity.BusinessListActivity activity, PopupWindow popupWindow, com.example.cash_book.model.Business_Name_Model model, int position) {
      this.activity = activity;
      this.popupWindow = popupWindow;
      this.model = model;
   }

   @Override
   public final void onClick(View v) {
      this.popupWindow.dismiss();
      // Sets a global flag before the name is saved. Other screens may read this flag.
      Preference.Globaladd = "1";
      new Preference(this.activity).setName(this.model.getBusinessname());
      // Refreshes so the rows can reflect the new current business.
      this.activity.refreshList();
   }
}
