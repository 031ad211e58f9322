/*
 * Singleton wrapper over the bundled ad SDK. initAds registers an app id together with a list of
 * placement units, each pairing a local name with an ad unit id. showBanner configures a new
 * loader for a given container and hands it to the SDK.
 */
package com.fast.charger.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.wifi.adsdk.b_2;
import com.wifi.adsdk.c_2;
import com.wifi.adsdk.consts.WiFiADModel;

import java.util.ArrayList;
import java.util.List;

public class AdSdkHelper {
    private static AdSdkHelper instance;

    private AdSdkHelper() {}

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized AdSdkHelper getInstance() {
        if (instance == null) {
            instance = new AdSdkHelper();
        }
        return instance;
    }

    /**
     * Called from Application.onCreate; both units are built first and then passed with the app id
     * in a single initialisation call.
     */
    public void initAds(Context context) {
        List<b_2.b> admobIds = new ArrayList<b_2.b>();
        admobIds.add(createAdUnit("scan_result", "YOUR_SCAN_RESULT_AD_UNIT_ID"));
        admobIds.add(createAdUnit("show_ad_page", "YOUR_SHOW_AD_PAGE_AD_UNIT_ID"));

        b_2.a().a(context, "YOUR_ADMOB_APP_ID", admobIds);
    }

    /**
     * The unit id is set only when it is non-empty, so a null or empty id leaves the unit with
     * just its local name.
     */
    private b_2.b createAdUnit(String local, String admobId) {
        b_2.b builder = new b_2.b();
        builder.a(local);
        if (!TextUtils.isEmpty(admobId)) {
            builder.b(admobId);
        }
        return builder;
    }

    /**
     * Returns without any SDK call when the container is null; otherwise each call creates and
     * configures its own loader and does not keep it.
     */
    public void showBanner(Context context, FrameLayout viewGroup, String trigger, WiFiADModel model, boolean jumpDirectly, com.wifi.adsdk.b.a adStyle) {
        if (viewGroup == null) {
            return;
        }
        c_2 adLoader = new c_2(context);
        adLoader.a(viewGroup);
        adLoader.a(model);
        adLoader.a(trigger);
        adLoader.a(jumpDirectly);
        adLoader.a(adStyle);
        b_2.a().a(adLoader);
    }
}
