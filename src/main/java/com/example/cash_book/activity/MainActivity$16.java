/*
 * Banner load listener that stores the result in bCBannerLoaded, which showAds checks before
 * requesting a banner.
 */
package com.example.cash_book.activity;

import com.example.cash_book.addataplace.otherd.interfacep.BannrStatus;

class MainActivity$16 implements BannrStatus {
    public final MainActivity self;

    public MainActivity$16(MainActivity self) {
        this.self = self;
    }

    @Override
    public final void onBannerStatusChanged(boolean isLoaded) {
        self.bCBannerLoaded = isLoaded;
    }
}
