// Stand-in for the ad SDK: shown over the activity's content, it closes after
// a few seconds.
package com.touchxd.fusionsdk.ads.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.touchxd.fusionsdk.ads.PlaceholderAd;

public class InterstitialAd extends PlaceholderAd {

    public InterstitialAd(InterstitialAdListener listener) {
        super(listener);
    }

    public void show(Activity activity) {
        showIn(activity.findViewById(android.R.id.content), Color.rgb(0x2E, 0x7D, 0x32));
        handler.postDelayed(this::close, SHOWN_MILLIS);
    }
}
