/*
 * Holds the process-wide Application singleton and starts the ad SDK once when the process is
 * created. It also watches activity start and stop events to detect when the user comes back after
 * leaving the app. A counter of started tracked activities falls to zero when the last one stops,
 * and that moment is recorded as a timestamp. The next tracked start more than five seconds later
 * preloads an interstitial and opens the scan result screen. resetBackgroundTimer clears the
 * timestamp, so the next return triggers nothing.
 */
package com.fast.charger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.fast.charger.ads.ActivityNavigator;
import com.fast.charger.ads.AdSdkHelper;
import com.fast.charger.ads.AdmobInterstitialManager;

public class FastChargerApplication extends Application {
    /**
     * Set in onCreate and null before that runs, so Prefs, Toaster and the interstitial managers
     * must not be used before then.
     */
    private static FastChargerApplication instance;

    /**
     * Number of tracked activities between onActivityStarted and onActivityStopped; untracked
     * screens never change it.
     */
    private int activeActivityCount = 0;
    /**
     * -1 means there is no pending background period; otherwise it holds the wall-clock millis
     * when the count last fell to zero.
     */
    private long lastStoppedTime = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AdSdkHelper.getInstance().initAds(this);
        registerLifecycleCallbacks();
    }

    public static FastChargerApplication getInstance() {
        return instance;
    }

    // Ad, splash and scan screens do not count towards foreground tracking
    private boolean isTrackedActivity(Activity activity) {
        // Matching is by substring of the local class name, so any class whose name contains one
        // of these strings is excluded; "AdActivity" alone already covers InterstitialAdActivity.
        return !activity.getLocalClassName().contains("InterstitialAdActivity") &&
                !activity.getLocalClassName().contains("SplashActivity") &&
                !activity.getLocalClassName().contains("ScanResultActivity") &&
                !activity.getLocalClassName().contains("ScanAnimationActivity") &&
                !activity.getLocalClassName().contains("AdActivity") &&
                !activity.getLocalClassName().contains("com.facebook");
    }

    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (isTrackedActivity(activity)) {
                    // Returning from background after more than 5 seconds
                    if (activeActivityCount == 0 && lastStoppedTime != -1) {
                        if (System.currentTimeMillis() - lastStoppedTime > 5000) {
                            AdmobInterstitialManager.getInstance().load();
                            ActivityNavigator.openScanResult(activity);
                        }
                    }
                    // The increment comes after the check, so the check sees the count from before
                    // this start.
                    activeActivityCount++;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (isTrackedActivity(activity)) {
                    activeActivityCount--;
                    if (activeActivityCount == 0) {
                        // The timestamp is not cleared after a triggered return; it stays until
                        // the next fall to zero overwrites it or resetBackgroundTimer runs.
                        lastStoppedTime = System.currentTimeMillis();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Back to -1, so the next tracked start finds no background period and opens nothing.
     */
    public void resetBackgroundTimer() {
        lastStoppedTime = -1;
    }
}
