/*
 * Sends a tapped row's business model to the Business_adapter listener, looking it up by the
 * stored position at click time. Any exception, such as an unset listener or an index out of
 * range, goes to GlobalHer.reportException and is not rethrown.
 */
package com.example.cash_book.adapter;

import android.view.View;

import com.example.cash_book.other.GlobalHer;

class BusinessClickListener implements View.OnClickListener {
    public final Business_adapter adapter;
    public final int position;

    public BusinessClickListener(Business_adapter businessadapter, int i) {
        this.adapter = businessadapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        try {
            Business_adapter business_adapter = this.adapter;
            business_adapter.listener.onBusinessClick(business_adapter.businesses.get(i));
        } catch (Exception exception) {
            GlobalHer.reportException(exception);
        }
    }
}
