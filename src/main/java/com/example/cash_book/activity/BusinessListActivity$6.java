package com.example.cash_book.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.example.cash_book.model.Business_Name_Model;
import com.example.cash_book.other.GlobalHer;

/**
 * Rename action. The position argument is accepted but not stored.
 */
class BusinessListActivity$6 implements View.OnClickListener {
   public final BusinessListActivity activity;
   public final PopupWindow popupWindow;
   public final Business_Name_Model model;

   public BusinessListActivity$6(BusinessListActivity activity, PopupWindow popupWindow, Business_Name_Model model, int position) {
      this.activity = activity;
      this.popupWindow = popupWindow;
      this.model = model;
   }

   @Override
   public final void onClick(View v) {
      // Dismisses the popup first so it is gone even if the dialog fails to open.
      this.popupWindow.dismiss();

      try {
         // A failure here is logged with the current business count as the event name suffix, for
         // example "BAACT_3". The rename dialog refreshes the list on success.
         GlobalHer.showRenameBusinessDialog(this.activity, this.model.getBusinessname(), this.model.getId(), new BusinessListActivity$9(this.activity));
      } catch (Exception e) {
         try {
            GlobalHer.logAnalyticsEvent(this.activity, "BAACT_" + String.valueOf(this.activity.businesses.size()), "");
         } catch (Exception e1) {
         }

         GlobalHer.reportException(e);
      }

   }
}
