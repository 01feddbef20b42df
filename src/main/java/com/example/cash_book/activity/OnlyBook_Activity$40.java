/*
 * Runnable that writes the given text into the activity's title view when it runs, so the caller
 * chooses which thread performs the update.
 */
package com.example.cash_book.activity;

class OnlyBook_Activity$40 implements Runnable
{
    public final OnlyBook_Activity activity;
    public final String text;
    
    public OnlyBook_Activity$40(final OnlyBook_Activity activity, final String text) {
        this.activity = activity;
        this.text = text;
    }
    
    @Override
    public void run() {
        this.activity.titleText.setText(this.text);
    }
}
