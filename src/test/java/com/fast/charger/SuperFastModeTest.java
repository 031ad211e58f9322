/*
 * Starts every test on the main screen with Wi-Fi on and connected, Bluetooth on, one other
 * installed package and the battery at 42% charging on AC, then checks the battery display, the
 * optimize button that starts and stops super fast mode, and the full-battery alert. Battery
 * changes go in through the Phone, and their effects are read from the screen's views, from what
 * its custom views draw and from the Robolectric shadows of the Wi-Fi, Bluetooth, activity, audio
 * and vibrator services. setUp reassigns every field before each test, so no state is carried from
 * one test to the next.
 */
package com.fast.charger;

import static android.os.BatteryManager.BATTERY_PLUGGED_AC;
import static android.os.BatteryManager.BATTERY_STATUS_CHARGING;
import static android.os.BatteryManager.BATTERY_STATUS_DISCHARGING;
import static android.os.BatteryManager.BATTERY_STATUS_FULL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The main screen's battery display, super fast mode and full-battery alert. */
@RunWith(RobolectricTestRunner.class)
public class SuperFastModeTest {
    private Phone phone;
    private WifiManager wifi;
    private ShadowConnectivityManager network;

    @Before
    public void setUp() {
        phone = new Phone();
        wifi = (WifiManager) phone.app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts on so that super fast mode turning it off, and the restore turning it back
        // on, can be seen.
        wifi.setWifiEnabled(true);
        network = shadowOf((ConnectivityManager) phone.app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Also marks Wi-Fi connected, which the restore tests later take away.
        wifiConnected(true);
        BluetoothAdapter.getDefaultAdapter().enable();
        // An installed package besides the app gives super fast mode a background process to kill;
        // the shadow ActivityManager keeps the last package passed to killBackgroundProcesses.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.app";
        shadowOf(phone.app.getPackageManager()).installPackage(other);
        phone.battery(42, BATTERY_STATUS_CHARGING, BATTERY_PLUGGED_AC).toMain();
    }

    private void wifiConnected(boolean connected) {
        // Replaces only the TYPE_WIFI entry: the network stays available, and its state and
        // connected flag follow the argument; the active network is not changed.
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
    }

    /** What a view draws: the sweep of each arc and each text. */
    private static List<Object> drawn(View view) {
        List<Object> drawn = new ArrayList<>();
        // Only drawArc and drawText are recorded; every other drawing call goes to the plain
        // Canvas and leaves no trace in the list.
        view.draw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                // The sweep is boxed as a Float, so a later contains compares with Float.equals,
                // which needs exactly the same float value.
                drawn.add(sweepAngle);
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        return drawn;
    }

    @Test
    public void batteryBroadcastsSetLevelAndChargeState() {
        assertTrue(drawn(phone.top().findViewById(R.id.waveLoadingView)).contains("42%"));
        // 3.6 degrees per percent, so 100% sweeps the full 360 and 42% sweeps 42 * 3.6f.
        assertTrue(drawn(phone.top().findViewById(R.id.av_progress_battery)).contains(42 * 3.6f));
        assertEquals("Plugged in, charging", phone.text(R.id.tv_charge_status));

        // Plug type 0 and status discharging together mean the charger was pulled.
        phone.battery(57, BATTERY_STATUS_DISCHARGING, 0);
        assertTrue(drawn(phone.top().findViewById(R.id.waveLoadingView)).contains("57%"));
        assertEquals("Plugged out", phone.text(R.id.tv_charge_status));
    }

    @Test
    public void optimizeStartsModeAndSecondPressRestores() {
        // First press, while charging and below 100%, starts the mode: Wi-Fi and Bluetooth go off
        // and other apps' background processes are killed.
        phone.click(R.id.btn_optimize);
        assertEquals("Stop", phone.text(R.id.btn_optimize));
        assertEquals("Super fast mode on", phone.text(R.id.tv_charge_status));
        assertFalse(wifi.isWifiEnabled());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        ActivityManager am = (ActivityManager) phone.app.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.other.app", shadowOf(am).getBackgroundPackage());

        // Second press stops the mode and turns back on what it switched off.
        phone.click(R.id.btn_optimize);
        assertEquals("Optimize", phone.text(R.id.btn_optimize));
        assertTrue(wifi.isWifiEnabled());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    @Test
    public void unpluggingStopsModeAndRestores() {
        phone.click(R.id.btn_optimize);
        // Pulling the charger during the mode ends it and restores Wi-Fi without a press.
        phone.battery(43, BATTERY_STATUS_DISCHARGING, 0);
        assertEquals("Optimize", phone.text(R.id.btn_optimize));
        assertTrue(wifi.isWifiEnabled());

        // Plugged in again, the next press starts the mode.
        phone.battery(43, BATTERY_STATUS_CHARGING, BATTERY_PLUGGED_AC).click(R.id.btn_optimize);
        assertEquals("Stop", phone.text(R.id.btn_optimize));
    }

    @Test
    public void leavingTheScreenStopsModeAndRestores() {
        // Leaving through the exit dialog's tv_no ends the mode, so the radios are restored.
        phone.click(R.id.btn_optimize).back().click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_no));
        assertTrue(wifi.isWifiEnabled());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    @Test
    public void restoreTurnsOnOnlyWhatThisSessionSawOn() {
        // A full start and stop first, so the next session starts from a restored state.
        phone.click(R.id.btn_optimize).click(R.id.btn_optimize);
        // The user then turns Wi-Fi off and is online through mobile data only.
        wifiConnected(false);
        wifi.setWifiEnabled(false);
        // This session finds Wi-Fi off, so stopping leaves it off, while Bluetooth, seen on, is
        // restored.
        phone.click(R.id.btn_optimize).click(R.id.btn_optimize);
        assertFalse(wifi.isWifiEnabled());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());

        // With no network at all, Bluetooth is still seen on and turned back on.
        network.setActiveNetworkInfo(null);
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // The Wi-Fi entry still reads disconnected from above, so no network at all is reported.
        phone.click(R.id.btn_optimize).click(R.id.btn_optimize);
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    @Test
    public void refusedWhileDischargingThenStartsOnNextPress() {
        // A press while discharging only shows the toast: the label, Wi-Fi and Bluetooth stay as
        // they were.
        phone.battery(42, BATTERY_STATUS_DISCHARGING, 0).click(R.id.btn_optimize);
        assertEquals("Please plug in the charger first", ShadowToast.getTextOfLatestToast());
        assertEquals("Optimize", phone.text(R.id.btn_optimize));
        assertTrue(wifi.isWifiEnabled());

        // The refused press does not count: the next one, while charging, starts the mode.
        phone.battery(42, BATTERY_STATUS_CHARGING, BATTERY_PLUGGED_AC).click(R.id.btn_optimize);
        assertEquals("Stop", phone.text(R.id.btn_optimize));
    }

    @Test
    public void refusedAtFullBattery() {
        // Status full at 100% is refused with its own toast, before any of the mode's changes.
        phone.battery(100, BATTERY_STATUS_FULL, BATTERY_PLUGGED_AC).click(R.id.btn_optimize);
        assertEquals("Battery is full", ShadowToast.getTextOfLatestToast());
        assertEquals("Optimize", phone.text(R.id.btn_optimize));
    }

    @Test
    public void fullBatteryRingsVibratesShowsDialogAndStops() {
        AudioManager audio = (AudioManager) phone.app.getSystemService(Context.AUDIO_SERVICE);
        // The level reaching 100% while still reported as charging fires the alert; the 300 ms
        // wait lets its delayed steps run.
        phone.click(R.id.btn_optimize).battery(100, BATTERY_STATUS_CHARGING, BATTERY_PLUGGED_AC).wait(300);

        // The stored volume default is 90, so the ringer goes to max * 90 / 100 (with a maximum of
        // 7, 6).
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING) * 90 / 100,
                audio.getStreamVolume(AudioManager.STREAM_RING));
        Vibrator vibrator = (Vibrator) phone.app.getSystemService(Context.VIBRATOR_SERVICE);
        // A five-element pattern was passed to the vibrator, and it is still running while the
        // dialog shows.
        assertEquals(5, shadowOf(vibrator).getPattern().length);
        assertFalse(shadowOf(vibrator).isCancelled());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The alert also ends the mode, so the label and Wi-Fi are restored.
        assertEquals("Optimize", phone.text(R.id.btn_optimize));
        assertTrue(wifi.isWifiEnabled());

        // The positive button closes the dialog and stops the vibration.
        phone.click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(vibrator).isCancelled());
    }

    @Test
    public void fullBatteryWithRingtoneAndVibrateOffOnlyShowsDialog() {
        // setUp has already opened the main screen, so these values must be read when the alert
        // fires, not when the screen starts.
        com.fast.charger.ads.Prefs.putBoolean("setting_ringtone", false);
        com.fast.charger.ads.Prefs.putBoolean("setting_vibrate", false);
        AudioManager audio = (AudioManager) phone.app.getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_RING);
        phone.click(R.id.btn_optimize).battery(100, BATTERY_STATUS_CHARGING, BATTERY_PLUGGED_AC).wait(300);

        // The ringer volume stays at its starting value and nothing vibrates; only the dialog
        // remains.
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_RING));
        Vibrator vibrator = (Vibrator) phone.app.getSystemService(Context.VIBRATOR_SERVICE);
        assertNull(shadowOf(vibrator).getPattern());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
