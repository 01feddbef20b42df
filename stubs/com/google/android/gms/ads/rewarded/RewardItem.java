// AdMob stand-in (com.google.android.gms.ads.rewarded): no ads are served here, so no reward
// item is ever created; the type exists for OnUserEarnedRewardListener.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
