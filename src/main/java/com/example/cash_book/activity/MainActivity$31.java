package com.example.cash_book.activity;

import com.example.cash_book.addataplace.otherd.api.FeedBackDialog;

/**
 * When the dialog is shown the ads wait for its dismissal; otherwise they show at once.
 */
class MainActivity$31 implements FeedBackDialog.FeedBackDialogStatus {
    public final MainActivity activity;

    public MainActivity$31(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShowDecision(boolean shouldShow) {
        if (!shouldShow) {
            activity.showAdsWhenReady();
        }
    }

    @Override
    public final void onDialogDismissed() {
        activity.showAdsWhenReady();
    }
}
