/*
 * Runnable that asks the shared GInterLoad to load an interstitial, passing no activity.
 */
package com.example.cash_book.addataplace.ad.gggg;

 class InterLoadTask implements Runnable {
    @Override
    public void run() {
        GInterLoad.getInstance().loadInterAd(null);
    }
}
