/*
 * Handles the more button on a business-switch row. It gives the adapter's listener the tapped
 * view, the business at the stored position, and that position. The listener and the list are read
 * when the tap happens, and any exception, an unset listener included, is passed to
 * GlobalHer.reportException and not rethrown.
 */
package com.example.cash_book.adapter;

import android.view.View;

import com.example.cash_book.other.GlobalHer;

class BusinessMoreClickListener implements View.OnClickListener {
    public final BusinessAdapterSwitchBusiness adapter;
    public final int position;

    public BusinessMoreClickListener(BusinessAdapterSwitchBusiness businessadapterswitchbusiness, int i) {
        this.adapter = businessadapterswitchbusiness;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        try {
            BusinessAdapterSwitchBusiness businessadapterswitchbusiness = this.adapter;
            businessadapterswitchbusiness.listener.onBusinessMore(view, businessadapterswitchbusiness.businesses.get(i), i);
        } catch (Exception exception) {
            GlobalHer.reportException(exception);
        }
    }
}
