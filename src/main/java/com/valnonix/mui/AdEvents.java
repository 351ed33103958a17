/*
 * Keys and event names for the JSON sent to JS callbacks: EVENT_* are field keys, and ON_* are
 * values of the "event" field.
 */
package com.valnonix.mui;

public interface AdEvents {
    String EVENT_NAME = "event";
    String EVENT_DATA = "data";
    String EVENT_CODE = "code";
    String EVENT_MSG = "msg";

    String ON_AD_LOAD = "onAdLoad";
    String ON_AD_SHOW = "onAdShow";
    String ON_AD_CLOSE = "onAdClosed";
    String ON_AD_CLICK = "onAdClick";
    String ON_AD_ERROR = "onAdError";
    String ON_AD_REWARD = "onAdReward";

    String ON_VIDEO_COMPLETE = "onVideoComplete";
    String ON_VIDEO_ERROR = "onVideoError";
}
