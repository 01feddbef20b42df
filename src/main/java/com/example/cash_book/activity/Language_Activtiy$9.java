package com.example.cash_book.activity;

import com.example.cash_book.adapter.LanguageAdapter;

/**
 * Keeps the tapped row's position so Done and Next apply that language.
 */
class Language_Activtiy$9 implements LanguageAdapter.OnLanguageSelectedListener {
   public final Language_Activtiy activity;

   public Language_Activtiy$9(Language_Activtiy activity) {
      this.activity = activity;
   }

   @Override
   public final void onLanguageSelected(int position) {
      this.activity.selectedLanguageIndex = position;
   }
}
