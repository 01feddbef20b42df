/*
 * Shows the restore result as a toast using the application context;
 * BillingManager.showRestoreToast posts it to the UI thread.
 */
package com.example.cash_book.purchacefrg;

import android.widget.Toast;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

class RestoreToastRunnable implements Runnable {
    public final BillingManager manager;
    public final boolean restoreMode;

    public RestoreToastRunnable(BillingManager manager, boolean restoreMode) {
        this.manager = manager;
        this.restoreMode = restoreMode;
    }

    @Override
    public void run() {
        // True shows the long success message; false shows the short no-purchases message, which
        // both early exits of restorePurchases use.
        if (restoreMode) {
            Toast.makeText(manager.appContext, manager.appContext.getResources()
                    .getString(R.string.all_active_plans_are_restored_successfully), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(manager.appContext, manager.appContext.getResources()
                    .getString(R.string.no_active_purchases_found_to_restore), Toast.LENGTH_SHORT).show();
        }
    }
}
