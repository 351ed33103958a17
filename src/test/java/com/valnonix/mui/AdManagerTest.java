/*
 * Tests the AdManager plugin against a plain activity used as the page, and reads its JS callbacks
 * back from the log lines JSUtil writes. runAd loads a reward or interstitial ad through the
 * plugin's JS-facing methods and idles so the posted load runs. It then taps the newest view in
 * the content, if there is one, and idles five seconds more. sentTo filters the JSUtil log by
 * callback id and joins the JSON payloads with single quotes, so expectations read as plain
 * strings. The tests cover when logging happens, errors before init and with an empty code id,
 * silence when the webview object is dropped, and the ordered events each ad type sends.
 */
package com.valnonix.mui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.touchxd.fusionsdk.FusionAdSDK;

import io.dcloud.common.DHInterface.IWebview;

import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own AdManager.
     */
    private final AdManager manager = new AdManager();
    private Activity page;
    /**
     * Reads page at call time, after setUp has assigned it.
     */
    private final IWebview webview = () -> page;

    @Before
    public void setUp() {
        page = Robolectric.buildActivity(Activity.class).setup().get();
        // Clears the static app id left by other tests, so only manager.init sets it.
        FusionAdSDK.init(RuntimeEnvironment.getApplication(), null);
    }

    private static JSONArray args(String... values) {
        // List.of rejects null elements, so callers pass only strings.
        return new JSONArray(List.of(values));
    }

    /** Loads an ad as JS would, taps it once shown, and lets it run to its close. */
    private void runAd(boolean reward, String codeId, String callbackId) {
        if (reward) {
            manager.loadRewardVideoAd(webview, args(codeId, callbackId));
        } else {
            manager.loadInterstitialAd(webview, args(codeId, callbackId));
        }
        // idle runs the tasks already due, including the answer to the load, which is posted to
        // the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = page.findViewById(android.R.id.content);
        // With no ad shown, as after an error, nothing is tapped.
        if (content.getChildCount() > 0) {
            content.getChildAt(content.getChildCount() - 1).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** What JSUtil sent to the callback, in order, with ' for ". */
    private static String sentTo(String callbackId) {
        StringBuilder sent = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JSUtil")) {
            // Only lines with status 1 and keep true count, and the space after the id makes it
            // match exactly.
            if (item.msg.startsWith(callbackId + " status=1 keep=true ")) {
                // The payload starts at the first brace; for example {"event":"onAdLoad"} becomes
                // {'event':'onAdLoad'}.
                sent.append(item.msg.substring(item.msg.indexOf('{')).replace('"', '\'')).append(' ');
            }
        }
        // trim drops the last space, and with no matching line the result is "".
        return sent.toString().trim();
    }

    @Test
    public void logWritesUnderTheTagOnlyAfterOpenDebugLog() {
        manager.setLogTag(webview, args("AdTag"));
        manager.log(webview, args("before"));
        // Before openDebugLog, nothing is written under the tag.
        assertTrue(ShadowLog.getLogsForTag("AdTag").isEmpty());

        // An empty argument list must keep the earlier tag, since the check below reads only
        // AdTag.
        manager.setLogTag(webview, args());
        manager.openDebugLog(webview, args());
        manager.log(webview, args("after"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdTag");
        // Exactly one entry, so "before" was not held back and written later.
        assertEquals(1, logs.size());
        assertEquals("after", logs.get(0).msg);
    }

    @Test
    public void adsLoadOnlyAfterInitAndErrorsForwardTheSecondCode() {
        // Before init, the error's second code and its message reach JS inside onAdError.
        runAd(false, "code", "before");
        assertEquals("{'event':'onAdError','code':" + FusionAdSDK.NOT_INITIALISED + ",'msg':'no app id'}", sentTo("before"));

        manager.init(webview, args("app-1"));
        runAd(true, "", "empty");
        assertEquals("{'event':'onAdError','code':" + FusionAdSDK.NO_CODE_ID + ",'msg':'no code id'}", sentTo("empty"));
        runAd(false, "code", "after");
        // contains is enough here; the full event order is checked in the tests below.
        assertTrue(sentTo("after").contains("{'event':'onAdLoad'}"));
    }

    @Test
    public void adsLoadedAfterThePageIsCollectedSendNothing() {
        manager.init(webview, args("app-1"));
        // Each call gets a new webview object that nothing in the test keeps, unlike the webview
        // field.
        manager.loadRewardVideoAd(() -> page, args("code", "gone"));
        manager.loadInterstitialAd(() -> page, args("code", "gone"));
        // Runs before the posted loads are answered; after that, nothing may reach the callback.
        System.gc();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", sentTo("gone"));
    }

    @Test
    public void rewardVideoAdSendsEachEventToItsCallback() {
        manager.init(webview, args("app-1"));
        runAd(true, "reward-code", "reward");
        // The expected order has onAdShow before onAdLoad, and the reward's data is the code id.
        assertEquals("{'event':'onAdShow'} {'event':'onAdLoad'} {'event':'onAdClick'} {'event':'onVideoComplete'} "
                + "{'event':'onAdReward','data':'reward-code'} {'event':'onAdClosed'}", sentTo("reward"));

        // On a finishing page the video reports onVideoError, yet onAdLoad is still sent.
        page.finish();
        runAd(true, "reward-code", "finishing");
        assertEquals("{'event':'onVideoError'} {'event':'onAdLoad'}", sentTo("finishing"));
    }

    @Test
    public void interstitialAdSendsEachEventToItsCallback() {
        manager.init(webview, args("app-1"));
        runAd(false, "inter-code", "inter");
        // No video or reward events are expected for an interstitial.
        assertEquals("{'event':'onAdShow'} {'event':'onAdLoad'} {'event':'onAdClick'} {'event':'onAdClosed'}",
                sentTo("inter"));
    }
}
