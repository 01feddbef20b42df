package com.example.cash_book.activity;

import android.view.View;

import com.example.cash_book.adapter.BusinessAdapterSwitchBusiness;
import com.example.cash_book.model.Business_Name_Model;

/**
 * Bridges the adapter's per-row "more" click into the activity's popup menu.
 */
class BusinessListActivity$5 implements BusinessAdapterSwitchBusiness.Onclickbusiness {
   public final com.example.cash_book.activity.BusinessListActivity activity;

   public BusinessListActivity$5(com.example.cash_book.activity.BusinessListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBusinessMore(View view, Business_Name_Model model, int position) {
      this.activity.showPopupMenu(view, model, position);
   }
}
