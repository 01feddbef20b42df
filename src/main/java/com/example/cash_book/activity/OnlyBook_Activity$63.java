/*
 * When the user skips the call-permission dialog, the activity continues as if the overlay
 * permission had been granted.
 */
package com.example.cash_book.activity;

import com.example.cash_book.callingScreen.AllUsed;

class OnlyBook_Activity$63 implements AllUsed.AskCallPerDialog {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$63(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSkip() {
        this.activity.onOverlayGranted();
    }
}
