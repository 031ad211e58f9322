/*
 * Lets a presenter be handed the main screen it works for.
 */
package com.fast.charger.presenter.contract;

import com.fast.charger.activity.callback.ActivityContract;

public interface ChargePresenter {
    void attachView(ActivityContract view);
}
