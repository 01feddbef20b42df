package com.example.cash_book.activity;

import android.view.View;

/**
 * Back icon handler that defers to the activity's normal back behaviour.
 */
class Business_Address_Activity$1 implements View.OnClickListener {
   public final com.example.cash_book.activity.Business_Address_Activity activity;

   public Business_Address_Activity$1(com.example.cash_book.activity.Business_Address_Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      this.activity.onBackPressed();
   }
}
