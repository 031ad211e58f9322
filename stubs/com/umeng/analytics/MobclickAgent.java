package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics SDK, under its shortened member names: it records and sends nothing.
 */
public class MobclickAgent {

    /** A screen resumed. */
    public static void b(Context context) {
    }

    /** A screen paused. */
    public static void a(Context context) {
    }

    /** An event happened. */
    public static void a(Context context, String eventId) {
    }
}
