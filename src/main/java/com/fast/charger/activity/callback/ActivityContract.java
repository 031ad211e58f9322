/*
 * Empty marker interface that declares no methods or constants.
 */
package com.fast.charger.activity.callback;

public interface ActivityContract {
}
