package com.example.cash_book.activity;

import android.view.View;

class PermissionOverlayActivity$1 implements View.OnClickListener {
    public final PermissionOverlayActivity activity;

    public PermissionOverlayActivity$1(PermissionOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
        // Passing 0, 0 turns off the exit animation so the screen disappears at once.
        this.activity.overridePendingTransition(0, 0);
    }
}
