/*
 * Follows the launch path from SplashActivity through ScanAnimationActivity to ScanResultActivity
 * and back to MainActivity, timing each step by waiting on the Phone, and checks when a return
 * from the background reopens the scan result. The timings here (2000 ms splash, 3000 ms scan) are
 * the ones the other test classes wait out.
 */
package com.fast.charger;

import static android.os.BatteryManager.BATTERY_PLUGGED_AC;
import static android.os.BatteryManager.BATTERY_STATUS_CHARGING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.fast.charger.activity.MainActivity;
import com.fast.charger.activity.ScanAnimationActivity;
import com.fast.charger.activity.ScanResultActivity;
import com.fast.charger.activity.SplashActivity;
import com.fast.charging.charger.battery.charger.batterysaver.fastchargerstar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The start from the launcher, the scan, and the return from the background. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Phone phone = new Phone();

    @Test
    public void splashThenMainThenScanAnimationThenResult() {
        // The level and AC plug set here reappear on the result screen as "42%" and "AC charger".
        phone.battery(42, BATTERY_STATUS_CHARGING, BATTERY_PLUGGED_AC).launch();
        Activity splash = phone.top();
        assertTrue(splash instanceof SplashActivity);
        assertEquals(Arrays.asList("Super Fast Charger", "Charge faster, keep your battery healthy"), phone.texts());
        assertNotNull(((ImageView) splash.findViewById(R.id.im_logo)).getDrawable());
        assertTrue(((ProgressBar) splash.findViewById(R.id.progress_wheel)).isShown());

        // The splash lasts 2000 ms, then finishes itself and the scan animation replaces it.
        phone.wait(2000);
        assertTrue(splash.isDestroyed());
        Activity scan = phone.top();
        assertTrue(scan instanceof ScanAnimationActivity);
        // Each of the three scan widgets must have an animation attached once the scan screen is
        // up.
        for (int id : new int[] {R.id.widget_leidabo, R.id.widget_reading_glass, R.id.widget_ripple}) {
            assertNotNull(scan.findViewById(id).getAnimation());
        }

        // After 3000 ms of animation the scan screen finishes and the result takes its place.
        phone.wait(3000);
        assertTrue(scan.isDestroyed());
        assertTrue(phone.top() instanceof ScanResultActivity);
        assertEquals(Arrays.asList("Scan result", "Model", Build.MODEL, "Battery", "42%", "Plugged", "AC charger",
                "Health", "Good", "Temperature", "30°C"), phone.texts());

        phone.back();
        assertTrue(phone.top() instanceof MainActivity);
    }

    @Test
    public void returnAfterMoreThanFiveSecondsOpensScanResult() {
        // 4000 ms away keeps the main screen and 6000 ms away opens the scan result, so the limit
        // lies between the two.
        phone.toMain().awayFor(4000);
        assertTrue(phone.top() instanceof MainActivity);
        phone.awayFor(6000);
        assertTrue(phone.top() instanceof ScanResultActivity);
    }

    @Test
    public void closingMainResetsBackgroundTimer() {
        // Back plus the dialog's tv_no closes the main screen; 10000 ms later a launch runs the
        // splash and, after its 2000 ms, the scan animation, not the scan result a 10 s absence
        // brings in the test above.
        phone.toMain().back().click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_no));
        phone.wait(10000).launch().wait(2000);
        assertTrue(phone.top() instanceof ScanAnimationActivity);
    }
}
