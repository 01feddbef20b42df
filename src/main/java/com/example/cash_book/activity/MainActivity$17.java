/*
 * Native ad load listener that stores the result in bCNativeLoaded, which showAds checks before
 * requesting a native ad.
 */
package com.example.cash_book.activity;

import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;

class MainActivity$17 implements BannrStatus {
    public final MainActivity self;

    public MainActivity$17(MainActivity self) {
        this.self = self;
    }

    @Override
    public final void onBannerStatusChanged(boolean isLoaded) {
        self.bCNativeLoaded = isLoaded;
    }
}
