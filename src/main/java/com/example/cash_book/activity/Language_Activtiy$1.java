package com.example.cash_book.activity;

import android.view.View;

/**
 * Done button handler; taps less than 1300 ms after the previous one are ignored.
 */
class Language_Activtiy$1 implements View.OnClickListener {
   public final Language_Activtiy activity;

   public Language_Activtiy$1(Language_Activtiy activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      long clickTime = System.currentTimeMillis();
      Language_Activtiy languageActivity = this.activity;
      if (clickTime - languageActivity.lastClickTime < 1300L) {
         return;
      }
      languageActivity.lastClickTime = clickTime;
      Language_Activtiy.applyLanguageAndProceed(languageActivity);
   }
}
