// AdMob stand-in (com.google.android.gms.ads): no ads are served here, so no reward is ever
// earned and this listener is never called by the stand-in.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
