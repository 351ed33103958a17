// Stand-in for the ad SDK: answers each load on the main looper, with an error or a placeholder ad.
package com.touchxd.fusionsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.touchxd.fusionsdk.ads.AdListener;
import com.touchxd.fusionsdk.ads.interstitial.InterstitialAd;
import com.touchxd.fusionsdk.ads.interstitial.InterstitialAdListener;
import com.touchxd.fusionsdk.ads.rewardvideo.RewardVideoAd;
import com.touchxd.fusionsdk.ads.rewardvideo.RewardVideoAdListener;
import com.touchxd.fusionsdk.ads.splash.SplashAd;
import com.touchxd.fusionsdk.ads.splash.SplashAdListener;
import com.touchxd.fusionsdk.model.AdCode;

public class FusionAdSDK {
    public static final int NOT_INITIALISED = 40001;
    public static final int NO_CODE_ID = 40002;

    private static String appId;

    public static void init(Application application, String id) {
        appId = id;
    }

    public static void loadSplashAd(Activity activity, AdCode adCode, ViewGroup container, View skipView, SplashAdListener listener) {
        load(adCode, listener, () -> {
            SplashAd ad = new SplashAd(listener);
            listener.onSplashAdLoad(ad);
            ad.show(container);
        });
    }

    public static void loadRewardVideoAd(Activity activity, AdCode adCode, RewardVideoAdListener listener) {
        load(adCode, listener, () -> listener.onRewardVideoAdLoad(new RewardVideoAd(adCode.getCodeId(), listener)));
    }

    public static void loadInterstitialAd(Activity activity, AdCode adCode, InterstitialAdListener listener) {
        load(adCode, listener, () -> listener.onInterstitialAdLoad(new InterstitialAd(listener)));
    }

    private static void load(AdCode adCode, AdListener listener, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty()) {
                listener.onError(1, NOT_INITIALISED, "no app id");
            } else if (adCode.getCodeId().isEmpty()) {
                listener.onError(1, NO_CODE_ID, "no code id");
            } else {
                loaded.run();
            }
        });
    }
}
