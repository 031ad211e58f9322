package com.wifi.adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the banner ad SDK's entry point, under its shortened names. It serves no ad: each
 * banner load is answered on the main thread with no fill, and its container stays empty.
 */
public class b_2 {
    private static final b_2 instance = new b_2();

    public static b_2 a() {
        return instance;
    }

    /** Initialises the SDK with the app id and the ad units. */
    public void a(Context context, String appId, List<b> adUnits) {
    }

    /** Loads the loader's banner. */
    public void a(final c_2 loader) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                com.wifi.adsdk.c.a.a("no fill for " + loader.trigger);
            }
        });
    }

    /** An ad unit: a local key and the id it stands for, which serve no ad here. */
    public static class b {

        public void a(String local) {
        }

        public void b(String adUnitId) {
        }
    }
}
