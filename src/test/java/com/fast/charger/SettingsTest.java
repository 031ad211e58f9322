/*
 * Checks the settings screen's switches and volume bar against the Prefs keys they write, then
 * checks that the main screen applies changed values when the battery fills and that the smart
 * service, turned on from settings or from a stored preference, brings MainActivity up when a
 * charger connects. Each test drives the app through its own Phone, because JUnit builds a new
 * SettingsTest for every test method and the field is not static.
 */
package com.fast.charger;

import static android.os.BatteryManager.BATTERY_PLUGGED_AC;
import static android.os.BatteryManager.BATTERY_STATUS_CHARGING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Vibrator;
import android.widget.SeekBar;
import android.widget.Switch;

import com.fast.charger.activity.MainActivity;
import com.fast.charger.ads.Prefs;
import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen, what MainActivity makes of its values, and the smart service. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Phone phone = new Phone();

    /**
     * Looks the switch up on whatever activity is on top now, so it must be called while the
     * settings screen is showing; a view that is not a Switch throws ClassCastException.
     */
    private boolean checked(int switchId) {
        return ((Switch) phone.top().findViewById(switchId)).isChecked();
    }

    @Test
    public void showsDefaultsAndStoresChanges() {
        // Defaults on a fresh install: ringtone and vibrate on, smart and airplane off, volume 90.
        phone.toMain().clickText("Settings");
        assertTrue(checked(R.id.sw_ringtone));
        assertTrue(checked(R.id.sw_vibrate));
        assertFalse(checked(R.id.sw_smart_feature));
        assertFalse(checked(R.id.sw_airplane));
        assertEquals(90, ((SeekBar) phone.top().findViewById(R.id.sb_volume)).getProgress());
        assertEquals("90%", phone.text(R.id.tv_volume));

        phone.click(R.id.sw_ringtone).click(R.id.sw_airplane);
        ((SeekBar) phone.top().findViewById(R.id.sb_volume)).setProgress(50);
        assertEquals("50%", phone.text(R.id.tv_volume));
        // Each getter's default is the opposite of the expected value, so a missing write fails:
        // "setting_ringtone" reads false only if false was stored.
        assertFalse(Prefs.getBoolean("setting_ringtone", true));
        assertTrue(Prefs.getBoolean("setting_airplane", false));
        assertEquals(50, Prefs.getInt("setting_volume", 90));

        // Going back and reopening shows the stored values, not the defaults.
        phone.back().clickText("Settings");
        assertFalse(checked(R.id.sw_ringtone));
        assertEquals("50%", phone.text(R.id.tv_volume));
    }

    @Test
    public void mainScreenUsesChangedSettings() {
        // 99% and charging on AC, so the optimize press is accepted and the later step to 100%
        // fires the full-battery alert.
        phone.battery(99, BATTERY_STATUS_CHARGING, BATTERY_PLUGGED_AC).toMain().clickText("Settings");
        phone.click(R.id.sw_vibrate).click(R.id.sw_airplane);
        ((SeekBar) phone.top().findViewById(R.id.sb_volume)).setProgress(50);
        // The airplane switch takes effect as an airplane-mode broadcast, which the Robolectric
        // shadow application records.
        phone.back().click(R.id.btn_optimize);
        assertTrue(shadowOf(phone.app).getBroadcastIntents().stream()
                .anyMatch(intent -> Intent.ACTION_AIRPLANE_MODE_CHANGED.equals(intent.getAction())));

        phone.battery(100, BATTERY_STATUS_CHARGING, BATTERY_PLUGGED_AC).wait(300);
        AudioManager audio = (AudioManager) phone.app.getSystemService(Context.AUDIO_SERVICE);
        // Integer arithmetic: with a maximum of 7, the ringer is set to 7 * 50 / 100 = 3.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING) * 50 / 100,
                audio.getStreamVolume(AudioManager.STREAM_RING));
        // No pattern recorded means the vibrator was never asked to vibrate, as the vibrate switch
        // is off.
        assertNull(shadowOf((Vibrator) phone.app.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
    }

    @Test
    public void smartServiceBringsUpMainWhenChargerConnects() {
        phone.toMain().clickText("Settings").click(R.id.sw_smart_feature);
        assertTrue(phone.serviceRunning());

        // Kept to prove later that closing the main screen returns to this same settings screen.
        Activity settings = phone.top();
        // The main screen comes up and opens its scan, as each new main screen does.
        phone.home().broadcast(Intent.ACTION_POWER_CONNECTED).wait(3500).back();
        assertTrue(phone.top() instanceof MainActivity);
        // A service has no activity task, so the activity it starts needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((phone.top().getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Back on the main screen brings up the exit dialog; its tv_no closes the main screen,
        // uncovering the settings screen beneath.
        phone.back().click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_no));
        assertSame(settings, phone.top());
        phone.click(R.id.sw_smart_feature);
        assertFalse(phone.serviceRunning());
        // With the service stopped, a charger connecting leaves the top activity unchanged.
        phone.home().broadcast(Intent.ACTION_POWER_CONNECTED);
        assertSame(settings, phone.top());
    }

    @Test
    public void mainScreenStartsSmartServiceWhenOn() {
        // Stored before the main screen opens, so the main screen finds it on start.
        Prefs.putBoolean("setting_smart", true);
        phone.toMain();
        assertTrue(phone.serviceRunning());
        Activity main = phone.top();
        phone.home().broadcast(Intent.ACTION_POWER_CONNECTED).wait(3500).back();
        // The MainActivity on top is a new instance, not the one opened earlier.
        assertNotSame(main, phone.top());
        assertTrue(phone.top() instanceof MainActivity);
    }
}
