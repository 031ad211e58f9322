package com.fast.charger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fast.charger.activity.MainActivity;
import com.fast.charger.activity.ScanResultActivity;
import com.fast.charger.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenMainThenScanResult() {
        Phone phone = new Phone().launch();
        assertTrue(phone.top() instanceof SplashActivity);
        System.out.println(phone.texts());
        phone.wait(2000);
        System.out.println(phone.top() + " " + phone.texts());
        phone.wait(4000);
        System.out.println(phone.top() + " " + phone.texts());
        assertTrue(phone.top() instanceof ScanResultActivity);
        phone.back();
        assertTrue(phone.top() instanceof MainActivity);
        System.out.println(phone.top() + " " + phone.texts());
    }
}
