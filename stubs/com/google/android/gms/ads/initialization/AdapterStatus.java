// AdMob stand-in (com.google.android.gms.ads.initialization): no ads are served here and no
// mediation adapter exists, so no AdapterStatus is ever created.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State {
        NOT_READY,
        READY
    }

    State getInitializationState();

    String getDescription();
}
