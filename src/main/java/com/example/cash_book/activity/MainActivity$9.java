/*
 * Search icon handler that opens Searchbook_Activity; reloadData shows the icon only when the
 * current business has at least one book.
 */
package com.example.cash_book.activity;

import android.content.Intent;
import android.view.View;

class MainActivity$9 implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivity$9(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, Searchbook_Activity.class));
    }
}
