package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics SDK, whose served AAR (com.umeng.umsdk:common) holds classes without
 * the stack map frames a JVM host verifies: it records and sends nothing.
 */
public class MobclickAgent {

    /** A screen resumed. */
    public static void onResume(Context context) {
    }

    /** A screen paused. */
    public static void onPause(Context context) {
    }

    /** An event happened. */
    public static void onEvent(Context context, String eventId) {
    }
}
