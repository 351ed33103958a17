// Stand-in for the web runtime: each JS callback is one log line, so a run shows what JS receives.
package io.dcloud.common.util;

import android.util.Log;

import io.dcloud.common.DHInterface.IWebview;

import org.json.JSONObject;

public class JSUtil {
    public static final int OK = 1;

    public static void execCallback(IWebview webview, String callbackId, JSONObject result, int status, boolean keepCallback) {
        Log.i("JSUtil", callbackId + " status=" + status + " keep=" + keepCallback + " " + result);
    }
}
