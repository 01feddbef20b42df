/*
 * Result handler for the launch notification request built in MainActivity$1. Each of its three
 * callbacks ends the flow through the same PERCHECK callback, normally MainActivity$20; only a
 * grant also logs an analytics event.
 */
package com.example.cash_book.activity;

import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.PermissionCallback;

/**
 * Denial also completes the flow, so the overlay check, feedback and ads still run in this
 * session.
 */
class MainActivity$15 implements PermissionCallback {
    public final MainActivity activity;
    public final MainActivity.PERCHECK doneCallback;

    public MainActivity$15(MainActivity activity, MainActivity.PERCHECK doneCallback) {
        this.activity = activity;
        this.doneCallback = doneCallback;
    }

    @Override
    public final void onPermissionGranted() {
        GlobalHer.logAnalyticsEvent(this.activity, "NOTIFICATIONS_allow", "NOTIFICATIONS_allow_mainActivity");
        this.doneCallback.onPermissionFlowDone();
    }

    @Override
    public final void onPermissionDenied() {
        this.doneCallback.onPermissionFlowDone();
    }

    @Override
    public final void onShowRationale() {
        // The rationale case also just finishes the flow; no explanation is shown from here.
        this.doneCallback.onPermissionFlowDone();
    }
}
