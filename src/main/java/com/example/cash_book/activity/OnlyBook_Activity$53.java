/*
 * Callback for report-file creation that moves the created path onto the UI thread, where
 * OnlyBook_Activity$53$1 dismisses progress and shows the store dialog.
 */
package com.example.cash_book.activity;

import com.example.cash_book.extraclass.ReportGenrate;

class OnlyBook_Activity$53 implements ReportGenrate.XlsFileCreate {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$53(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFileCreated(String path) {
        this.activity.runOnUiThread(new OnlyBook_Activity$53$1(this, path));
    }
}
