// Stand-in for the ad SDK: shown in its container, it counts down a tick a
// second and then closes.
package com.touchxd.fusionsdk.ads.splash;

import android.graphics.Color;
import android.view.ViewGroup;

import com.touchxd.fusionsdk.ads.PlaceholderAd;

public class SplashAd extends PlaceholderAd {
    private final SplashAdListener listener;

    public SplashAd(SplashAdListener listener) {
        super(listener);
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        showIn(container, Color.rgb(0x15, 0x65, 0xC0));
        tick(SHOWN_MILLIS);
    }

    private void tick(long millisLeft) {
        listener.onADTick(millisLeft);
        if (millisLeft <= 0) {
            close();
        } else {
            handler.postDelayed(() -> tick(millisLeft - 1000), 1000);
        }
    }
}
