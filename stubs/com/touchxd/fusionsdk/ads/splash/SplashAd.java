// Stand-in for the ad SDK: shown in its container, it closes after a few seconds.
package com.touchxd.fusionsdk.ads.splash;

import android.graphics.Color;
import android.view.ViewGroup;

import com.touchxd.fusionsdk.ads.PlaceholderAd;

public class SplashAd extends PlaceholderAd {

    public SplashAd(SplashAdListener listener) {
        super(listener);
    }

    public void show(ViewGroup container) {
        showIn(container, Color.rgb(0x15, 0x65, 0xC0));
        handler.postDelayed(this::close, SHOWN_MILLIS);
    }
}
