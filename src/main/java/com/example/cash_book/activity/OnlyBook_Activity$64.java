/*
 * Feedback-dialog listener that asks the activity to show ads when onShowDecision reports
 * feedBackDone as false, and again whenever the dialog is dismissed.
 */
package com.example.cash_book.activity;

import com.example.cash_book.addataplace.otherd.api.FeedBackDialog;

class OnlyBook_Activity$64 implements FeedBackDialog.FeedBackDialogStatus {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$64(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShowDecision(boolean feedBackDone) {
        if (!feedBackDone) {
            this.activity.showAdsWhenReady();
        }
    }

    @Override
    public final void onDialogDismissed() {
        this.activity.showAdsWhenReady();
    }
}
