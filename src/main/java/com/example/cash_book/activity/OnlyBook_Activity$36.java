/*
 * Second click forwarder of the same form: a tap on its view calls performClick on the held layout
 * and reuses that layout's listener.
 */
package com.example.cash_book.activity;

import android.view.View;
import android.widget.LinearLayout;

class OnlyBook_Activity$36 implements View.OnClickListener
{
    public final LinearLayout layout;
    
    public OnlyBook_Activity$36(final LinearLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public void onClick(final View view) {
        this.layout.performClick();
    }
}
