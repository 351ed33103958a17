// Stand-in for the ad SDK.
package com.touchxd.fusionsdk.ads.rewardvideo;

import com.touchxd.fusionsdk.ads.AdListener;

public interface RewardVideoAdListener extends AdListener {
    void onRewardVideoAdLoad(RewardVideoAd rewardVideoAd);

    void onRewardVideoCached();

    void onVideoComplete();

    void onVideoError();

    void onVideoVerify();

    void onReward(String reward);
}
