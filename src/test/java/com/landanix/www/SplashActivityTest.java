/*
 * Checks when SplashActivity hands off to PandoraEntry under a controlled clock. @Before clears
 * the ad SDK's app id, and tests that need a splash ad to load set it again. Each test builds the
 * activity, then moves the main looper in slices and reads the next started activity after each
 * slice. The tests expect four cases. The splash leaves just after the splash ad closes, with no
 * later second start. It leaves at five seconds when the SDK never answers. It leaves once, about
 * two seconds after a load error. A close that comes while the activity is paused waits for the
 * next resume.
 */
package com.landanix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.touchxd.fusionsdk.FusionAdSDK;
import com.touchxd.fusionsdk.ads.splash.SplashAdListener;
import com.touchxd.fusionsdk.model.AdCode;

import io.dcloud.PandoraEntry;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Compared with the class name of the started intent's component.
     */
    private static final String PANDORA_ENTRY = PandoraEntry.class.getName();

    /** An ad service that never answers, so no splash ad loads. */
    @Implements(FusionAdSDK.class)
    public static class SilentAdService {
        @Implementation
        public static void loadSplashAd(Activity activity, AdCode adCode, ViewGroup container, View skipView, SplashAdListener listener) {
        }
    }

    @Before
    public void sdkStartsWithoutAppId() {
        // The app id is static and outlives a test, so it is reset here.
        FusionAdSDK.init(RuntimeEnvironment.getApplication(), null);
    }

    /** Runs the main looper on, then names the activity that the splash started, if any. */
    private static String startedAfter(Activity splash, long millis) {
        // Each call moves the clock on from where the last one stopped, so the slices add up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // getNextStartedActivity removes the intent it returns, so a later call reports only newer
        // starts.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    // Setup moves the clock a few frames, so the times below leave a margin.

    @Test
    public void leavesWhenTheSplashAdClosesAndDropsTheFallback() {
        FusionAdSDK.init(RuntimeEnvironment.getApplication(), "app");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2.9 s the splash ad is still up, and 200 ms more passes its close.
        assertNull(startedAfter(splash, 2900));
        assertEquals(PANDORA_ENTRY, startedAfter(splash, 200));
        assertTrue(splash.isFinishing());
        // Ten more seconds bring no second start, so the five-second fallback must have been
        // dropped.
        assertNull(startedAfter(splash, 10000));
    }

    @Test
    @Config(shadows = SilentAdService.class)
    public void leavesAfterFiveSecondsWhenNoAdLoads() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 4.8 s plus the setup frames stays under five seconds, and 300 ms more crosses it.
        assertNull(startedAfter(splash, 4800));
        assertEquals(PANDORA_ENTRY, startedAfter(splash, 300));
    }

    @Test
    public void leavesTwoSecondsAfterAnAdErrorOnlyOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no app id the load fails at once: nothing by about 1.8 s, one start by 2.1 s, none
        // after.
        assertNull(startedAfter(splash, 1800));
        assertEquals(PANDORA_ENTRY, startedAfter(splash, 300));
        assertNull(startedAfter(splash, 10000));
    }

    @Test
    public void anAdClosingWhilePausedLeavesAtTheNextResume() {
        FusionAdSDK.init(RuntimeEnvironment.getApplication(), "app");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.pause();
        // Ten seconds covers both the ad's close and the fallback, yet nothing may start while the
        // activity is paused.
        assertNull(startedAfter(controller.get(), 10000));
        controller.resume();
        // Zero millis: the start must come from resume itself, with no clock advance.
        assertEquals(PANDORA_ENTRY, startedAfter(controller.get(), 0));
    }
}
