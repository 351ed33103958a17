/*
 * Runs the app's start from end to end under Robolectric, and asserts nothing: the log output is
 * the only record of what happens. It builds SplashActivity, moves the main looper six seconds so
 * the splash hands off, then opens the activity it started, using that same intent. With that
 * activity as the webview's page, it drives AdManager through the calls JS would make. Those calls
 * turn on the debug log, set a tag, write a log line and run init, then load a reward video and an
 * interstitial, tapping each shown ad and giving it five seconds to close.
 */
package com.landanix.www;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import com.valnonix.mui.AdManager;

import io.dcloud.PandoraEntry;
import io.dcloud.common.DHInterface.IWebview;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the splash, then AdManager called as the web runtime would. */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    private PandoraEntry page;
    /**
     * Reads page at call time, so the lambda sees the activity that run assigns later.
     */
    private final IWebview webview = () -> page;

    /**
     * Moves the paused main looper's clock forward and runs every task due within the given
     * seconds.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the ad show, taps it as a user would, and lets it run to its close. */
    private void tapAd() {
        idle(1);
        ViewGroup content = page.findViewById(android.R.id.content);
        // The most recently added child of the content view is the one tapped, so it must be the
        // ad.
        content.getChildAt(content.getChildCount() - 1).performClick();
        // Five seconds gives the shown ad time to run and close.
        idle(5);
    }

    @Test
    public void run() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Six seconds is past the longest wait that SplashActivityTest expects before the splash
        // leaves, which is five seconds when no ad loads.
        idle(6);
        // next is null if the splash started nothing, and the following line would then throw.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Log.i("AppExample", "SplashActivity started " + next.getComponent().getClassName());
        page = Robolectric.buildActivity(PandoraEntry.class, next).setup().get();

        AdManager manager = new AdManager();
        // Arguments reach AdManager as a JSONArray, as from JS, and openDebugLog takes none.
        manager.openDebugLog(webview, new JSONArray());
        manager.setLogTag(webview, new JSONArray().put("AdManager"));
        manager.log(webview, new JSONArray().put("plugin loaded"));
        manager.init(webview, new JSONArray().put("example-app-id"));
        // The second element is the callback id that this ad's events are sent to.
        manager.loadRewardVideoAd(webview, new JSONArray().put("reward-code").put("rewardCallback"));
        tapAd();
        manager.loadInterstitialAd(webview, new JSONArray().put("interstitial-code").put("interstitialCallback"));
        tapAd();
    }
}
