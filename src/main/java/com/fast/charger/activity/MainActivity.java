/*
 * Drives the main charging screen: a battery-changed receiver stores the level and plug state,
 * redraws the wave and arc views and sets the status text. The optimize button runs
 * toggleOptimize, which uses an odd/even press count to alternate between startSuperFastCharge and
 * stopCharging. A start with charging, not-charging or full status records which of Wi-Fi, mobile
 * data and Bluetooth are on, then switches them off. It also requests kills of other apps'
 * background processes and begins a ChargeCheckThread loop that, at 100%, sounds the alarm,
 * vibrates, shows a dialog and stops. stopCharging switches the recorded connections back on, and
 * unplugging after any start attempt also calls it.
 */
package com.fast.charger.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.fast.charger.FastChargerApplication;
import com.fast.charger.ads.ActivityNavigator;
import com.fast.charger.ads.AdmobInterstitialManager;
import com.fast.charger.ads.AppHelper;
import com.fast.charger.ads.Prefs;
import com.fast.charger.ads.Toaster;
import com.fast.charger.activity.base.BaseActivity;
import com.fast.charger.activity.callback.ActivityContract;
import com.fast.charger.listener.OnActionCallback;
import com.fast.charger.presenter.ChargePresenterImpl;
import com.fast.charger.presenter.contract.ChargePresenter;
import com.fast.charger.databinding.ChargeMainBinding;
import com.fast.charger.service.FasterChargerService;
import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;
import com.umeng.analytics.MobclickAgent;

