package com.example.cash_book.activity;

import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.PermissionCallback;

/**
 * Every outcome, whether rationale, grant or denial, continues the same flow; only a grant is
 * logged as an event.
 */
class Language_Activtiy$10 implements PermissionCallback {
   public final Language_Activtiy activity;
   public final MainActivity.PERCHECK callback;

   public Language_Activtiy$10(Language_Activtiy activity, MainActivity.PERCHECK callback) {
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final void onShowRationale() {
      this.callback.onPermissionFlowDone();
   }

   @Override
   public final void onPermissionGranted() {
      GlobalHer.logAnalyticsEvent(this.activity, "NOTIFICATIONS_allow", "NOTIFICATIONS_allow_mainActivity");
      this.callback.onPermissionFlowDone();
   }

   @Override
   public final void onPermissionDenied() {
      this.callback.onPermissionFlowDone();
   }
}
