/*
 * Shows its layout for SPLASH_MS. Then one delayed step on the main thread opens the main screen
 * through ActivityNavigator and finishes the splash.
 */
package com.fast.charger.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;

import com.fast.charger.activity.base.BaseActivity;
import com.fast.charger.ads.ActivityNavigator;
import com.fast.charger.databinding.SplashBinding;
import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

/**
 * Launcher screen: shows the logo, name, tip and a spinner for a short while, then opens the main
 * screen and closes.
 */
public class SplashActivity extends BaseActivity<SplashBinding> {
    private static final long SPLASH_MS = 2000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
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
        // Finishing after the start keeps the splash out of the back stack, so back from the main
        // screen does not land here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityNavigator.openMain(SplashActivity.this);
                finish();
            }
        }, SPLASH_MS);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

    }
}
