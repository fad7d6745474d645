/*
 * Drives each kiosk screen under Robolectric, starting it the way it is started in the app: by the
 * launcher, an intent or a broadcast. setUp points the server address at loopback and makes
 * AsyncTask background work run inline. Tests that need a reachable server open a listening socket
 * on loopback port 80. start remembers the last controller so tearDown can destroy it, and
 * nextScreen reports which explicit activity was started next. Timings are checked with simulated
 * looper time, while rechecks made on other threads are waited for in real time.
 */
package org.linphone.activities.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.R;
import org.linphone.activities.assistant.AssistantActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The kiosk's screens, each run from its own start: the launcher, an intent or a broadcast. */
@RunWith(RobolectricTestRunner.class)
public class KioskScreensTest {
    /**
     * server is null whenever no socket is listening, and screen is the last controller created by
     * start.
     */
    private Application app;
    private SharedPreferences setup;
    private ServerSocket server;
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        setup = app.getSharedPreferences("initialsetup", Context.MODE_PRIVATE);
        setup.edit().putString("ServerAddress", "127.0.0.1").commit();
        // With this executor, each AsyncTask's background work runs on the thread that calls
        // execute instead of on a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() throws IOException {
        if (screen != null) {
            // Only the most recently started screen is destroyed, so a test that starts a second
            // screen has to close the first one itself.
            screen.pause().stop().destroy();
        }
        serverDown();
    }

    private void serverUp() throws IOException {
        // The socket is never accepted from. Connections still complete through the backlog of 50,
        // so a connect succeeds even though no reply is ever sent.
        server = new ServerSocket(80, 50, InetAddress.getLoopbackAddress());
    }

    private void serverDown() throws IOException {
        if (server != null) {
            server.close();
            // Resetting to null makes a second call, as from tearDown, do nothing.
            server = null;
        }
    }

    private <T extends Activity> T start(Class<T> activity) {
        // setup takes the activity through create, start, postCreate, resume and visible before it
        // is returned.
        ActivityController<T> controller = Robolectric.buildActivity(activity).setup();
        screen = controller;
        return controller.get();
    }

    /** The next screen opened, waiting up to 2 s for one a timer thread opens. */
    private String nextScreen() throws InterruptedException {
        // Forty passes with a 50 ms sleep give the 2 s limit. Each pass first runs the main
        // looper, so starts posted by timer threads are seen.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            // Drains started intents, skipping those without a component, and returns the first
            // explicit one. Any intents after it stay queued for the next call.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    return next.getComponent().getClassName();
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void tap(View view, int times) {
        for (int i = 0; i < times; i++) {
            view.performClick();
        }
    }

    private static void enterPin(Activity keypad, String pin) {
        for (char digit : pin.toCharArray()) {
            // Each digit character picks its button by resource name. For example '3' - '0' = 3
            // selects "three_3", so pin must contain digits only.
            keypad.findViewById(keypad.getResources().getIdentifier(
                    new String[] {"zero_0", "one_1", "two_2", "three_3", "four_4", "five_5", "six_6",
                            "seven_7", "eight_8", "nine_9"}[digit - '0'], "id", "org.linphone")).performClick();
        }
    }

    @Test
    public void splashOpensTheAssistantWhenTheServerAnswers() throws Exception {
        serverUp();
        SplashScreen splash = start(SplashScreen.class);
        assertEquals("Version No : 1.0", ((TextView) splash.findViewById(R.id.launchsettings)).getText().toString());
        // Simulated time is moved past the 14 s the splash waits before opening the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertEquals(AssistantActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensRegisterFailedWhenTheServerIsDownAfterSetup() throws Exception {
        setup.edit().putBoolean("isInitialSetupCompleted", true).commit();
        start(SplashScreen.class);
        // Nothing opens after 13 s, but one more second opens RegisterFailed. Together these place
        // the switch between 13 and 14 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertNull(nextScreen());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RegisterFailed.class.getName(), nextScreen());
    }

    @Test
    public void splashResumedAgainKeepsOneLedTimerAndOpensTheNextScreenOnce() throws Exception {
        SplashScreen splash = start(SplashScreen.class);
        // splashScrenTimer is read right after setup, before the pause and resume replace it.
        Timer first = splash.splashScrenTimer;
        screen.pause().resume();
        try {
            // Timer.schedule throws IllegalStateException once the timer is cancelled, so reaching
            // fail means pausing and resuming left the first timer running.
            first.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 1000);
            fail("the first LED timer still runs");
        } catch (IllegalStateException cancelled) {
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertEquals(AssistantActivity.class.getName(), nextScreen());
        // A second empty result shows the next screen was started only once.
        assertNull(nextScreen());
    }

    @Test
    public void splashClosedBeforeItsTimeOpensNothing() throws Exception {
        start(SplashScreen.class);
        screen.pause().stop().destroy();
        // Clearing screen keeps tearDown from destroying the controller again.
        screen = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertNull(nextScreen());
    }

    @Test
    public void fiveTapsOnTheVersionTextOpenTheAdminPin() throws Exception {
        SplashScreen splash = start(SplashScreen.class);
        // Four taps open nothing, so it is the fifth tap that opens the keypad.
        tap(splash.findViewById(R.id.launchsettings), 4);
        assertNull(nextScreen());
        tap(splash.findViewById(R.id.launchsettings), 1);
        assertEquals(EnterPassword.class.getName(), nextScreen());
        assertTrue(setup.getBoolean("isKovaAdmin", false));
        // the splash's own timeout no longer opens a screen once the admin is on the way
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertNull(nextScreen());
    }

    @Test
    public void rightAdminPinOpensTheAssistant() throws Exception {
        EnterPassword keypad = start(EnterPassword.class);
        // With no currentPassword stored under KioskLauncher, 4321 is accepted.
        enterPin(keypad, "4321");
        assertEquals(AssistantActivity.class.getName(), nextScreen());
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongAdminPinIsRefusedAndCleared() throws Exception {
        // Storing 1111 makes it the only accepted PIN, so the 4321 entered below is refused.
        app.getSharedPreferences("KioskLauncher", Context.MODE_PRIVATE).edit()
                .putString("currentPassword", "1111").commit();
        EnterPassword keypad = start(EnterPassword.class);
        enterPin(keypad, "4321");
        assertEquals("InCorrect Password", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) keypad.findViewById(R.id.passwordTextView)).getText().toString());
        assertNull(nextScreen());
        enterPin(keypad, "1111");
        assertEquals(AssistantActivity.class.getName(), nextScreen());
    }

    @Test
    public void deleteDropsTheLastDigit() throws Exception {
        EnterPassword keypad = start(EnterPassword.class);
        enterPin(keypad, "439");
        keypad.findViewById(R.id.delete).performClick();
        // After 4, 3, 9 and a delete, two digits remain, each shown as '*' followed by two tabs.
        // Entering 2 and 1 then completes 4321.
        assertEquals("*\t\t*\t\t", ((TextView) keypad.findViewById(R.id.passwordTextView)).getText().toString());
        enterPin(keypad, "21");
        assertEquals(AssistantActivity.class.getName(), nextScreen());
    }

    @Test
    public void fiveTapsOnTheSplashLogoAndTheRightPinOpenTheSettingsMenu() throws Exception {
        SplashScreen splash = start(SplashScreen.class);
        tap(splash.findViewById(R.id.imgLogo), 5);
        assertEquals(SuperAdminEnterPassword.class.getName(), nextScreen());
        // The splash is destroyed here because start overwrites screen, and tearDown closes only
        // the keypad.
        screen.pause().stop().destroy();
        enterPin(start(SuperAdminEnterPassword.class), "4321");
        assertEquals(SettingsMenuScreen.class.getName(), nextScreen());
    }

    @Test
    public void assistantSavesTheSetupForTheAdminAndOpensTheIdlePage() throws Exception {
        setup.edit().putBoolean("isInitialSetupCompleted", true).putBoolean("isKovaAdmin", true).commit();
        AssistantActivity assistant = start(AssistantActivity.class);
        // The assistant fills the address field from the ServerAddress preference.
        assertEquals("127.0.0.1", ((EditText) assistant.findViewById(R.id.server_address)).getText().toString());
        ((EditText) assistant.findViewById(R.id.server_address)).setText(" 10.0.0.5 ");
        ((EditText) assistant.findViewById(R.id.web_page_1)).setText("http://idle.example/");
        ((EditText) assistant.findViewById(R.id.web_page_2)).setText("http://call.example/");
        // Saving trims the surrounding spaces, stores both web pages, marks setup complete and
        // clears the admin flag.
        assistant.findViewById(R.id.save).performClick();
        assertEquals("10.0.0.5", setup.getString("ServerAddress", null));
        assertEquals("http://idle.example/", setup.getString("WebPage1", null));
        assertEquals("http://call.example/", setup.getString("WebPage2", null));
        assertTrue(setup.getBoolean("isInitialSetupCompleted", false));
        assertFalse(setup.getBoolean("isKovaAdmin", true));
        assertEquals(NoCallWebview.class.getName(), nextScreen());
    }

    @Test
    public void assistantGoesStraightOnOnceSetUp() throws Exception {
        setup.edit().putBoolean("isInitialSetupCompleted", true).commit();
        AssistantActivity assistant = start(AssistantActivity.class);
        // A missing save button shows that the form was never inflated when setup is done and no
        // admin is set.
        assertNull(assistant.findViewById(R.id.save));
        assertEquals(NoCallWebview.class.getName(), nextScreen());
    }

    @Test
    public void idlePageLoadsWebPage1AndClosesOnItsBroadcast() throws Exception {
        // The listening socket keeps the idle page from switching to RegisterFailed, which is what
        // the next test shows happening without it.
        serverUp();
        setup.edit().putString("WebPage1", "http://idle.example/").commit();
        NoCallWebview idle = start(NoCallWebview.class);
        assertEquals("http://idle.example/", shadowOf((WebView) idle.findViewById(R.id.webview1)).getLastLoadedUrl());
        assertNull(nextScreen());
        app.sendBroadcast(new Intent("com.microsquare.kovaapp.FINISH.NOCALL"));
        // Broadcasts are delivered on the main looper, so it is idled before the screen is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(idle.isFinishing());
    }

    @Test
    public void idlePageOpensRegisterFailedWhenTheServerStopsAnswering() throws Exception {
        start(NoCallWebview.class);
        assertEquals(RegisterFailed.class.getName(), nextScreen());
    }

    @Test
    public void inCallPageLoadsWebPage2AndClosesOnItsBroadcast() throws Exception {
        setup.edit().putString("WebPage2", "http://call.example/").commit();
        InCallWebview inCall = start(InCallWebview.class);
        assertEquals("http://call.example/", shadowOf((WebView) inCall.findViewById(R.id.webview1)).getLastLoadedUrl());
        app.sendBroadcast(new Intent("com.microsquare.kovaapp.FINISH.INCALL"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(inCall.isFinishing());
    }

    @Test
    public void registerFailedOpensTheIdlePageOnceTheServerAnswers() throws Exception {
        start(RegisterFailed.class);
        assertNull(nextScreen());
        serverUp();
        // the server is checked again every 10 s
        long deadline = System.currentTimeMillis() + 12000;
        String next = null;
        while (next == null && System.currentTimeMillis() < deadline) {
            next = nextScreen();
        }
        assertEquals(NoCallWebview.class.getName(), next);
    }

    @Test
    public void lostNetworkOpensRegisterFailed() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // While network info is present the broadcast opens nothing. After all three network types
        // are cleared, the same broadcast opens RegisterFailed.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertNull(nextScreen());
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET}) {
            shadowOf(connectivity).setNetworkInfo(type, null);
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(RegisterFailed.class.getName(), nextScreen());
    }

    @Test
    public void androidSettingsButtonOpensTheSystemSettings() {
        SettingsMenuScreen menu = start(SettingsMenuScreen.class);
        menu.findViewById(R.id.androidsettings).performClick();
        // The settings intent names no component, which nextScreen would skip, so the menu's own
        // started intent is read instead.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(menu).getNextStartedActivity().getAction());
    }
}
