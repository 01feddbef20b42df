/*
 * Skip callback of the call-permission sheet; skipping still moves on to the feedback and ads step
 * through continueAfterPermission.
 */
package com.example.cash_book.activity;

import com.example.cash_book.callingScreen.AllUsed;

class MainActivity$30 implements AllUsed.AskCallPerDialog {
    public final MainActivity activity;

    public MainActivity$30(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSkip() {
        activity.continueAfterPermission();
    }
}
