package com.example.cash_book.activity;

import android.util.Log;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.otherd.interfacep.AdStatus;

/**
 * Ad callback that resumes navigation whether or not the ad was shown.
 */
class Language_Activtiy$8 implements AdStatus {
   public final Language_Activtiy activity;

   public Language_Activtiy$8(Language_Activtiy activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdStatusChanged(boolean shown) {
      if (shown) {
         // Set only when the ad was actually shown, which stops a later pass from showing it
         // again.
         MyApplication.isNetworkChecked = true;
      }

      this.activity.canProceed = true;
      this.activity.proceedToNextScreen();

      Log.d("#INT", "lng=app open InterAd onShowAdComplete in lng screen:");
   }
}
