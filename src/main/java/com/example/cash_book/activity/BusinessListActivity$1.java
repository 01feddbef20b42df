package com.example.cash_book.activity;

import android.view.View;

/**
 * Back button handler that defers to the activity's normal back behaviour.
 */
class BusinessListActivity$1 implements View.OnClickListener {
   public final com.example.cash_book.activity.BusinessListActivity activity;

   public BusinessListActivity$1(com.example.cash_book.activity.BusinessListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      this.activity.onBackPressed();
   }
}
