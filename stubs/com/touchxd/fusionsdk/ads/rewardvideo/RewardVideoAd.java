// Stand-in for the ad SDK: shown over the activity's content, the video plays
// a few seconds, completes, rewards and closes. It cannot play on a finishing activity.
package com.touchxd.fusionsdk.ads.rewardvideo;

import android.app.Activity;
import android.graphics.Color;

import com.touchxd.fusionsdk.ads.PlaceholderAd;

public class RewardVideoAd extends PlaceholderAd {
    private final String reward;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(String reward, RewardVideoAdListener listener) {
        super(listener);
        this.reward = reward;
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (activity.isFinishing()) {
            listener.onVideoError();
            return;
        }
        showIn(activity.findViewById(android.R.id.content), Color.rgb(0xC6, 0x28, 0x28));
        handler.postDelayed(() -> {
            listener.onVideoComplete();
            listener.onReward(reward);
            close();
        }, SHOWN_MILLIS);
    }
}
