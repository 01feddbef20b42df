package com.example.cash_book.activity;

import android.util.Log;

import com.example.cash_book.MyApplication;
import com.example.cash_book.addataplace.ad.MixAllLoad;

import app.common.CommonHelper;

/**
 * Runs after the permission step and may show an app-open interstitial before moving to the next
 * screen.
 */
class Language_Activtiy$7 implements MainActivity.PERCHECK {
   public final Language_Activtiy activity;

   public Language_Activtiy$7(Language_Activtiy activity) {
      this.activity = activity;
   }

   @Override
   public final void onPermissionFlowDone() {
      Language_Activtiy languageActivity = this.activity;

      if (MyApplication.getInstance().getAdData().getLangugeScreenInterAds()) {
         if (MyApplication.getInstance().getAdData() != null && CommonHelper.isAdAllowed() && MyApplication.getInstance().getAdData().getAppOpen1Show() && MyApplication.getInstance().getAdData().getAppOpenInterShow()) {
            Log.d("#INT", "lng==checkAoAInterShow=+" + true);
            Log.d("#INT", "lng==MyApplication.splashInterShowCompleted=" + MyApplication.isNetworkChecked);
            // The interstitial is shown only while isNetworkChecked is false; canProceed=false
            // hands navigation to the ad callback.
            if (!MyApplication.isNetworkChecked) {
               languageActivity.canProceed = false;
               MixAllLoad.getInstance().showAppOpenInterAd(languageActivity, MyApplication.getInstance().getAdData().getInterAdType(), new Language_Activtiy$8(languageActivity));
            }
         }

         // Still true when no ad was started, so the screen moves on straight away.
         if (languageActivity.canProceed) {
            Log.d("#INT", "lng==proccedUpdateAndOtherDialog=+" + "direct");
            languageActivity.proceedToNextScreen();
         }
      } else {
         languageActivity.proceedToNextScreen();
      }

   }
}
