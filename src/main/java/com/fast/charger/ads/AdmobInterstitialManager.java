/*
 * Lazily created singleton that holds one Google Mobile Ads interstitial for the resume placement
 * and tracks its state with two flags. load sends a request only when no ad is loaded or loading,
 * and the ad listener settles the flags. showAd displays a ready ad once and later reports its
 * close to the listener passed in. FastChargerApplication calls load when the user returns from
 * the background.
 */
package com.fast.charger.ads;

import android.util.Log;

import com.fast.charger.FastChargerApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobInterstitialManager {

    private InterstitialAd interstitialAd;
    private AdClosedListener listener;

    private static AdmobInterstitialManager instance;

    /**
     * isLoading blocks duplicate requests, and isLoaded marks an ad as ready to show; both false
     * means idle.
     */
    private boolean isLoading = false;
    private boolean isLoaded = false;

    private AdmobInterstitialManager() {
        // Built with the application instance, so the first getInstance call must come after
        // Application.onCreate has set it.
        interstitialAd = new InterstitialAd(FastChargerApplication.getInstance());
        interstitialAd.setAdUnitId("YOUR_RESUME_INTERSTITIAL_AD_UNIT_ID");
        setupListener();
    }

    public static AdmobInterstitialManager getInstance() {
        if (instance == null) {
            instance = new AdmobInterstitialManager();
        }
        return instance;
    }

    private void setupListener() {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Logger.logDebug("InterstitialAdManager onAdLoaded success");
                isLoading = false;
                isLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Logger.logDebug("InterstitialAdManager load onError : " + errorCode);
                isLoading = false;
                isLoaded = false;
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // Already false after showAd; resetting it here keeps the state consistent. The
                // listener is kept after it fires and is replaced only by the next successful
                // showAd.
                isLoaded = false;
                if (listener != null) {
                    listener.onClosed();
                }
            }
        });
    }

    public void showAd(AdClosedListener listener) {
        // Does nothing when no ad is ready, so the listener is neither stored nor called; callers
        // that need a callback should check isLoaded first.
        if (isLoaded) {
            this.listener = listener;
            // Cleared before show, so a second showAd before the close arrives does nothing.
            isLoaded = false;
            interstitialAd.show();
        }
    }

    public boolean isLoaded() {
        return this.isLoaded;
    }

    public void load() {
        // An ad that is already loaded is kept rather than replaced.
        if (isLoaded) {
            return;
        }

        if (!isLoading) {
            isLoading = true;
            try {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                // A synchronous failure resets both flags so the next load can retry.
                this.isLoading = false;
                this.isLoaded = false;
                Logger.logError(Log.getStackTraceString(e));
            }
        }
    }

    public interface AdClosedListener {
        void onClosed();
    }

}
