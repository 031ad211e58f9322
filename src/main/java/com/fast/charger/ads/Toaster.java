/*
 * Short toast on the application context, or a long toast on a context the caller supplies; both
 * take a string resource id.
 */
package com.fast.charger.ads;

import android.content.Context;
import android.widget.Toast;

import com.fast.charger.FastChargerApplication;

public class Toaster {

    public static void showToast(int message) {
        Toast.makeText(FastChargerApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
