/*
 * Runs a timed scan screen. initViews starts three endless view animations and posts one delayed
 * step. After SCAN_MS that step asks WifiInterstitialManager for an interstitial. When one loads
 * it is shown, and its closing opens the scan result; when loading fails, the result opens without
 * an ad. openResult finishes this activity, so back from the result does not return to the
 * animation.
 */
package com.fast.charger.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.fast.charger.activity.base.BaseActivity;
import com.fast.charger.ads.ActivityNavigator;
import com.fast.charger.ads.WifiInterstitialManager;
import com.fast.charger.databinding.WidgetScanBinding;
import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

/**
 * Plays the scan on the radar, reading glass and ripple, then, after an interstitial if one
 * loads, opens the scan result and closes.
 */
public class ScanAnimationActivity extends BaseActivity<WidgetScanBinding> {
    /**
     * How long the animations run before the interstitial is requested, in milliseconds.
     */
    private static final long SCAN_MS = 3000;

    @Override
    protected int getLayoutId() {
        return R.layout.widget_scan;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // One full turn about the view's centre every 1000 ms, at even speed because of the linear
        // interpolator, repeated without end.
        RotateAnimation radar = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        radar.setInterpolator(new LinearInterpolator());
        radar.setDuration(1000);
        radar.setRepeatCount(Animation.INFINITE);
        binding.radarWaveImage.startAnimation(radar);

        // Moves the glass from half its width left to half its width right while it drops by half
        // its height, over 700 ms. REVERSE repeat plays each pass back the other way, so the glass
        // sways to and fro.
        TranslateAnimation glass = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        glass.setDuration(700);
        glass.setRepeatMode(Animation.REVERSE);
        glass.setRepeatCount(Animation.INFINITE);
        binding.readingGlassImage.startAnimation(glass);

        // The true argument makes both children share the set's interpolator. Growing to 1.5 times
        // about the centre while alpha falls from 0.8 to 0 gives a widening, fading ring.
        AnimationSet ripple = new AnimationSet(true);
        ScaleAnimation grow = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        grow.setRepeatCount(Animation.INFINITE);
        AlphaAnimation fade = new AlphaAnimation(0.8f, 0.0f);
        fade.setRepeatCount(Animation.INFINITE);
        ripple.addAnimation(grow);
        ripple.addAnimation(fade);
        // A duration set on the set is pushed down to both children, so each of them runs for 1000
        // ms.
        ripple.setDuration(1000);
        binding.rippleFrame.startAnimation(ripple);

        // The Handler is made on the main thread in initViews, so the posted step runs on the UI
        // thread 3000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInterstitialThenResult();
            }
        }, SCAN_MS);
    }

    /**
     * onLoaded only shows the ad and leaves moving on to onClosed. onFailed moves on at once,
     * without an ad.
     */
    private void showInterstitialThenResult() {
        WifiInterstitialManager.getInstance().load(new WifiInterstitialManager.InterstitialListener() {
            @Override
            public void onLoaded() {
                WifiInterstitialManager.getInstance().show();
            }

            @Override
            public void onFailed() {
                openResult();
            }

            @Override
            public void onClosed() {
                openResult();
            }
        });
    }

    /**
     * Finishing right after starting the result takes this screen off the back stack.
     */
    private void openResult() {
        ActivityNavigator.openScanResult(this);
        finish();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

    }
}
