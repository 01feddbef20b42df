/*
 * Continuation run when the storage permission flow reports allowed, which resumes the XLS export
 * that was waiting on it.
 */
package com.example.cash_book.activity;

class OnlyBook_Activity$50 implements OnlyBook_Activity.PERCHECK
{
    public final OnlyBook_Activity activity;
    
    public OnlyBook_Activity$50(final OnlyBook_Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAllowed() {
        this.activity.exportXls();
    }
}
