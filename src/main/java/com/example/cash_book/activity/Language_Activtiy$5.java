package com.example.cash_book.activity;

import android.util.Log;
import android.widget.FrameLayout;

import com.example.cash_book.MyApplication;

/**
 * Fills the slot once the preloaded mid native ad arrives; unlike the other listener, it does not
 * check whether the activity is destroyed.
 */
class Language_Activtiy$5 implements MyApplication.AdLoadedListener {
   public final Language_Activtiy activity;
   public final FrameLayout layout;

   public Language_Activtiy$5(Language_Activtiy activity, FrameLayout layout) {
      this.activity = activity;
      this.layout = layout;
   }

   @Override
   public final void onAdLoaded(boolean isLoaded) {
      Log.d("#LNG", "==onAdLoaded");
      MyApplication.getInstance().adLoadedListener = null;
      this.activity.loadMediumNativeAd(this.layout);
   }
}
