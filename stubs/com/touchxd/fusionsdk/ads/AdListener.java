// Stand-in for the ad SDK: the callbacks that every ad's listener has.
package com.touchxd.fusionsdk.ads;

public interface AdListener {
    void onAdShow();

    void onAdClicked();

    void onAdClosed();

    void onError(int code, int code1, String msg);
}
