package com.example.cash_book.activity;

import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;

/**
 * Whatever the banner result, the first-run ads are loaded afterwards.
 */
class Language_Activtiy$6 implements BannrStatus {
   public final Language_Activtiy activity;

   public Language_Activtiy$6(Language_Activtiy activity) {
      this.activity = activity;
   }

   @Override
   public final void onBannerStatusChanged(boolean status) {
      this.activity.loadFirstTimeAds();
   }
}
