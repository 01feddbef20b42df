package com.example.cash_book.activity;

import android.util.Log;
import android.widget.FrameLayout;

import com.example.cash_book.MyApplication;

/**
 * Runs once the ad that was showing has finished loading, then fills the native slot.
 */
class Language_Activtiy$4 implements MyApplication.AdLoadedListener {
   public final Language_Activtiy activity;
   public final FrameLayout layout;

   public Language_Activtiy$4(Language_Activtiy activity, FrameLayout layout) {
      this.activity = activity;
      this.layout = layout;
   }

   @Override
   public final void onAdLoaded(boolean isLoaded) {
      // Cleared first so the shared listener does not fire again for this screen.
      MyApplication.getInstance().adLoadedListener = null;
      Log.d("#LNG", "=gNativeIsLoadingExit=" + "onAdLoaded");
      // Skipped when the activity is already destroyed, so no view is touched after teardown.
      if (!this.activity.isDestroyed()) {
         this.activity.loadMediumNativeAd(this.layout);
      }

   }
}
