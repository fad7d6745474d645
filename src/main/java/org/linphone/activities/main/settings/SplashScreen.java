/*
 * Shows the start screen with the app version and, after 14 seconds, decides which screen comes
 * next. Each onResume restarts a 2-second LED timer, writes an LED value through the root shell,
 * starts a background port check that sets the static misPortOpen flag, and arms a delayed
 * handler. When the delay ends, and no tap shortcut has been used, a reachable server leads to
 * AssistantActivity. An unreachable server leads to RegisterFailed if initial setup is completed,
 * and to AssistantActivity otherwise. Five taps on the logo or on the version text open the
 * super-admin or admin password screen and block the automatic switch.
 */
package org.linphone.activities.main.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Timer;
import java.util.TimerTask;

import org.linphone.R;
import org.linphone.activities.assistant.AssistantActivity;

public class SplashScreen extends Activity {
    private static int SPLASH_TIME_OUT = 14000;
    private TextView mLaunchsettings;
    private String StaticipAddress;
    /**
     * Set by either tap shortcut to stop the delayed handler from opening the next screen. It is
     * cleared on every onResume and in onDestroy.
     */
    private static boolean isSettingLaunch = false;

    private static int mCount = 0;
    /**
     * Result of the latest port check. It is written on the AsyncTask thread and read by the
     * handler on the main thread, and onDestroy resets it to false.
     */
    private static boolean misPortOpen = false;
    private Context mCtx;
    private LongOperation mLongOperation;
    /**
     * Request code for the storage permission prompt. No permission-result callback is overridden
     * in this class.
     */
    public static final int REQUEST_CODE_SDCARD = 1244;
    private boolean isSetupCompleted = false;
    Timer splashScrenTimer;
    /**
     * Created on the main thread together with the activity, so it is bound to the main looper and
     * the delayed runnable runs on the UI thread.
     */
    private final Handler splashHandler = new Handler();
    private SharedPreferences sharedPreferences;
    private String ServerAddress;
    private static int mlogotouchCount = 0;
    private static int mSuperAdminlogotouchCount = 0;
    private ImageView KeansLOGO;


