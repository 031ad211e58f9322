/*
 * Static get and put helpers for int and boolean values in the app's default SharedPreferences,
 * each synchronized on the Prefs class. Writes use commit, so they reach disk before returning and
 * block the calling thread.
 */
package com.fast.charger.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fast.charger.FastChargerApplication;

public class Prefs {
    /**
     * Read once when Prefs is first loaded; if that happens before Application.onCreate assigns
     * the instance, context stays null for the life of the process.
     */
    public static Context context = FastChargerApplication.getInstance();

    /**
     * Returns def_value when the key is absent; a key stored with another type makes getInt throw
     * ClassCastException.
     */
    public synchronized static int getInt(final String key, final int def_value) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getInt(key, def_value);
    }

    public synchronized static void putInt(final String key, final int new_value) {
        SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(
                context).edit();
        // commit runs synchronously and returns a success flag, which is ignored here.
        prefEditor.putInt(key, new_value).commit();
    }

    public synchronized static boolean getBoolean(final String key, final boolean def_value) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getBoolean(key, def_value);
    }

    public synchronized static void putBoolean(final String key, final boolean new_value) {
        SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(
                context).edit();
        prefEditor.putBoolean(key, new_value).commit();
    }
}
