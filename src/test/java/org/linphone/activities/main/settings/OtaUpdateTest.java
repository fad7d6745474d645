/*
 * Presses the settings menu's update button while a local UpdateServer on loopback port 80 offers
 * a version string and a temporary APK. setUp points the server address at loopback, runs
 * AsyncTask background work inline and clears FileProvider's cached roots. pressUpdate builds the
 * menu, clicks the button and polls until either an activity is started or a final dialog shows a
 * message. Tests then check the install intent, the downloaded bytes, or that nothing was
 * downloaded.
 */
package org.linphone.activities.main.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import updateserver.UpdateServer;

/** The settings menu's update button against the update-server stand-in on 127.0.0.1:80. */
@RunWith(RobolectricTestRunner.class)
public class OtaUpdateTest {
    /**
     * These are the bytes served as the update, and the downloaded file must match them exactly.
     */
    private final byte[] apk = "PK\3\4 an update of the kiosk app".getBytes();
    private Application app;
    private UpdateServer server;
    private ActivityController<SettingsMenuScreen> menu;
    private File downloaded;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("initialsetup", Context.MODE_PRIVATE).edit()
                .putString("ServerAddress", "127.0.0.1").commit();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The download is expected at DownloadAPK/updateapp.apk under external storage.
        downloaded = new File(Environment.getExternalStorageDirectory(), "DownloadAPK/updateapp.apk");
        // FileProvider keeps its roots across tests, while each test has its own external storage
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection is used to reach it. Without clearing it, URIs could be
        // resolved against an earlier test's storage directory.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // menu is only assigned in pressUpdate, so every test has to call it before tearDown runs.
        menu.pause().stop().destroy();
    }

    private void serve(String version) throws Exception {
        // The APK is written to a temporary file, and the server sends that file's contents.
        Path file = Files.createTempFile("update", ".apk");
        Files.write(file, apk);
        server = new UpdateServer(version, file, 80);
    }

    /** Presses the update button and waits up to 5 s for the server's answer to be handled. */
    private Intent pressUpdate() throws Exception {
        menu = Robolectric.buildActivity(SettingsMenuScreen.class).setup();
        menu.get().findViewById(R.id.isUpdate).performClick();
        // A hundred passes with a 50 ms sleep give the 5 s limit, and each pass first runs the
        // main looper so posted results are handled.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // A ProgressDialog carries a message while the download runs, so it does not end the
            // wait. Only a started activity or another dialog with a message does.
            if (started != null || (dialog != null && shadowOf(dialog).getMessage() != null
                    && !dialog.getClass().getSimpleName().equals("ProgressDialog"))) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        serve("2.0");
        Intent install = pressUpdate();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
        // The authority matches the package name plus ".fileprovider", and the last segment is the
        // downloaded file's name.
        assertEquals("org.linphone.fileprovider", install.getData().getAuthority());
        assertEquals("updateapp.apk", install.getData().getLastPathSegment());
    }

    @Test
    public void versionsAreComparedPartByPart() throws Exception {
        // Compared as strings, "1.10" sorts before "1.9". Compared part by part, 10 is greater
        // than 9, so an update must be offered.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.9";
        serve("1.10");
        assertNotNull(pressUpdate());
    }

    @Test
    public void sameVersionSaysNoUpdateIsAvailable() throws Exception {
        // The file is removed first so the exists check below reflects only this run.
        downloaded.delete();
        serve("1.0");
        assertNull(pressUpdate());
        assertEquals("No update is available",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(downloaded.exists());
    }

    @Test
    public void serverDownDownloadsNothing() throws Exception {
        downloaded.delete();
        // No server is started here, so server stays null and tearDown skips stopping it.
        assertNull(pressUpdate());
        assertFalse(downloaded.exists());
    }
}