    // Checks server reachability off the main thread
    private class LongOperation extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // The returned boolean is dropped; the handler reads the outcome from misPortOpen
            // instead.
            isPortOpen();

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);

        mCtx = this;

        mLaunchsettings = findViewById(R.id.launchsettings);
        KeansLOGO = findViewById(R.id.imgLogo);
        mLaunchsettings.setText("Version No : "+getVersionInfo());
        KeansLOGO.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Five taps on the logo open the super admin password screen
                mSuperAdminlogotouchCount++;
                if (mSuperAdminlogotouchCount == 5) {
                    // The counter returns to 0 on the fifth tap. Unlike the version-text shortcut,
                    // this path does not write the admin flag in initialsetup.
                    mSuperAdminlogotouchCount = 0;
                    // Setting isSettingLaunch stops the handler from opening the next screen, and
                    // cancelling the timer and the check stops further LED changes. This activity
                    // is not finished here, so returning to it runs onResume again and restarts
                    // the whole sequence.
                    isSettingLaunch = true;
                    mCount = 0;
                    if (splashScrenTimer != null) {
                        splashScrenTimer.cancel();
                    }
                    if (mLongOperation != null) {
                        mLongOperation.cancel(true);
                    }
                    Log.i("SplashScreen", "com.example.myled.LedBlinkReceiver.LED_OFF : ");
                    adbcommand("echo w 0x02 > ./sys/devices/platform/led_con_h/zigbee_reset");
                    Intent i4 = new Intent(SplashScreen.this, SuperAdminEnterPassword.class);
                    startActivity(i4);
                }
            }

        });
        mLaunchsettings.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Five taps on the version text open the admin password screen
                mlogotouchCount++;
                if (mlogotouchCount == 5) {

                    isSettingLaunch = true;
                    mCount = 0;
                    if (splashScrenTimer != null) {
                        splashScrenTimer.cancel();
                    }
                    if (mLongOperation != null) {
                        mLongOperation.cancel(true);
                    }
                    Log.i("SplashScreen", "com.example.myled.LedBlinkReceiver.LED_OFF : ");
                    adbcommand("echo w 0x02 > ./sys/devices/platform/led_con_h/zigbee_reset");

                    mlogotouchCount = 0;
                    sharedPreferences = getSharedPreferences("initialsetup", MODE_PRIVATE);
                    // commit writes the admin flag synchronously, before EnterPassword starts.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("isKovaAdmin", true);
                    editor.commit();
                    Intent i4 = new Intent(SplashScreen.this, EnterPassword.class);
                    startActivity(i4);
                }

            }
        });
        // Asks for storage permission when write access is missing. The answer is not handled
        // here, and the splash sequence continues either way.
        if (!checkIfAlreadyhavePermission()) {
            requestForSpecificPermission();
        }


    }

    private void requestForSpecificPermission() {
        ActivityCompat.requestPermissions(SplashScreen.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_SDCARD);

    }

    private boolean checkIfAlreadyhavePermission() {
        // Checks only the write permission, although both read and write are requested.
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag lets the normal countdown run again after returning from a password
        // screen.
        isSettingLaunch = false;
        Log.i("SplashScreen", "com.example.myled.LedBlinkReceiver.LED_ON : ");
        sharedPreferences = getSharedPreferences("initialsetup", MODE_PRIVATE);
        isSetupCompleted = sharedPreferences.getBoolean("isInitialSetupCompleted", false);
        // Allows network and disk work on the main thread. adbcommand runs su directly from
        // onResume on that thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);
        if (splashScrenTimer != null) {
            // A cancelled Timer cannot be reused, so the old one is stopped and a new one is made
            // on every resume.
            splashScrenTimer.cancel();
        }
        splashScrenTimer = new Timer();
        TimerTask ledTask = new UpdateLEDTask();
        // The first tick runs at once and later ticks follow every 2 s. Counting from 0, ticks 2
        // to 6 write five LED values, and tick 7, about 12 s after the start, writes a last value
        // and cancels the timer before the 14-second decision.
        splashScrenTimer.scheduleAtFixedRate(ledTask, 0, 2000);
        adbcommand("echo w 0x03 > ./sys/devices/platform/led_con_h/zigbee_reset");
        // An AsyncTask instance can run only once, so each resume creates a new one.
        mLongOperation = new LongOperation();
        mLongOperation.execute();
        startSplashScreen();
    }

    /**
     * Runs on the AsyncTask thread. The 10-second connect limit is shorter than the 14-second
     * splash delay, so a single connect attempt ends before the handler reads misPortOpen, unless
     * the name lookup in InetSocketAddress takes longer.
     */
    public boolean isPortOpen() {
        sharedPreferences = getSharedPreferences("initialsetup", MODE_PRIVATE);
        ServerAddress = sharedPreferences.getString("ServerAddress", "8.8.8.8");
        int port = 80;
        int timeout = 10000;
        Log.i("SplashScreen", " ServerAddress : " + ServerAddress
                + " misPortOpen :  " + misPortOpen);
        try {
            Socket socket = new Socket();
            SocketAddress socketAddress = new InetSocketAddress(ServerAddress, port);
            socket.connect(socketAddress, timeout);
            socket.close();
            Log.e("SplashScreen", "isPortOpen. ture : ");
            misPortOpen = true;
            return true;
        } catch (ConnectException ce) {
            ce.printStackTrace();
            Log.e("SplashScreen", "isPortOpen. ConnectException : " + ce.toString());
            misPortOpen = false;
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("SplashScreen", "isPortOpen. Exception : " + ex.toString());
            misPortOpen = false;
            return false;
        }

    }

    /**
     * Removes any pending runnable first, so repeated resumes leave only one countdown, then posts
     * the decision to run after SPLASH_TIME_OUT, 14 seconds.
     */
    public void startSplashScreen() {
        splashHandler.removeCallbacksAndMessages(null);
        splashHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                if (!isSettingLaunch) {
                    if (misPortOpen) {
                        Log.e("SplashScreen", "isConecctedToInternet. ture : ");
                        Intent i = new Intent(SplashScreen.this,
                                AssistantActivity.class);
                        startActivity(i);
                    } else {
                        Log.e("SplashScreen", "isConecctedToInternet. false : ");
                        // Example: with no server reply and setup completed, RegisterFailed starts
                        // with new-task and clear-top flags. With no reply and setup not
                        // completed, AssistantActivity opens instead.
                        if (isSetupCompleted) {
                            Intent i = new Intent(SplashScreen.this,
                                    RegisterFailed.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(SplashScreen.this,
                                    AssistantActivity.class);
                            startActivity(i);
                        }

                    }
                    Log.i("SplashScreen", "com.example.myled.LedBlinkReceiver.LED_OFF : ");
                    // Writes a last LED value before leaving this screen.
                    adbcommand("echo w 0x02 > ./sys/devices/platform/led_con_h/zigbee_reset");
                    // close this activity
                    finish();
                }

                // Runs whether or not a shortcut was used. So when the delay ends, this screen
                // closes even if a password screen is showing over it; a repeated finish call has
                // no further effect.
                finish();
                if (splashScrenTimer != null) {
                    splashScrenTimer.cancel();
                }

            }
        }, SPLASH_TIME_OUT);
    }

    // Cycles the LED through colours while the splash screen is shown
    class UpdateLEDTask extends TimerTask {
        @Override
        public void run() {
            // mCount is static and is not reset in onResume. A sequence interrupted mid-way
            // resumes from the stored count.
            mCount++;
            Log.i("SplashScreen", " mCount : " + mCount + " misPortOpen :  "
                    + misPortOpen);

            if (mCount == 2) {
                Log.i("SplashScreen", "com.example.myled.LedBlinkReceiver.LED_RED : ");
                adbcommand("echo w 0x04 > ./sys/devices/platform/led_con_h/zigbee_reset");

            } else if (mCount == 3) {
                Log.i("SplashScreen", "com.example.myled.LedBlinkReceiver.LED_GREEN : ");
                adbcommand("echo w 0x05 > ./sys/devices/platform/led_con_h/zigbee_reset");

            } else if (mCount == 4) {
                Log.i("SplashScreen", "com.example.myled.LedBlinkReceiver.LED_BLUE : ");
                adbcommand("echo w 0x06 > ./sys/devices/platform/led_con_h/zigbee_reset");
            } else if (mCount == 5) {
                Log.i("SplashScreen", "com.example.myled.LedBlinkReceiver.LED_YELLOW : ");
                adbcommand("echo w 0x14 > ./sys/devices/platform/led_con_h/zigbee_reset");

            } else if (mCount == 6) {
                Log.i("SplashScreen", "com.example.myled.LedBlinkReceiver.LED_RED : ");
                adbcommand("echo w 0x04 > ./sys/devices/platform/led_con_h/zigbee_reset");
            } else if (mCount == 7) {
                Log.i("NoCallWebview", "com.example.myled.NoCallWebview.LED_OFF : ");
                adbcommand("echo w 0x02 > ./sys/devices/platform/led_con_h/zigbee_reset");
                // Tick 7 ends the sequence: it zeroes the counter, cancels the port check if it is
                // still running, and stops this timer.
                mCount = 0;
                if (mLongOperation != null) {
                    mLongOperation.cancel(true);
                }
                if (splashScrenTimer != null) {
                    splashScrenTimer.cancel();
                }
            }

        }
    }

    // Runs a shell command as root and returns its output
    public String adbcommand(String command) {
        String excresult = "";
        Log.d("ShellDebug2 ", " command ::: " + command);
        try {
            // Starts su and writes the command followed by exit, so the shell ends after that one
            // command. Output lines are joined with spaces; on any exception only the stack trace
            // is printed and an empty string is returned.
            Process process = Runtime.getRuntime().exec("su");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(command + "\n");
            os.writeBytes("exit\n");
            os.flush();

            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            StringBuffer stringBuffer = new StringBuffer();
            String line;
            while ((line = in.readLine()) != null) {
                stringBuffer.append(line + " ");
            }
            excresult = stringBuffer.toString();
            Log.d("ShellDebug2 ", excresult);
            os.close();
            in.close();
            process.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return excresult;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets every static field so the next SplashScreen instance starts with fresh counters
        // and flags. Removing the pending runnable keeps the countdown from firing after this
        // activity is gone.
        misPortOpen = false;
        mCount = 0;
        splashHandler.removeCallbacksAndMessages(null);
        if (splashScrenTimer != null) {
            splashScrenTimer.cancel();
        }
        isSettingLaunch = false;
        mlogotouchCount = 0;
        mSuperAdminlogotouchCount = 0;
        if (mLongOperation != null) {
            mLongOperation.cancel(true);
        }
    }

    /**
     * Uses mCtx, which onCreate sets before its first call to this method. Returns the installed
     * versionName, or an empty string when the lookup fails.
     */
    private String getVersionInfo() {
        String versionName = "";
        try {
            PackageInfo packageInfo = mCtx.getPackageManager().getPackageInfo(mCtx.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
