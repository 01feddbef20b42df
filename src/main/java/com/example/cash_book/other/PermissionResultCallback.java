/*
 * Turns the map of permission results from the system request into a single granted or denied call
 * on the PermissionCallback.
 */
package com.example.cash_book.other;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final PermissionCallback callback;

    public PermissionResultCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // Every entry must be true for a grant, and one false entry gives onPermissionDenied; an
        // empty map has no entries and counts as granted. Example: {A=true, B=false} gives denied.
        boolean granted = true;
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!entry.getValue()) {
                granted = false;
            }
        }

        if (granted) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied();
        }
    }
}
