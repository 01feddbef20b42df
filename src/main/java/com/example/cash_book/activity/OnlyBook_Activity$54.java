/*
 * Adapts a permission request's outcome to a PERCHECK. A grant calls onAllowed, a rationale
 * request shows the activity's permission-denied dialog, and a denial runs no code here.
 */
package com.example.cash_book.activity;

import com.example.cash_book.other.PermissionCallback;

class OnlyBook_Activity$54 implements PermissionCallback {
    public final OnlyBook_Activity activity;
    /**
     * Continuation that is run only when the permission is granted.
     */
    public final OnlyBook_Activity.PERCHECK check;

    public OnlyBook_Activity$54(OnlyBook_Activity activity, OnlyBook_Activity.PERCHECK check) {
        this.activity = activity;
        this.check = check;
    }

    @Override
    public final void onShowRationale() {
        OnlyBook_Activity.showPermissionDeniedDialog(this.activity);
    }

    @Override
    public final void onPermissionDenied() {
    }

    @Override
    public final void onPermissionGranted() {
        this.check.onAllowed();
    }
}
