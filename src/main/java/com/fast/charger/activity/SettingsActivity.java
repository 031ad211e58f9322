/*
 * Binds four switches and a volume bar to Prefs. initViews reads each key with its default into
 * the views: ringtone and vibrate on, smart and airplane off, volume 90. The listeners write every
 * change back under the same key. Flipping the smart switch also starts FasterChargerService when
 * it turns on and stops it when it turns off.
 */
package com.fast.charger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;

import com.fast.charger.activity.base.BaseActivity;
import com.fast.charger.ads.Prefs;
import com.fast.charger.databinding.SettingsBinding;
import com.fast.charger.service.FasterChargerService;
import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

/**
 * Shows and stores the settings MainActivity reads, under the same keys and defaults. The smart
 * switch also starts or stops the smart service.
 */
public class SettingsActivity extends BaseActivity<SettingsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleBar.toolbar;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.settings);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.ringtoneSwitch.setChecked(Prefs.getBoolean("setting_ringtone", true));
        binding.vibrateSwitch.setChecked(Prefs.getBoolean("setting_vibrate", true));
        binding.smartFeatureSwitch.setChecked(Prefs.getBoolean("setting_smart", false));
        binding.airplaneSwitch.setChecked(Prefs.getBoolean("setting_airplane", false));
        // Max is set before progress because the bar clamps progress to 0..max. The bar's value is
        // itself the percent shown in the label.
        binding.volumeSeekBar.setMax(100);
        int volume = Prefs.getInt("setting_volume", 90);
        binding.volumeSeekBar.setProgress(volume);
        binding.volumeText.setText(volume + "%");
    }

    /**
     * The listeners are set before initViews shows the stored values, so showing them stores them
     * again and, with smart on, starts the already running service once more.
     */
    @Override
    protected void initListeners() {
        storeOnChange(binding.ringtoneSwitch, "setting_ringtone");
        storeOnChange(binding.vibrateSwitch, "setting_vibrate");
        storeOnChange(binding.smartFeatureSwitch, "setting_smart");
        storeOnChange(binding.airplaneSwitch, "setting_airplane");
        // Every progress change, whether from the user or from setProgress in initViews, stores
        // the value and refreshes the label. This keeps the label and the stored value equal.
        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Prefs.putInt("setting_volume", progress);
                binding.volumeText.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * One listener body serves all four switches. The key is captured for each switch, and the
     * identity check on buttonView singles out the smart switch for starting or stopping the
     * service.
     */
    private void storeOnChange(Switch view, final String key) {
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Prefs.putBoolean(key, isChecked);
                if (buttonView == binding.smartFeatureSwitch) {
                    Intent service = new Intent(SettingsActivity.this, FasterChargerService.class);
                    if (isChecked) {
                        startService(service);
                    } else {
                        stopService(service);
                    }
                }
            }
        });
    }
}
