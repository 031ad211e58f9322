/*
 * Second lazily created interstitial singleton. Unlike AdmobInterstitialManager, it keeps no
 * loaded flag and forwards every ad event to one listener supplied with load. load starts a
 * request only when none is in flight, and the listener then hears onLoaded or onFailed. show
 * displays the ad, after which onClosed is reported. Log lines go through the bundled ad SDK's
 * logger instead of Logger.
 */
package com.fast.charger.ads;

import android.util.Log;

import com.fast.charger.FastChargerApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class WifiInterstitialManager {
    private InterstitialAd interstitialAd;
    /**
     * Set only when a load actually starts, so calling load while a request is in flight keeps the
     * earlier listener and ignores the new one.
     */
    private InterstitialListener listener;

    private static WifiInterstitialManager instance;

    /**
     * The only guard; with no loaded state, show should follow onLoaded.
     */
    private boolean isLoading = false;

    private WifiInterstitialManager() {
        interstitialAd = new InterstitialAd(FastChargerApplication.getInstance());
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        setupListener();
    }

    public static WifiInterstitialManager getInstance() {
        if (instance == null) {
            instance = new WifiInterstitialManager();
        }
        return instance;
    }

    private void setupListener() {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                com.wifi.adsdk.c.a.a("InterstitialAdManager onAdLoaded success");
                isLoading = false;
                if (listener != null) {
                    listener.onLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                com.wifi.adsdk.c.a.a("InterstitialAdManager load onError : " + errorCode);
                isLoading = false;
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onClosed();
                }
            }
        });
    }

    /**
     * Calls the underlying show with no check; whether anything appears depends on the ad having
     * loaded.
     */
    public void show() {
        interstitialAd.show();
    }

    public void load(InterstitialListener listener) {
        if (!isLoading) {
            isLoading = true;
            this.listener = listener;
            try {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                this.isLoading = false;
                // Reports failure synchronously, before load returns; if load was given a null
                // listener, this line throws NullPointerException.
                this.listener.onFailed();
                com.wifi.adsdk.c.a.b(Log.getStackTraceString(e));
            }
        }
    }

    /**
     * onLoaded and onFailed answer a load call, and onClosed follows show.
     */
    public interface InterstitialListener {
        void onClosed();

        void onFailed();

        void onLoaded();
    }

}
