package com.example.cash_book.addataplace.ad;

import com.example.cash_book.addataplace.otherd.interfacep.oncomplate;

/**
 * Completion listener for the reward interstitial started by the proceed listener.
 */
class MixAllLoad$1$1 implements oncomplate {

    public final MixAllLoad$1 outer;

    public MixAllLoad$1$1(MixAllLoad$1 outer) {
        this.outer = outer;
    }

    @Override
    public final void onComplete(boolean isLoad) {
        // Reports (true, true) to the stored callback, ignoring isLoad.
        this.outer.status.onRewardStatusChanged(true, true);
    }
}
