package com.example.cash_book.activity;

import com.example.cash_book.other.GlobalHer;

/**
 * Refreshes the list after the rename dialog reports a change.
 */
class BusinessListActivity$9 implements GlobalHer.BusinessCratedStatus {
   public final BusinessListActivity activity;

   public BusinessListActivity$9(BusinessListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onBusinessChanged() {
      this.activity.refreshList();
   }
}
