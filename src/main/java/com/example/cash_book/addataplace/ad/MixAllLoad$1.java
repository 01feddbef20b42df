package com.example.cash_book.addataplace.ad;

import android.app.Activity;

import com.example.cash_book.addataplace.ad.gggg.GRewardInterLoad;
import com.example.cash_book.addataplace.otherd.common.ActCall;
import com.example.cash_book.addataplace.otherd.interfacep.RewardAdStatus;

/**
 * Proceed listener that keeps the activity and the reward callback so it can start the reward
 * interstitial later.
 */
class MixAllLoad$1 implements GRewardInterLoad.DialogStatus
{
    public final Activity activity;

    public final RewardAdStatus status;

    public MixAllLoad$1(Activity activity, RewardAdStatus rewardAdStatus)
    {
        this.activity = activity;
        this.status = rewardAdStatus;
    }

    @Override
    public final void onProceed()
    {
        // The completion listener reaches the reward callback through this object.
        MixAllLoad$1$1 onCompleteListener = new MixAllLoad$1$1(this);
        ActCall.showRewardInterstitial(this.activity, onCompleteListener);
    }
}
