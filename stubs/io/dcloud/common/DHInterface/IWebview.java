// Stand-in for the web runtime: the page that calls a plugin.
package io.dcloud.common.DHInterface;

import android.app.Activity;

public interface IWebview {
    Activity getActivity();
}
