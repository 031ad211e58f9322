package com.fast.charger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fast.charger.ads.AdmobInterstitialManager;
import com.fast.charger.ads.Prefs;
import com.fast.charger.ads.WifiInterstitialManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Consumer;

/**
 * What a phone does around the app under Robolectric: starts the manifest's launcher activity,
 * starts each activity and service of this app that the app asks for, in Android's lifecycle
 * order, closes finished ones, and sends battery and charger broadcasts. Intents for other apps
 * are kept in {@link #outside}.
 */
public class Phone {
    public final Application app = RuntimeEnvironment.getApplication();
    public final List<Intent> outside = new ArrayList<>();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();
    private Consumer<Activity> onScreen = activity -> { };
    private boolean away;

    public Phone() {
        // Each test is a new process: statics that keep the Application or ad state start anew.
        Prefs.context = app;
        for (Class<?> singleton : new Class<?>[] {AdmobInterstitialManager.class, WifiInterstitialManager.class}) {
            ReflectionHelpers.setStaticField(singleton, "instance", null);
        }
        // Frames come every 16 ms of the clock, as on a screen, so idling ends while endless
        // animations run.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // The phone has an alarm sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Called with each activity that comes to the front. */
    public Phone onScreen(Consumer<Activity> onScreen) {
        this.onScreen = onScreen;
        return this;
    }

    public Phone launch() {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return this;
    }

    /**
     * From the launcher to the main screen: the splash, then the scan animation and its result
     * that the main screen opens, and back from the result within 5 s.
     */
    public Phone toMain() {
        return launch().wait(5100).back();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top() {
        return stack.isEmpty() ? null : (T) stack.peek().get();
    }

    /** Lets the given time pass, 100 ms at a time, acting on what the app asks for meanwhile. */
    public Phone wait(int millis) {
        for (int waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - waited)));
            handle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        handle();
        return this;
    }

    public Phone click(View view) {
        view.performClick();
        return wait(100);
    }

    public Phone click(int viewId) {
        return click(top().findViewById(viewId));
    }

    public Phone clickText(String text) {
        ArrayList<View> views = new ArrayList<>();
        top().getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return click(views.get(0));
    }

    public String text(int viewId) {
        return ((TextView) top().findViewById(viewId)).getText().toString();
    }

    public Phone back() {
        top().onBackPressed();
        return wait(100);
    }

    /** The user goes to the home screen. */
    public Phone home() {
        stack.peek().pause().stop();
        away = true;
        return this;
    }

    /** The user goes to the home screen and comes back after the given time. */
    public Phone awayFor(int millis) {
        home().wait(millis);
        away = false;
        stack.peek().restart().resume();
        return wait(100);
    }

    public Phone battery(int level, int status, int plugged) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4000);
        app.sendStickyBroadcast(intent);
        return wait(100);
    }

    public Phone broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        return wait(100);
    }

    public boolean serviceRunning() {
        return !services.isEmpty();
    }

    /** The visible texts of the front screen, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(top().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void handle() {
        ShadowApplication shadowApp = shadowOf(app);
        Intent intent;
        while ((intent = shadowApp.getNextStartedActivity()) != null) {
            if (ours(intent)) {
                open(intent);
            } else {
                outside.add(intent);
            }
        }
        while ((intent = shadowApp.getNextStartedService()) != null) {
            if (services.isEmpty()) {
                ServiceController<? extends Service> service = Robolectric.buildService(serviceClass(intent), intent);
                services.add(service.create().startCommand(0, 1));
            }
        }
        while ((intent = shadowApp.getNextStoppedService()) != null) {
            services.forEach(ServiceController::destroy);
            services.clear();
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing()) {
                boolean front = controller == stack.peek();
                stack.remove(controller);
                if (front) {
                    controller.pause();
                    if (!stack.isEmpty()) {
                        stack.peek().restart().resume();
                        onScreen.accept(top());
                    }
                    controller.stop();
                }
                controller.destroy();
            }
        }
    }

    private boolean ours(Intent intent) {
        return intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName());
    }

    private void open(Intent intent) {
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null && !away) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent);
        stack.push(controller);
        controller.setup();
        if (below != null && !away) {
            below.stop();
        }
        away = false;
        onScreen.accept(top());
        handle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        return (Class<? extends Activity>) load(intent);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent intent) {
        return (Class<? extends Service>) load(intent);
    }

    private static Class<?> load(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
