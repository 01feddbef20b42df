/*
 * Receives the outcome of a permission request: all granted, any denied, or a rationale to show
 * first.
 */
package com.example.cash_book.other;

public interface PermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied();

    void onShowRationale();
}
