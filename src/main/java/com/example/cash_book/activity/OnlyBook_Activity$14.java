/*
 * Click handler that creates a new LoadDataTaskForFilter on the activity and runs it with the
 * single argument 3.
 */
package com.example.cash_book.activity;

import android.view.View;

class OnlyBook_Activity$14 implements View.OnClickListener {
    public final OnlyBook_Activity activity;

    public OnlyBook_Activity$14(OnlyBook_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnlyBook_Activity activity = this.activity;
        activity.new LoadDataTaskForFilter().execute(new Integer[]{Integer.valueOf(3)});
    }
}
