/*
 * Builds JSON payloads for ad events and delivers them through JSUtil.execCallback. Every call
 * uses OK status and keeps the callback alive, so a single callback id receives a sequence of
 * events. The name-only and name-plus-data overloads fill a map and delegate to the map version.
 * Errors use a separate payload carrying "code" and "msg" instead of "data".
 */
package com.valnonix.mui;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.util.JSUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventUtils {

    public static void sendJsEvents(IWebview webview, String callBackId, String eventName) {
        Map<String, Object> jsMap = new HashMap<>();
        jsMap.put(AdEvents.EVENT_NAME, eventName);
        sendJsEvents(webview, callBackId, jsMap);
    }

    public static void sendJsEvents(IWebview webview, String callBackId, String eventName, String data) {
        Map<String, Object> jsMap = new HashMap<>();
        jsMap.put(AdEvents.EVENT_NAME, eventName);
        jsMap.put(AdEvents.EVENT_DATA, data);
        sendJsEvents(webview, callBackId, jsMap);
    }

    public static void sendJsErrorEvent(IWebview webview, String callBackId, int code, String msg) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(AdEvents.EVENT_NAME, AdEvents.ON_AD_ERROR);
            jsonObject.put(AdEvents.EVENT_CODE, code);
            jsonObject.put(AdEvents.EVENT_MSG, msg);
            // Status is OK even for errors, so JS must read the event field to tell them apart.
            JSUtil.execCallback(webview, callBackId, jsonObject, JSUtil.OK, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * message response - send callback message
     *
     * @param jsMap
     */
    public static void sendJsEvents(IWebview webview, String callBackId, Map<String, Object> jsMap) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Only the event and data keys are read, and non-String values raise
            // ClassCastException, which is caught below. From the name-only overload, data is
            // null, and org.json's put with a null value removes the key, so the payload is just
            // {"event": ...}.
            String eventName = (String) jsMap.get(AdEvents.EVENT_NAME);
            String data = (String) jsMap.get(AdEvents.EVENT_DATA);
            jsonObject.put(AdEvents.EVENT_NAME, eventName);
            jsonObject.put(AdEvents.EVENT_DATA, data);
            JSUtil.execCallback(webview, callBackId, jsonObject, JSUtil.OK, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
