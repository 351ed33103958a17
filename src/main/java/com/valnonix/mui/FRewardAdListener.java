/*
 * Forwards reward-video SDK callbacks to the JS callback id. On load, the video is shown at once
 * in the webview's activity and onAdLoad follows. Show, click, close, completion and video-error
 * events become plain named events. The reward string is sent as data, and errors carry the second
 * code and the message. Cache and verify callbacks send nothing.
 */
package com.valnonix.mui;

import com.touchxd.fusionsdk.ads.rewardvideo.RewardVideoAd;
import com.touchxd.fusionsdk.ads.rewardvideo.RewardVideoAdListener;

import io.dcloud.common.DHInterface.IWebview;

public class FRewardAdListener extends BaseAdListener implements RewardVideoAdListener {

    public FRewardAdListener(String callBackId, IWebview iWebview) {
        super(callBackId, iWebview);
    }

    @Override
    public void onRewardVideoAdLoad(RewardVideoAd rewardVideoAd) {
        IWebview iWebview = weakIWeb.get();
        // If the webview has been collected, the video is never shown and JS hears nothing for
        // this load.
        if (iWebview == null) {
            return;
        }
        rewardVideoAd.show(iWebview.getActivity());
        EventUtils.sendJsEvents(iWebview, callBackId, AdEvents.ON_AD_LOAD);
    }

    @Override
    public void onAdShow() {
        EventUtils.sendJsEvents(weakIWeb.get(), callBackId, AdEvents.ON_AD_SHOW);
    }

    @Override
    public void onAdClicked() {
        EventUtils.sendJsEvents(weakIWeb.get(), callBackId, AdEvents.ON_AD_CLICK);
    }

    @Override
    public void onAdClosed() {
        EventUtils.sendJsEvents(weakIWeb.get(), callBackId, AdEvents.ON_AD_CLOSE);
    }

    @Override
    public void onVideoComplete() {
        EventUtils.sendJsEvents(weakIWeb.get(), callBackId, AdEvents.ON_VIDEO_COMPLETE);
    }

    @Override
    public void onVideoError() {
        EventUtils.sendJsEvents(weakIWeb.get(), callBackId, AdEvents.ON_VIDEO_ERROR);
    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onVideoVerify() {

    }

    @Override
    public void onReward(String reward) {
        // The reward string goes out in the "data" field of an onAdReward event.
        EventUtils.sendJsEvents(weakIWeb.get(), callBackId, AdEvents.ON_AD_REWARD, reward);
    }

    @Override
    public void onError(int code, int code1, String msg) {
        // As in FInterAdListener, the first code is dropped.
        EventUtils.sendJsErrorEvent(weakIWeb.get(), callBackId, code1, msg);
    }
}
