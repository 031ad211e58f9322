package com.wifi.adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.wifi.adsdk.consts.WiFiADModel;

/**
 * Stand-in for the banner ad SDK's loader, under its shortened names: what a banner load is for.
 */
public class c_2 {
    String trigger;

    public c_2(Context context) {
    }

    /** The container the banner would go in. */
    public void a(FrameLayout container) {
    }

    public void a(WiFiADModel model) {
    }

    /** The local key of the ad unit. */
    public void a(String trigger) {
        this.trigger = trigger;
    }

    /** Whether a tap opens the ad's target directly. */
    public void a(boolean jumpDirectly) {
    }

    public void a(com.wifi.adsdk.b.a adStyle) {
    }
}
