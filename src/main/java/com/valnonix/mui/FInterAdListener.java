/*
 * Forwards interstitial SDK callbacks to the JS callback id. The ad is shown as soon as it loads,
 * in the webview's activity, and then onAdLoad is reported.
 */
package com.valnonix.mui;

import com.touchxd.fusionsdk.ads.interstitial.InterstitialAd;
import com.touchxd.fusionsdk.ads.interstitial.InterstitialAdListener;

import io.dcloud.common.DHInterface.IWebview;

public class FInterAdListener extends BaseAdListener implements InterstitialAdListener {

    public FInterAdListener(String callBackId, IWebview iWebview) {
        super(callBackId, iWebview);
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
    public void onInterstitialAdLoad(InterstitialAd interstitialAd) {
        IWebview iWebview = weakIWeb.get();
        // With the webview gone, the loaded ad is neither shown nor reported.
        if (iWebview == null) {
            return;
        }
        interstitialAd.show(iWebview.getActivity());
        EventUtils.sendJsEvents(iWebview, callBackId, AdEvents.ON_AD_LOAD);
    }

    @Override
    public void onAdClosed() {
        EventUtils.sendJsEvents(weakIWeb.get(), callBackId, AdEvents.ON_AD_CLOSE);
    }

    @Override
    public void onError(int code, int code1, String msg) {
        // Only the second of the two codes is sent to JS, as "code".
        EventUtils.sendJsErrorEvent(weakIWeb.get(), callBackId, code1, msg);
    }
}
