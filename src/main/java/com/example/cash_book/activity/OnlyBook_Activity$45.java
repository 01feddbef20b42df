/*
 * Permission continuation that does nothing when allowed, for callers that need no follow-up step.
 */
package com.example.cash_book.activity;

class OnlyBook_Activity$45 implements OnlyBook_Activity.PERCHECK
{
    @Override
    public void onAllowed() {
    }
}
