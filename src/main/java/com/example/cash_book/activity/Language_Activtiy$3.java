package com.example.cash_book.activity;

import android.view.View;

/**
 * The back icon behaves like the system back action.
 */
class Language_Activtiy$3 implements View.OnClickListener {
   public final Language_Activtiy activity;

   public Language_Activtiy$3(Language_Activtiy activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.onBackPressed();
   }
}
