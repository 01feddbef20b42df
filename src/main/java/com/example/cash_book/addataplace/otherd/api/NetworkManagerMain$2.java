package com.example.cash_book.addataplace.otherd.api;

import com.example.cash_book.MyApplication;

class NetworkManagerMain$2 implements MyApplication.DataLoadedListener {
    public final NetworkManagerMain owner;

    public NetworkManagerMain$2(NetworkManagerMain networkManagerMain) {
        this.owner = networkManagerMain;
    }

    @Override
    public final void onDataLoaded(boolean loaded) {
        // Clears the application listener first so it fires only once, even if the activity has
        // since been destroyed.
        MyApplication.getInstance().dataLoadedListener = null;
        NetworkManagerMain networkManagerMain = this.owner;
        // Skips onAdReady when the activity was destroyed or mainActivity is unset.
        if (networkManagerMain.activity.isDestroyed() || networkManagerMain.mainActivity == null) {
            return;
        }
        networkManagerMain.mainActivity.onAdReady();
    }
}
