/*
 * Starts the splash screen under Robolectric with the server address preference pointing at
 * loopback, then prints the version text it shows. It then advances the main looper until the
 * splash starts an activity that names a component, or until 12 s of real time have passed, and
 * prints that activity's short class name. Nothing is asserted, so the test passes whatever it
 * prints.
 */
package org.linphone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.activities.main.settings.SplashScreen;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as its launcher would, with the server at 127.0.0.1, lets the splash screen's
 * 14 s run out and prints what it shows and the screen it opens next (README: "Start").
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // The address is committed before the activity is built, so it is in place from the first
        // lifecycle call.
        RuntimeEnvironment.getApplication().getSharedPreferences("initialsetup", Context.MODE_PRIVATE)
                .edit().putString("ServerAddress", "127.0.0.1").commit();
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        TextView version = splash.get().findViewById(R.id.launchsettings);
        System.out.println("Splash screen shows: " + version.getText());
        long end = System.currentTimeMillis() + 12000;
        Intent next = null;
        // Each pass advances the paused main looper by 1 s of simulated time and then sleeps 200
        // ms of real time. This lets work posted from other threads arrive, and the 12 s
        // wall-clock bound ends the loop if nothing is started.
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(splash.get()).getNextStartedActivity();
            // Intents with no component are skipped, so only an explicit screen is reported.
            while (next != null && next.getComponent() == null) {
                next = shadowOf(splash.get()).getNextStartedActivity();
            }
            if (next == null) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        System.out.println("Next screen: " + (next == null ? "none" : next.getComponent().getShortClassName()));
        // Destroying the controller runs the splash's teardown callbacks, so nothing it scheduled
        // outlives the test.
        splash.pause().stop().destroy();
    }
}
