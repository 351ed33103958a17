/*
 * Shared state for ad listeners: the JS callback id, and a weak webview reference, whose get() can
 * return null once the webview is collected.
 */
package com.valnonix.mui;

import io.dcloud.common.DHInterface.IWebview;

import java.lang.ref.WeakReference;

public abstract class BaseAdListener {
    protected String callBackId;
    protected WeakReference<IWebview> weakIWeb;

    public BaseAdListener(String callBackId, IWebview iWebview) {
        this.callBackId = callBackId;
        weakIWeb = new WeakReference<>(iWebview);
    }
}
