package com.example.cash_book.activity;

import com.example.cash_book.other.GlobalHer;

/**
 * Refreshes the list after the add-business dialog reports a change.
 */
class BusinessListActivity$2$1 implements GlobalHer.BusinessCratedStatus {
   public final BusinessListActivity$2 activity;

   public BusinessListActivity$2$1(BusinessListActivity$2 activity) {
      this.activity = activity;
   }

   @Override
   public final void onBusinessChanged() {
      this.activity.activity.refreshList();
   }
}
