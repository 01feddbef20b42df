// AdMob stand-in (com.google.android.gms.ads.mediation): no ads are served here. Marker type for
// the adapter classes that AdRequest.Builder.addNetworkExtrasBundle accepts.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
