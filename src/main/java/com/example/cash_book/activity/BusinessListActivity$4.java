package com.example.cash_book.activity;

import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;

/**
 * Native ad status callback. Its result is ignored, like the banner's.
 */
class BusinessListActivity$4 implements BannrStatus {
   @Override
   public final void onBannerStatusChanged(boolean shown) {
   }

   public BusinessListActivity$4() {
   }
}
