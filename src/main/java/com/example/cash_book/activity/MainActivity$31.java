package com.example.cash_book.activity;

import com.example.cash_book.addataplace.otherd.api.FeedBackDialog;

/**
 * Choosing never ask again stops the ads here; dismissing the dialog still shows them.
 */
class MainActivity$31 implements FeedBackDialog.FeedBackDialogStatus {
    public final MainActivity activity;

    public MainActivity$31(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean isNeverAskAgain) {
        if (!isNeverAskAgain) {
            activity.showAdsWhenReady();
        }
    }

    @Override
    public final void onDismissed() {
        activity.showAdsWhenReady();
    }
}
