/*
 * Click handler that opens the skip-backup dialog and passes it a callback that decides whether to
 * sign in or to record the skip.
 */
package com.example.cash_book.activity;

import android.view.View;

import com.example.cash_book.other.NewGlobe;

class OnlyBook_Activity$47 implements View.OnClickListener
{
    public final OnlyBook_Activity activity;
    
    public OnlyBook_Activity$47(final OnlyBook_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        NewGlobe.showSkipBackupDialog(this.activity, new OnlyBook_Activity$47$1(this));
    }
}
