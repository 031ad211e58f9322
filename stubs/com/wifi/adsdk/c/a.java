package com.wifi.adsdk.c;

import android.util.Log;

/**
 * Stand-in for the banner ad SDK's logger, under its shortened names.
 */
public class a {
    private static final String TAG = "WiFiAdSdk";

    public static void a(String message) {
        Log.d(TAG, message);
    }

    public static void b(String message) {
        Log.e(TAG, message);
    }
}
