/*
 * Fills the screen once, in initViews, from Build.MODEL and the sticky battery-changed intent.
 * pluggedName and healthName turn plug and health codes into string resources, and AdSdkHelper is
 * then asked for a banner in the ad container. Nothing here refreshes the values later, so they
 * show the battery as it was when the screen opened.
 */
package com.fast.charger.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.fast.charger.activity.base.BaseActivity;
import com.fast.charger.ads.AdSdkHelper;
import com.fast.charger.databinding.DeviceInfoBinding;
import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;
import com.wifi.adsdk.consts.WiFiADModel;

/**
 * Shows the device model and, from the current battery state, the level, plug source, health and
 * temperature, in the words of the battery detail screen.
 */
public class ScanResultActivity extends BaseActivity<DeviceInfoBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_result;
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleBar.toolbar;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.scan_result);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The sticky battery intent; before any battery broadcast there is none, and every field
        // then reads its zero value.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            battery = new Intent();
        }
        binding.modelText.setText(Build.MODEL);
        // EXTRA_LEVEL is shown as it is, without EXTRA_SCALE, so a level of 57 reads "57%".
        binding.batteryText.setText(battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) + "%");
        binding.pluggedText.setText(pluggedName(battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)));
        binding.healthText.setText(healthName(battery.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)));
        // The extra is in tenths of a degree, and integer division drops the fraction: 357 shows
        // as 35°C.
        binding.temperatureText.setText((battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10) + "\u00b0C");
        AdSdkHelper.getInstance().showBanner(this, binding.adContainer, "scan_result", new WiFiADModel(),
                false, new com.wifi.adsdk.b.a());
    }

    /**
     * Returns a string resource id for setText. AC and USB have their own words; every other code,
     * wireless or the unplugged 0 among them, gives none.
     */
    private int pluggedName(int plugged) {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return R.string.charger;
            case BatteryManager.BATTERY_PLUGGED_USB:
                return R.string.usb;
            default:
                return R.string.none;
        }
    }

    /**
     * Overheat, dead and cold have their own words. Good, unknown and any other code, including
     * the 0 of an empty intent, all give good.
     */
    private int healthName(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return R.string.over_heat;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return R.string.battery_dead;
            case BatteryManager.BATTERY_HEALTH_COLD:
                return R.string.battery_cool;
            default:
                return R.string.good;
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

    }
}
