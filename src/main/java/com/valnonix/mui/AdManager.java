/*
 * Exposes ad functions to the DCloud JS layer. Each method takes its arguments from the JSONArray
 * the page passed, and any exception is printed and swallowed, so the caller gets no failure
 * result. init hands the SDK the application and the id from the first argument. The two load
 * methods pair an ad code with a listener that reports that ad's events to the given callback id.
 * Logging is gated by a flag that openDebugLog turns on.
 */
package com.valnonix.mui;

import android.util.Log;

import com.touchxd.fusionsdk.FusionAdSDK;
import com.touchxd.fusionsdk.model.AdCode;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.StandardFeature;

import org.json.JSONArray;

public class AdManager extends StandardFeature {

    /**
     * Defaults to "Log" until setLogTag replaces it.
     */
    private String TAG = "Log";
    private boolean debugLog = false;

    /**
     * Nothing in this class sets debugLog back to false, so logging stays on for this instance
     * once enabled.
     */
    public void openDebugLog(IWebview webview, JSONArray array) {
        try {
            debugLog = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLogTag(IWebview webview, JSONArray array) {
        try {
            // A missing first argument throws JSONException, which is caught below, and the tag
            // stays unchanged.
            String tag = array.getString(0);
            if (tag != null) {
                TAG = tag;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void log(IWebview webview, JSONArray array) {
        try {
            // Messages are dropped silently until openDebugLog has been called.
            if (debugLog) {
                Log.d(TAG, array.getString(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init(IWebview webview, JSONArray array) {
        try {
            String id = array.getString(0);
            // Passes the Application rather than the Activity.
            FusionAdSDK.init(webview.getActivity().getApplication(), id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRewardVideoAd(IWebview webview, JSONArray array) {
        try {
            String id = array.getString(0);
            // Every event of this ad is reported to this JS callback id.
            String callBackId = array.getString(1);
            AdCode adCode = new AdCode.Builder().setCodeId(id).build();
            FusionAdSDK.loadRewardVideoAd(webview.getActivity(), adCode, new FRewardAdListener(callBackId, webview));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadInterstitialAd(IWebview webview, JSONArray array) {
        try {
            String id = array.getString(0);
            String callBackId = array.getString(1);
            AdCode adCode = new AdCode.Builder().setCodeId(id).build();
            FusionAdSDK.loadInterstitialAd(webview.getActivity(), adCode, new FInterAdListener(callBackId, webview));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
