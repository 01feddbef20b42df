// AdMob stand-in (com.google.android.gms.ads.initialization): no ads are served here; the status
// handed to the init listener lists no mediation adapters.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
