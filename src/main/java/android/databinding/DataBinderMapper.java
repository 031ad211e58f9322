package android.databinding;

import android.view.View;

import com.fast.charger.databinding.BatteryInfoBinding;
import com.fast.charger.databinding.ChargeMainBinding;
import com.fast.charger.databinding.DeviceInfoBinding;
import com.fast.charger.databinding.SettingsBinding;
import com.fast.charger.databinding.SplashBinding;
import com.fast.charger.databinding.TitleBarBinding;
import com.fast.charger.databinding.WidgetScanBinding;
import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

/**
 * The app's map from each layout to its binding class, which the data-binding compiler would
 * generate and DataBindingUtil asks for each layout it binds.
 */
class DataBinderMapper {
    /** The manifest's minSdkVersion: from 14 on, a root view keeps its binding under a tag id. */
    static final int TARGET_MIN_SDK = 14;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return new ChargeMainBinding(bindingComponent, view);
            case R.layout.activity_battery_detail:
                return new BatteryInfoBinding(bindingComponent, view);
            case R.layout.activity_settings:
                return new SettingsBinding(bindingComponent, view);
            case R.layout.activity_splash:
                return new SplashBinding(bindingComponent, view);
            case R.layout.widget_scan:
                return new WidgetScanBinding(bindingComponent, view);
            case R.layout.activity_scan_result:
                return new DeviceInfoBinding(bindingComponent, view);
            case R.layout.view_title:
                return new TitleBarBinding(bindingComponent, view);
            default:
                return null;
        }
    }
}
