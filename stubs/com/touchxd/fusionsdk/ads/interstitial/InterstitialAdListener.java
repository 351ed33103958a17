// Stand-in for the ad SDK.
package com.touchxd.fusionsdk.ads.interstitial;

import com.touchxd.fusionsdk.ads.AdListener;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialAdLoad(InterstitialAd interstitialAd);
}
