/*
 * Shows a splash ad on launch, then starts PandoraEntry and finishes itself. A 5-second fallback
 * on a main-thread Handler opens the main screen if no ad loads. A loaded ad cancels that
 * fallback, and an error replaces it with a 2-second delay. When the ad closes, canJump lets the
 * switch happen only while the activity is in the foreground.
 */
package com.landanix.www;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.touchxd.fusionsdk.FusionAdSDK;
import com.touchxd.fusionsdk.ads.splash.SplashAd;
import com.touchxd.fusionsdk.ads.splash.SplashAdListener;
import com.touchxd.fusionsdk.model.AdCode;

import io.dcloud.PandoraEntry;

public class SplashActivity extends FragmentActivity implements SplashAdListener {

    /**
     * Set true at the end of onResume and false in onPause. Suppose the ad closes while paused:
     * next() finds it false and only sets it true. The following onResume then sees true and calls
     * next(), which opens the main screen.
     */
    private boolean canJump = false;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds to wait for an ad load before moving on regardless.
     */
    private int defDuration = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The ad renders into ad_container, and this activity receives every callback.
        FusionAdSDK.loadSplashAd(this, new AdCode.Builder().setCodeId("YOUR_SPLASH_CODE_ID").build(), findViewById(R.id.ad_container), null, this);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadMainActivity();
            }
        }, defDuration);
    }

    @Override
    public void onADTick(long millisLeft) {

    }

    @Override
    public void onSplashAdLoad(SplashAd splashAd) {
        // Drops the pending fallback, so only onAdClosed or onError can move on from here.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {
        next();
    }

    @Override
    public void onError(int code, int code1, String msg) {
        // Clears any pending runnable first, so the 5-second fallback cannot fire as well.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadMainActivity();
            }
        }, 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a queued runnable could start the main screen after the splash is already
        // gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void next() {
        if (canJump) {
            loadMainActivity();
        } else {
            canJump = true;
        }
    }

    private void loadMainActivity() {
        startActivity(new Intent(this, PandoraEntry.class));
        // Removes the splash from the back stack, so Back does not return to it.
        finish();
    }
}
