/*
 * Builds and shows the restart prompt on the UI thread after a purchase is acknowledged. The
 * dialog is stored in manager.restartDialog, so a later run does not stack a second one and
 * RestartClickListener can dismiss it.
 */
package com.example.cash_book.purchacefrg;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.activity.PurchaseActivity;

class RestartDialogRunnable implements Runnable {
    public final BillingManager manager;

    public RestartDialogRunnable(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The activity is read when the runnable runs, not when it was posted.
        PurchaseActivity activity = manager.activity;
        if (manager.restartDialog != null && manager.restartDialog.isShowing()) {
            // Do not show another dialog if one is already visible
            return;
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_restart_app, null);
        dialog.setView(dialogView);
        // Not cancelable, so back presses and outside taps do nothing and the btnEnable button is
        // the only way out.
        dialog.setCancelable(false);
        manager.restartDialog = dialog.create();
        TextView btnEnable = dialogView.findViewById(R.id.btnEnable);
        // A transparent window background lets the inflated layout draw its own shape and colour.
        manager.restartDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        btnEnable.setOnClickListener(new RestartClickListener(manager, activity));
        manager.restartDialog.show();
    }
}
