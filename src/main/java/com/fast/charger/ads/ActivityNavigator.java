/*
 * Static helpers that each build an explicit Intent for one screen class and start it from the
 * given Context, with no extras or flags.
 */
package com.fast.charger.ads;

import android.content.Context;
import android.content.Intent;

import com.fast.charger.activity.BatteryDetailActivity;
import com.fast.charger.activity.MainActivity;
import com.fast.charger.activity.ScanAnimationActivity;
import com.fast.charger.activity.ScanResultActivity;
import com.fast.charger.activity.SettingsActivity;
import com.fast.charger.activity.SplashActivity;

public class ActivityNavigator {

    /**
     * No new-task flag is added, so the context should be an Activity; starting from a
     * non-Activity context without that flag throws on most Android versions.
     */
    public static void openSplash(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    public static void openMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public static void openSettings(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    public static void openBatteryDetail(Context context) {
        Intent intent = new Intent(context, BatteryDetailActivity.class);
        context.startActivity(intent);
    }

    public static void openScanAnimation(Context context) {
        Intent intent = new Intent(context, ScanAnimationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Called by FastChargerApplication when a tracked activity starts more than five seconds after
     * the app went to the background.
     */
    public static void openScanResult(Context context) {
        Intent intent = new Intent(context, ScanResultActivity.class);
        context.startActivity(intent);
    }
}