import devlight.io.library.ArcProgressStackView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MainActivity extends BaseActivity<ChargeMainBinding> implements ActivityContract {
    /**
     * Mirrors whether the last reported level is exactly 100. toggleOptimize refuses to start
     * while it is set.
     */
    private boolean batteryFull = false;
    private Vibrator vibrator;
    private ChargePresenter presenter;
    private Ringtone ringtone;
    /**
     * True from a successful start until stopCharging. While it is set, battery broadcasts keep
     * the super fast status text, and onDestroy stops the mode.
     */
    private boolean superFastMode = false;
    /**
     * Each optimize press increments this: even values start the mode and odd values stop it.
     * Starts that are refused decrement it again, and every stop sets it back to odd, to keep
     * that parity.
     */
    private int clickCount = 1;
    private int batteryLevel = 0;
    /**
     * Connection states that snapshotConnections records before the mode switches them off.
     * restoreConnections reads them and then clears them.
     */
    private boolean wifiWasConnected;
    private boolean dataWasConnected;
    private boolean bluetoothWasEnabled;
    /**
     * Set on every start attempt. The next unplugged battery broadcast calls stopCharging if it is
     * set, then clears it.
     */
    private boolean pendingStop = false;
    private BatteryStatusReceiver batteryReceiver;
    /**
     * Package opened by the promo card. updateWifiState replaces it on each resume.
     */
    private String wifiPackage = "com.wifibooster.wifianalyzer.wifiextender";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleBar.toolbar;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected void initListeners() {
        binding.scanFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openScanResult(MainActivity.this);
            }
        });

        binding.optimizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              AppHelper.performAction(new OnActionCallback() {
                  @Override
                  public void onAction() {
                      MainActivity.this.toggleOptimize();
                  }
              });
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        presenter = new ChargePresenterImpl();
        presenter.attachView(this);
        batteryReceiver = new BatteryStatusReceiver();
        // Robolectric delivers the sticky battery intent inside registerReceiver, before onResume
        // builds the models that updateProgress reads, so they are built here first too.
        updateArcModels();
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        startPulseAnimation();
        ActivityNavigator.openScanAnimation(this);
        AdmobInterstitialManager.getInstance().load();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding the models also reapplies the stored battery level to the arc.
        updateArcModels();
        updateWifiState();

        // With the smart setting on, the service is started on every resume; starting a running
        // service only delivers another start command.
        if (Prefs.getBoolean("setting_smart", false)) {
            startService(new Intent(getBaseContext(), FasterChargerService.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping first switches back on the connections the mode turned off, before the activity
        // goes away.
        if (superFastMode) stopCharging();
        FastChargerApplication.getInstance().resetBackgroundTimer();
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
        super.onDestroy();
    }

    private void updateWifiState() {
        // The card is shown in every branch; the checks only pick which app it promotes. That is
        // the analyzer if it is missing, else the booster if it is missing, else the analyzer
        // again.
        if(!AppHelper.isAppInstalled(this,"com.wifianalyzer.networktools.wifitest")){
            binding.adCard.setVisibility(View.VISIBLE);
            binding.adContent.setText(R.string.wifi_analyzer);
            wifiPackage = "com.wifianalyzer.networktools.wifitest";
        }else if(!AppHelper.isAppInstalled(this,"com.wifibooster.wifianalyzer.wifiextender")){
            binding.adCard.setVisibility(View.VISIBLE);
            binding.adContent.setText(R.string.wifi_detect);
            wifiPackage = "com.wifibooster.wifianalyzer.wifiextender";
        }else {
            binding.adCard.setVisibility(View.VISIBLE);
            binding.adContent.setText(R.string.wifi_analyzer);
            wifiPackage = "com.wifianalyzer.networktools.wifitest";
        }

    }

    private void setPulseAnimation(final boolean on) {
        // After a 500 ms delay on the main thread, one of two wave view calls runs, chosen by on.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (on) {
                    binding.waveView.a();
                } else {
                    binding.waveView.b();
                }
            }
        }, 500);
    }

    private void refreshProgress() {
        // For a level of 57, the wave is set to 57, its centre title to 57%, and the arc gets the
        // same value.
        binding.waveView.setProgressValue(batteryLevel);
        binding.waveView.setCenterTitle(batteryLevel + "%");
        updateProgress(batteryLevel);
    }

    private void updateArcModels() {
        // Only the first entry of each colour array is used, to build a single model.
        String[] colors = getResources().getStringArray(R.array.devlight);
        String[] colorsExpress = getResources().getStringArray(R.array.medical_express);

        ArrayList<ArcProgressStackView.Model> models = new ArrayList<>();
        models.add(new ArcProgressStackView.Model("", 1.0f, Color.parseColor(colorsExpress[0]),
                Color.parseColor(colors[0])));

        binding.progressStack.setModels(models);

        // updateProgress reads the model at index 0, so the model list must be set before it runs.
        updateProgress(this.batteryLevel);
    }

    private void updateProgress(int batteryLevel) {
        for (ArcProgressStackView.Model model : binding.progressStack.getModels()) {
            model.setProgress(batteryLevel);
        }

        binding.progressStack.getModels().get(0).a(ContextCompat.getColor(binding.progressStack.getContext(), R.color.yellow));

        binding.progressStack.a();
    }

    private void startPulseAnimation() {
        // Scales from 1 to 1.7 around the view's centre while fading from 0.8 to fully
        // transparent, so the frame pulses outward.
        ScaleAnimation scaleAnimation =
                new ScaleAnimation(1.0f, 1.7f, 1.0f, 1.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.8f, 0.0f);

        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setRepeatMode(Animation.RESTART);

        // true makes both animations share the set's interpolator. The set's 1000 ms duration and
        // 500 ms offset apply to both children, and each child repeats without end.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        set.setStartOffset(500);
        set.setDuration(1000);

        binding.rippleFrame.startAnimation(set);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_share_us:
                AppHelper.shareApp(MainActivity.this);
                return true;
            case R.id.menu_rate_us:
                AppHelper.rateApp(MainActivity.this);
                return true;
            case R.id.menu_phone_cleaner:
                AppHelper.openApp(this, "com.phonecleaner.memorycleaner.fastcharging");
                return true;
            default:
                // Items this menu does not handle go to the base class.
                return super.onMenuItemClick(item);
        }
    }

    @Override
    public void onBackPressed() {
        // A shown rate dialog takes the back press; its No button is what finishes the activity.
        if (!showRateDialog()) {
            super.onBackPressed();
        }
    }

    private boolean showRateDialog() {
        final int userTimes = Prefs.getInt("user_times", 0);
        // The dialog shows only for counts other than 2 and 100 that are below 103, and the
        // unchanged count is written back. Trace: 0 shows it and No stores 1; 1 shows it and No
        // stores 2; 2 then skips it from then on. Sure stores 100, which also skips it.
        if (userTimes != 100 && userTimes != 2 && userTimes < 3 + 100) {
            Prefs.putInt("user_times", userTimes);
        } else {
            return false;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(MainActivity.this).inflate(R.layout.lv_rate_us_guide, null);
        builder.setView(layout);
        final Dialog dialog = builder.create();
        dialog.show();
        final TextView no = layout.findViewById(R.id.tv_no);
        final TextView sure = layout.findViewById(R.id.tv_sure);
        no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MobclickAgent.onEvent(MainActivity.this, "rate_no_thanks");
                //累加启动次数
                Prefs.putInt("user_times", userTimes + 1);
                dialog.dismiss();
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //100代表点击过rate
                Prefs.putInt("user_times", 100);
                MobclickAgent.onEvent(MainActivity.this, "rate_sure");
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Targeting the store package means only the store app can handle this intent; if
                // it is absent, the not-found toast is shown instead.
                intent.setPackage("com.android.vending");
                String uri = "market://details?id=com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar";
                intent.setData(Uri.parse(uri));
                try {
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // The toast is posted to the main thread to appear 3 s after the store is
                        // launched; the dismissed dialog's views no longer run what is posted to them.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Toaster.showToast(R.string.scrolling_up_to_rating);
                            }
                        }, 3000);
                        startActivity(intent);
                    } else {
                        Toaster.showToast(R.string.google_play_not_found);
                    }
                } catch (Exception e) {
                }
            }
        });

        return true;
    }

    public void onAppADClick(View view) {
        // Opens whichever package updateWifiState chose most recently.
        AppHelper.openApp(this, wifiPackage);
    }

    public void onSettingsClick(View view) {
        AppHelper.performAction(new OnActionCallback() {
            @Override
            public void onAction() {
                ActivityNavigator.openSettings(MainActivity.this);
            }
        });
    }

    public void onDetailClick(View view) {
        AppHelper.performAction(new OnActionCallback() {
            @Override
            public void onAction() {
                ActivityNavigator.openBatteryDetail(MainActivity.this);
            }
        });
    }

    public void playRingtone() {
        // The volume is applied before the ringtone is fetched and played.
        applyAlarmVolume();
        // Each call replaces the field, so stopRingtone stops only the most recent ringtone.
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        ringtone.play();
    }

    private void applyAlarmVolume() {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVol = audio.getStreamMaxVolume(AudioManager.STREAM_RING);
        // Integer math: a ring stream maximum of 7 with the default setting of 90 gives 7 * 90 /
        // 100 = 6.
        int volume = maxVol * getVolumeSetting() / 100;
        audio.setStreamVolume(AudioManager.STREAM_RING, volume, AudioManager.FLAG_PLAY_SOUND);
    }

    private void stopRingtone() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    public void toggleOptimize() {
        // A full battery blocks the toggle without changing the press count, so the next press
        // behaves the same way.
        if (batteryFull) {
            Toaster.showToast(this, R.string.battery_full);
            return;
        }
        // From the reset value 1, a press makes 2 and starts the mode. The next press makes 3 and
        // stops it, which puts the count back to 1.
        clickCount++;
        if (clickCount % 2 == 0) {
            // A new check object is made on every start press, so stopCharging can stop the
            // current one.
            chargeThread = new ChargeCheckThread();
            startSuperFastCharge();
        } else {
            stopCharging();
        }
    }

    private void stopCharging() {
        superFastMode = false;
        // Reset to odd so that the next press makes it even and starts again.
        clickCount = 1;
        binding.optimizeButton.setText(R.string.optimize);
        // stopThread clears running, so the run already posted to the view ends without posting
        // another.
        chargeThread.interrupt();
        chargeThread.stopThread();
        restoreConnections();
        // Recomputes the full flag from the level of the last broadcast.
        updateBatteryFull();
    }

    /**
     * When unset, ringtone and vibration default to on, the volume to 90 percent and airplane
     * handling to off.
     */
    private boolean isRingtoneEnabled() {
        return Prefs.getBoolean("setting_ringtone", true);
    }

    private boolean isVibrateEnabled() {
        return Prefs.getBoolean("setting_vibrate", true);
    }

    private int getVolumeSetting() {
        return Prefs.getInt("setting_volume", 90);
    }

    public boolean isAirplaneSetting() {
        return Prefs.getBoolean("setting_airplane", false);
    }
    public void restoreConnections() {
        // Only what snapshotConnections saw as on is switched back on, once: the flags are then
        // cleared for the next session.
        if (wifiWasConnected) enableWifi();
        if (bluetoothWasEnabled) enableBluetooth();
        if (dataWasConnected)
            setMobileData(true, this);
        wifiWasConnected = dataWasConnected = bluetoothWasEnabled = false;
    }

    public void enableWifi() {
        WifiManager wifiManager = (WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
    }

    public void disableWifi() {
        WifiManager wifiManager = (WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(false);

    }

    public void enableBluetooth() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mBluetoothAdapter.enable();
    }

    public void disableBluetooth() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on a device without Bluetooth, so the disable is skipped
        // there.
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.disable();
        }
    }

    public void disableAirplaneMode() {
        // Runs only when the airplane setting is on. A failure to send the broadcast shows a
        // toast.
        if (isAirplaneSetting()) {
            try {
                Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
                intent.putExtra("state", false);
                sendBroadcast(intent);
            } catch (Exception e) {
                Toaster.showToast(R.string.cannot_open_airplane);
            }
        }
    }

    public void killBackgroundApps() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo packageInfo : getPackageManager().getInstalledApplications(0)) {
            // FLAG_SYSTEM has the bit value 1, so this comparison skips every app that carries the
            // system flag.
            if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1) continue;
            if (packageInfo.packageName.equals("mypackage")) continue;
            // Every other installed package gets a request to kill its background processes.
            am.killBackgroundProcesses(packageInfo.packageName);
        }
    }

    public void showBatteryFullDialog() {
        // Not cancelable, so the ringtone and the vibration stop only through OK.
        new AlertDialog.Builder(this)
                .setMessage(R.string.battery_full)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        stopRingtone();
                        cancelVibration();
                    }
                }).setCancelable(false).show();
    }

    public void startSuperFastCharge() {
        // Set before the status check, so a later unplugged battery broadcast calls stopCharging
        // whether or not the mode started.
        pendingStop = true;
        Intent batteryStatus;
        int status = BatteryManager.BATTERY_STATUS_UNKNOWN;
        try {
            // A null receiver registers nothing and returns the sticky battery intent. If that
            // intent is null, the caught exception leaves the status unknown.
            batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        } catch (NullPointerException ne) {

        }
        // Discharging and unknown undo the press count.
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                binding.chargeStatusText.setText(R.string.super_fast_mode_on);
                // The snapshot comes before any switch-off, so the recorded states are the ones
                // the user had.
                snapshotConnections();
                binding.optimizeButton.setText(R.string.stop);
                Toaster.showToast(this, R.string.thank_for_using);
                // run is called directly rather than through start. The first check therefore
                // happens here on this thread, and later checks are posted to the status text
                // view.
                chargeThread.run();
                superFastMode = true;
                disableWifi();
                disableBluetooth();
                killBackgroundApps();
                disableAirplaneMode();
                setMobileData(false, this);
                onChargingIdle();
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                clickCount--;
                Toaster.showToast(this, R.string.plug_in_charger_first);
                break;
            // Not charging takes the same steps as charging; only the mobile data and airplane
            // calls swap order.
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                binding.chargeStatusText.setText(R.string.super_fast_mode_on);
                snapshotConnections();
                binding.optimizeButton.setText(R.string.stop);
                Toaster.showToast(this, R.string.thank_for_using);
                chargeThread.run();
                superFastMode = true;
                disableWifi();
                disableBluetooth();
                killBackgroundApps();
                setMobileData(false, this);
                disableAirplaneMode();
                onChargingIdle();
                break;
            // Full takes the same steps as not charging.
            case BatteryManager.BATTERY_STATUS_FULL:
                binding.chargeStatusText.setText(R.string.super_fast_mode_on);
                snapshotConnections();
                binding.optimizeButton.setText(R.string.stop);
                Toaster.showToast(this, R.string.thank_for_using);
                chargeThread.run();
                superFastMode = true;
                disableWifi();
                disableBluetooth();
                killBackgroundApps();
                setMobileData(false, this);
                disableAirplaneMode();
                onChargingIdle();
                break;
            // Unknown status, including the -1 default and a null battery intent, starts nothing.
            default:
                clickCount--;
                break;
        }
    }

    boolean setMobileData(boolean enabled, Context context) {
        try {
            // Only on API level 8 does the telephony path run. There, the hidden getITelephony
            // method yields the telephony interface, and its enable or disable data method is
            // invoked.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.FROYO) {
                final TelephonyManager telephonyService = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                Method setDataEnabled;
                final Method getITelephony = Class.forName(telephonyService.getClass().getName()).
                        getDeclaredMethod("getITelephony");
                getITelephony.setAccessible(true);
                final Object ITelephonyStub = getITelephony.invoke(telephonyService);
                final Class<?> iTelephonyClass = Class.forName(ITelephonyStub.getClass().getName());
                if (enabled) {
                    setDataEnabled = iTelephonyClass.getDeclaredMethod(
                            "enableDataConnectivity");
                } else {
                    setDataEnabled = iTelephonyClass.getDeclaredMethod(
                            "disableDataConnectivity");
                }

                setDataEnabled.setAccessible(true);
                setDataEnabled.invoke(ITelephonyStub);
            } else {
                // On every other level, the ConnectivityManager's private mService field is read
                // and its setMobileDataEnabled(boolean) method is invoked with enabled.
                final ConnectivityManager connectivityManager = (ConnectivityManager)
                        getSystemService(Context.CONNECTIVITY_SERVICE);
                final Class<?> connectivityManagerClass =
                        Class.forName(connectivityManager.getClass().getName());
                final Field iConnectivityManagerField =
                        connectivityManagerClass.getDeclaredField("mService");
                iConnectivityManagerField.setAccessible(true);
                final Object iConnectivityManager = iConnectivityManagerField.get(
                        connectivityManager);
                final Class<?> iConnectivityManagerClass =
                        Class.forName(iConnectivityManager.getClass().getName());
                final Method setMobileDataEnabledMethod =
                        iConnectivityManagerClass.getDeclaredMethod(
                                "setMobileDataEnabled", Boolean.TYPE);
                setMobileDataEnabledMethod.setAccessible(true);

                setMobileDataEnabledMethod.invoke(iConnectivityManager, enabled);
            }
            // true only means the reflective call returned. Any missing member or refused call
            // lands in the catch and gives false.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A connected Wi-Fi network counts as Wi-Fi on. Wi-Fi is then switched off and, after 1 s on
     * the calling thread, a connected or connecting mobile network counts as mobile data. A
     * network that the phone lacks counts as off.
     */
    public void snapshotConnections() {
        try {
            final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifi != null && wifi.isConnected()) {
                wifiWasConnected = true;
            }

            disableWifi();
            Thread.sleep(1000);
            final NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            final boolean isConnected = mobile != null && mobile.isConnectedOrConnecting();
            // The flags are only ever set to true here; restoreConnections is what clears them.
            if (isConnected) dataWasConnected = true;
            // A null adapter throws into the empty catch, which keeps any flags already set and
            // leaves Bluetooth recorded as off.
            if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                bluetoothWasEnabled = true;
            }
        } catch (Exception e) {
        }
    }

    private void cancelVibration() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    private void updateBatteryFull() {
        // Only exactly 100 counts as full, so a level of 99 clears the flag.
        if (batteryLevel == 100) {
            batteryFull = true;
        } else {
            batteryFull = false;
        }
    }

    private void onChargingIdle() {
    }

    private class BatteryStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            batteryLevel = level;
            updateBatteryFull();
            refreshProgress();
            if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                if (superFastMode) {
                    binding.chargeStatusText.setText(R.string.super_fast_mode_on);
                } else {
                    binding.chargeStatusText.setText(R.string.plugged_in_charging);
                    setPulseAnimation(true);

                }

            }
            if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                if (superFastMode) {
                    binding.chargeStatusText.setText(R.string.super_fast_mode_on);
                } else {
                    binding.chargeStatusText.setText(R.string.plugged_in_charging);
                    setPulseAnimation(true);

                }

            }
            // Anything but AC or USB counts as unplugged here, wireless included.
            if (plugged != BatteryManager.BATTERY_PLUGGED_AC && plugged != BatteryManager.BATTERY_PLUGGED_USB) {
                if (superFastMode) {
                    binding.chargeStatusText.setText(R.string.super_fast_mode_on);
                } else {
                    binding.chargeStatusText.setText(R.string.plugged_out_charging);
                    setPulseAnimation(false);

                }
                // A pending start attempt is stopped once. The flag is then cleared on every
                // unplugged broadcast.
                if (pendingStop) {
                    stopCharging();
                }
                pendingStop = false;
            }
        }
    }

    public class ChargeCheckThread extends Thread {
        /**
         * Cleared by stopThread. A posted run that sees it false returns without posting again.
         */
        boolean running = true;
        /**
         * Delay between checks, in milliseconds.
         */
        int intervalMs = 250;

        public void stopThread() {
            running = false;
        }

        @Override
        public void run() {
            if (running) {
                // Posting before the check keeps the loop going. When the level is 100,
                // stopCharging below clears running, so this just-posted call does nothing.
                binding.chargeStatusText.postDelayed(this, intervalMs);
                if (batteryLevel == 100) {
                    if (isRingtoneEnabled())
                        playRingtone();
                    if (isVibrateEnabled()) {
                        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        // The pattern alternates off and on times in ms: wait 0, vibrate 100,
                        // pause 200, vibrate 300, pause 400.
                        long[] pattern = {0, 100, 200, 300, 400};
                        // Repeat index 0 loops the pattern until the full-battery dialog's OK
                        // cancels it.
                        vibrator.vibrate(pattern, 0);
                    }
                    showBatteryFullDialog();
                    stopCharging();
                }
            }
        }

    }

    /**
     * Replaced on each start press in toggleOptimize. stopCharging dereferences it, so a stop
     * needs a prior start.
     */
    private ChargeCheckThread chargeThread;
}
