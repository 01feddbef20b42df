package com.example.cash_book.activity;

import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;

/**
 * Banner status callback. Shown or hidden banner results are ignored.
 */
class BusinessListActivity$3 implements BannrStatus {
   @Override
   public final void onBannerStatusChanged(boolean shown) {
   }

   public BusinessListActivity$3() {
   }
}
