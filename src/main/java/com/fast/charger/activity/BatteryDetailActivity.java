/*
 * Shows the device's current battery health, level, charging source, temperature, technology and
 * voltage, along with the phone model and OS release. A receiver registered for the
 * battery-changed broadcast in initViews fills the bound text views on every broadcast, and
 * onDestroy unregisters it. A click handler opens the system battery usage screen when the device
 * has one.
 */
package com.fast.charger.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.fast.charger.activity.base.BaseActivity;
import com.fast.charger.databinding.BatteryInfoBinding;
import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

public class BatteryDetailActivity extends BaseActivity<BatteryInfoBinding> {
    /**
     * Held so onDestroy can unregister the same instance. It is nulled afterwards so a second pass
     * does not unregister it twice.
     */
    private BatteryInfoReceiver receiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_detail;
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleBar.toolbar;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.battery_info);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        receiver = new BatteryInfoReceiver();
        // The battery broadcast is sticky, so the last status arrives right after registering and
        // the screen fills without waiting for a change.
        registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onBatteryUsageClick(View view) {
        Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        // Resolving first means a device with no power usage screen ignores the click instead of
        // failing in startActivity.
        ResolveInfo resolveInfo = getPackageManager().resolveActivity(intent, 0);
        if (resolveInfo != null) {
            startActivity(intent);
        }
    }

    private class BatteryInfoReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0, which matches none of the health or plug constants, so
            // it shows the default texts.
            int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            String technology = intent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
            int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            // Health starts as good, so any value not tested below, such as unknown or
            // over-voltage, also shows as good.
            String strHealth = getString(R.string.good);

            String strPlugged = getString(R.string.none);

            String strSource = getString(R.string.none);

            if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
                strHealth = getString(R.string.good);
            }
            if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
                strHealth = getString(R.string.over_heat);
            }
            if (health == BatteryManager.BATTERY_HEALTH_DEAD) {
                strHealth = getString(R.string.battery_dead);
            }
            if (health == BatteryManager.BATTERY_HEALTH_COLD) {
                strHealth = getString(R.string.battery_cool);
            }
            if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                strSource = getString(R.string.usb);
            }
            if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                strSource = getString(R.string.charger);
            }
            // Only AC and USB count as plugged in; a wireless or unplugged source leaves the none
            // text.
            if (plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                strPlugged = strSource;
            }

            binding.healthText.setText(strHealth);
            binding.levelText.setText(level + "%");
            binding.pluggedText.setText(strPlugged);
            // The extra is in tenths of a degree and integer division truncates, so 315 shows as
            // 31°C.
            binding.temperatureText.setText((temp / 10) + "\u00b0C");
            binding.technologyText.setText(technology);
            // The voltage extra is in millivolts, so 4200 shows as 4200mV.
            binding.voltageText.setText(voltage + "mV");
            binding.modelText.setText(Build.MODEL);
            binding.versionText.setText(Build.VERSION.RELEASE);
        }
    }
}
