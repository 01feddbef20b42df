package com.example.cash_book.activity;

import android.view.View;

import com.example.cash_book.other.GlobalHer;

/**
 * Opens the add-business dialog. A successful add triggers a list refresh.
 */
class BusinessListActivity$2 implements View.OnClickListener {
   public final com.example.cash_book.activity.BusinessListActivity activity;

   public BusinessListActivity$2(com.example.cash_book.activity.BusinessListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      GlobalHer.showAddBusinessDialog(this.activity, new BusinessListActivity$2$1(this));
   }
}
