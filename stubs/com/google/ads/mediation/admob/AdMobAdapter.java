// AdMob stand-in (com.google.ads.mediation.admob): no ads are served here. Only named as the key
// of the network extras bundle in AdRequest.Builder.addNetworkExtrasBundle; it loads nothing.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class AdMobAdapter implements MediationExtrasReceiver {
    public AdMobAdapter() {
    }
}
