/*
 * Each test reaches the main screen through Phone, opens the detail card and reads the views that
 * the battery broadcast fills. The helper's broadcast is sticky, so the screen sees it when it
 * opens later and also while it is already open.
 */
package com.fast.charger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Build;

import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The battery detail screen, opened from the main screen's detail card. */
@RunWith(RobolectricTestRunner.class)
public class BatteryDetailTest {
    private final Phone phone = new Phone();

    /**
     * Temperature is given in tenths of a degree. The wait lets the registered receivers run
     * before any view is read.
     */
    private void battery(int health, int level, int plugged, int temperature) {
        phone.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200));
        phone.wait(100);
    }

    @Test
    public void showsAndUpdatesBatteryBroadcast() {
        // Sent before the screen opens, so the values can only come from the sticky intent. The
        // 357 tenths must read 35°C, with the fraction dropped.
        battery(BatteryManager.BATTERY_HEALTH_OVERHEAT, 57, BatteryManager.BATTERY_PLUGGED_USB, 357);
        phone.toMain().click(R.id.cv_battery_detail);
        assertEquals("Overheat", phone.text(R.id.tv_health));
        assertEquals("57%", phone.text(R.id.tv_level));
        assertEquals("USB", phone.text(R.id.tv_plugged));
        assertEquals("35°C", phone.text(R.id.tv_temperature));
        assertEquals("Li-ion", phone.text(R.id.tv_technology));
        assertEquals("4200mV", phone.text(R.id.tv_voltage));
        assertEquals(Build.MODEL, phone.text(R.id.tv_model));
        assertEquals(Build.VERSION.RELEASE, phone.text(R.id.tv_version));

        // The screen stays open here, so these values show that it updates on a new broadcast and
        // not only when it opens.
        battery(BatteryManager.BATTERY_HEALTH_COLD, 58, BatteryManager.BATTERY_PLUGGED_AC, 50);
        assertEquals("Cold", phone.text(R.id.tv_health));
        assertEquals("58%", phone.text(R.id.tv_level));
        assertEquals("AC charger", phone.text(R.id.tv_plugged));

        // Wireless charging and unknown health codes have no words of their own.
        battery(BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE, 58, BatteryManager.BATTERY_PLUGGED_WIRELESS, 50);
        assertEquals("Good", phone.text(R.id.tv_health));
        assertEquals("none", phone.text(R.id.tv_plugged));
    }

    @Test
    public void usageEntryOpensPowerUsageOnlyWhenOneResolves() {
        // With nothing resolving the power-usage action, the click must start no intent for
        // another app.
        phone.toMain().click(R.id.cv_battery_detail).clickText("Battery usage");
        assertTrue(phone.outside.isEmpty());

        ResolveInfo usage = new ResolveInfo();
        usage.activityInfo = new ActivityInfo();
        usage.activityInfo.packageName = "com.android.settings";
        usage.activityInfo.name = "PowerUsageSummary";
        // Once a settings activity resolves the action, the same click must hand that action out
        // as an outside intent.
        shadowOf(phone.app.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY), usage);
        phone.clickText("Battery usage");
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, phone.outside.get(0).getAction());
    }
}
