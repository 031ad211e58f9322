package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener: what an InterstitialAd reports.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
