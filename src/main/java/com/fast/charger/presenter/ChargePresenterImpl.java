/*
 * Keeps the screen passed to attachView in a field; a later call replaces the earlier screen.
 */
package com.fast.charger.presenter;

import com.fast.charger.activity.callback.ActivityContract;
import com.fast.charger.presenter.contract.ChargePresenter;

/**
 * Holds the main screen it presents for.
 */
public class ChargePresenterImpl implements ChargePresenter {
    private ActivityContract view;

    @Override
    public void attachView(ActivityContract view) {
        this.view = view;
    }
}
