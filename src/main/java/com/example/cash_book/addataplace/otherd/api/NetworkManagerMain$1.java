package com.example.cash_book.addataplace.otherd.api;

class NetworkManagerMain$1 implements LoadData.OnFactch {
    public final NetworkManagerMain owner;

    public NetworkManagerMain$1(NetworkManagerMain networkManagerMain) {
        this.owner = networkManagerMain;
    }

    @Override
    public final void onLoadResult(int status, boolean showOpenAd) {
        NetworkManagerMain networkManagerMain = this.owner;
        // The fetch can finish after the activity is gone, so the callback is dropped then or when
        // mainActivity was never set.
        if (networkManagerMain.activity.isDestroyed() || networkManagerMain.mainActivity == null) {
            return;
        }
        networkManagerMain.mainActivity.onAdReady();
    }
}
