/*
 * Each test gets a fresh Phone and reaches the main screen with toMain. It then checks three
 * things: what reached other apps through phone.outside, what Prefs stored, and which activity is
 * in front. The promo card is tried with zero, one and two WiFi apps installed. The rate dialog is
 * tried with stored user_times counts of 0, 2 and 100.
 */
package com.fast.charger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.fast.charger.activity.BatteryDetailActivity;
import com.fast.charger.activity.MainActivity;
import com.fast.charger.activity.ScanResultActivity;
import com.fast.charger.activity.SettingsActivity;
import com.fast.charger.ads.Prefs;
import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The main screen's promo card, toolbar menu, rate dialog and navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Packages that the promo card and the cleaner menu item offer. STORE_PAGE is the prefix that
     * a package name is appended to.
     */
    private static final String ANALYZER = "com.wifianalyzer.networktools.wifitest";
    private static final String BOOSTER = "com.wifibooster.wifianalyzer.wifiextender";
    private static final String CLEANER = "com.phonecleaner.memorycleaner.fastcharging";
    private static final String STORE_PAGE = "market://details?id=";

    private final Phone phone = new Phone();

    /** Installs an app with a launcher activity. */
    private void install(String packageName) {
        ShadowPackageManager packages = shadowOf(phone.app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        packages.installPackage(info);
        // A package alone has no launch intent. Adding a launcher activity with a MAIN/LAUNCHER
        // filter makes getLaunchIntentForPackage return one.
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
    }

    /**
     * The newest intent sent to another app; it throws when none has been sent.
     */
    private Intent lastOutside() {
        return phone.outside.get(phone.outside.size() - 1);
    }

    private void menu(int itemId) {
        ArrayList<View> title = new ArrayList<>();
        // Finds the toolbar through its title view's parent and fires the item as if it were
        // picked from the menu. The wait then lets the resulting starts happen.
        phone.top().getWindow().getDecorView().findViewsWithText(title, "Super Fast Charger", View.FIND_VIEWS_WITH_TEXT);
        ((Toolbar) title.get(0).getParent()).getMenu().performIdentifierAction(itemId, 0);
        phone.wait(100);
    }

    @Test
    public void promoCardOffersFirstMissingWifiApp() {
        // With neither WiFi app installed, the card offers the analyzer and a click opens its
        // store page.
        phone.toMain().click(R.id.cv_app_ad);
        assertEquals("WiFi Analyzer", phone.text(R.id.tv_ad_content));
        assertEquals(Uri.parse(STORE_PAGE + ANALYZER), lastOutside().getData());
    }

    @Test
    public void promoCardOffersSecondWhenFirstIsInstalled() {
        // Once the analyzer is installed, the offer moves to the booster.
        install(ANALYZER);
        phone.toMain().click(R.id.cv_app_ad);
        assertEquals("WiFi Booster", phone.text(R.id.tv_ad_content));
        assertEquals(Uri.parse(STORE_PAGE + BOOSTER), lastOutside().getData());
    }

    @Test
    public void promoCardOpensFirstAppWhenBothAreInstalled() {
        // With both installed, the card offers the analyzer again and launches it, shown by a
        // component instead of a store link.
        install(ANALYZER);
        install(BOOSTER);
        phone.toMain().click(R.id.cv_app_ad);
        assertEquals("WiFi Analyzer", phone.text(R.id.tv_ad_content));
        assertEquals(ANALYZER, lastOutside().getComponent().getPackageName());
    }

    @Test
    public void menuSharesRatesAndOpensCleaner() {
        phone.toMain();
        menu(R.id.menu_share_us);
        // Share goes through a chooser, so the send intent sits in the chooser's EXTRA_INTENT.
        Intent share = lastOutside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + phone.app.getPackageName()));

        menu(R.id.menu_rate_us);
        assertEquals(Uri.parse(STORE_PAGE + phone.app.getPackageName()), lastOutside().getData());

        menu(R.id.menu_phone_cleaner);
        assertEquals(Uri.parse(STORE_PAGE + CLEANER), lastOutside().getData());
        // Once the cleaner is installed, the same item launches it instead of opening its store
        // page.
        install(CLEANER);
        menu(R.id.menu_phone_cleaner);
        assertEquals(CLEANER, lastOutside().getComponent().getPackageName());
    }

    @Test
    public void backShowsRateDialogAndNoThanksCountsAndCloses() {
        // Back first shows the rate dialog, so the main screen stays in front.
        phone.toMain().back();
        assertTrue(phone.top() instanceof MainActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Refusing raises user_times to 1 and closes the main screen, which leaves no activity.
        phone.click(dialog.findViewById(R.id.tv_no));
        assertEquals(1, Prefs.getInt("user_times", 0));
        assertNull(phone.top());
    }

    @Test
    public void backAfterTwoNoThanksClosesAtOnce() {
        // At a count of 2, back skips the dialog entirely.
        Prefs.putInt("user_times", 2);
        phone.toMain().back();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(phone.top());
    }

    @Test
    public void sureStoresHundredAndOpensStore() {
        // Registering a resolver for the package-bound store intent makes the store look
        // installed.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + phone.app.getPackageName()))
                .setPackage("com.android.vending");
        ResolveInfo storeInfo = new ResolveInfo();
        storeInfo.activityInfo = new android.content.pm.ActivityInfo();
        storeInfo.activityInfo.packageName = "com.android.vending";
        storeInfo.activityInfo.name = "Store";
        shadowOf(phone.app.getPackageManager()).addResolveInfoForIntent(store, storeInfo);
        phone.toMain().back().click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // Accepting stores 100 and opens this app's store page. The toast only comes after a
        // delay, hence the 3000 ms wait.
        assertEquals(100, Prefs.getInt("user_times", 0));
        assertEquals(store.getData(), lastOutside().getData());
        phone.wait(3000);
        assertEquals("Scroll up to rate the app", ShadowToast.getTextOfLatestToast());

        // With 100 stored, back closes the screen without asking again.
        phone.back();
        assertNull(phone.top());
    }

    @Test
    public void sureWithoutStoreToasts() {
        // With no store resolving, accepting only shows a toast.
        phone.toMain().back().click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals("Google Play is not installed", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.outside.isEmpty());
    }

    @Test
    public void navigatesToSettingsDetailAndScanResult() {
        phone.toMain().clickText("Settings");
        assertTrue(phone.top() instanceof SettingsActivity);
        // Each back returns to the main screen before the next entry is tried.
        phone.back().click(R.id.cv_battery_detail);
        assertTrue(phone.top() instanceof BatteryDetailActivity);
        phone.back().click(R.id.fab_scan);
        assertTrue(phone.top() instanceof ScanResultActivity);
    }
}
