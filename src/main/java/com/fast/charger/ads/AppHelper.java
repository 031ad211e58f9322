package com.fast.charger.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.fast.charger.listener.OnActionCallback;
import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

/**
 * Static helpers for the interstitial gate and for other apps: this app's store page and apps
 * that may be installed.
 */
public class AppHelper {
    /**
     * Shows the loaded interstitial and runs the action once it closes; with none loaded, runs the
     * action at once.
     */
    public static void performAction(final OnActionCallback callback) {
        AdmobInterstitialManager manager = AdmobInterstitialManager.getInstance();
        if (manager.isLoaded()) {
            manager.showAd(new AdmobInterstitialManager.AdClosedListener() {
                @Override
                public void onClosed() {
                    callback.onAction();
                }
            });
        } else {
            callback.onAction();
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void rateApp(Context context) {
        openStorePage(context, context.getPackageName());
    }

    /**
     * Launches the app when it is installed, and otherwise opens its store page.
     */
    public static void openApp(Context context, String packageName) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            context.startActivity(launch);
        } else {
            openStorePage(context, packageName);
        }
    }

    private static void openStorePage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            Toaster.showToast(R.string.google_play_not_found);
        }
    }
}
