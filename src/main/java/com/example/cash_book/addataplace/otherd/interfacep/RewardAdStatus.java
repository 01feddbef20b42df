package com.example.cash_book.addataplace.otherd.interfacep;

/**
 * Told when a rewarded placement is over: whether the ad was shown and whether the reward was earned.
 */
public interface RewardAdStatus {
    /**
     * The two flags are separate: an ad that was shown does not by itself mean a reward.
     */
    void onRewardStatusChanged(boolean shown, boolean rewardEarned);
}
