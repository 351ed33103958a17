// Stand-in for the ad SDK.
package com.touchxd.fusionsdk.ads.splash;

import com.touchxd.fusionsdk.ads.AdListener;

public interface SplashAdListener extends AdListener {
    void onADTick(long millisLeft);

    void onSplashAdLoad(SplashAd splashAd);
}
