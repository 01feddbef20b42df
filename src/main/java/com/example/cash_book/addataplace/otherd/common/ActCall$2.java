package com.example.cash_book.addataplace.otherd.common;

import com.example.cash_book.addataplace.otherd.interfacep.AdStatus;
import com.example.cash_book.addataplace.otherd.interfacep.oncomplate;

class ActCall$2 implements AdStatus {
    public final oncomplate callback;

    public ActCall$2(oncomplate callback) {
        this.callback = callback;
    }

    /**
     * Forwards the ad status unchanged to the caller's oncomplate callback.
     */
    @Override
    public final void onAdStatusChanged(boolean z) {
        this.callback.onComplete(z);
    }
}
