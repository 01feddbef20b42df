/*
 * Permission callback whose denied case calls the activity's static helper for the
 * permission-denied dialog. The rationale case does nothing.
 */
package com.example.cash_book.activity;

import com.example.cash_book.other.PermissionCallback;

class OnlyBook_Activity$42 implements PermissionCallback
{
    @Override
    public void onPermissionDenied() {
        OnlyBook_Activity.showPermissionDeniedDialog(null);
        throw null;
    }
    
    @Override
    public void onPermissionGranted() {
        throw null;
    }
    
    @Override
    public void onShowRationale() {
    }
}
