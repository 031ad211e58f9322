package com.fast.charger.listener;

/**
 * An action that AppHelper.performAction runs, at once or after an interstitial closes.
 */
public interface OnActionCallback {
    void onAction();
}
