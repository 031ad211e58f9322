/*
 * Static logging helpers that write debug and error lines under one fixed tag, dropping null or
 * empty messages and writing anything only while debugEnabled is true.
 */
package com.fast.charger.ads;

import android.text.TextUtils;
import android.util.Log;

public class Logger {
    /**
     * Defaults to false; both methods log only while it is true.
     */
    private static boolean debugEnabled;
    private static String TAG = "SuperFastCharger";

    public static void logDebug(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (debugEnabled) {
            Log.d(TAG, message);
        }
    }

    public static void logError(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (debugEnabled) {
            Log.e(TAG, message);
        }
    }

}
