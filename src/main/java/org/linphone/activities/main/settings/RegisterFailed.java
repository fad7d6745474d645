/*
 * Shows a waiting screen after registration has failed and keeps checking whether the stored
 * server answers on port 80, moving on to NoCallWebview once it does. onCreate starts two timers.
 * One ticks every 500 ms to write an LED value through the root shell helper. The other runs the
 * reachability check every 10 seconds on its own background thread. Five taps on the settings text
 * cancel the LED timer, set an admin flag in the initialsetup preferences and open the password
 * screen. onDestroy cancels both timers and resets the shared tick counter.
 */
package org.linphone.activities.main.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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

public class RegisterFailed extends Activity {
    private static int SPLASH_TIME_OUT = 12000;
    private TextView mLaunchsettings;
    private String ServerAddress;
    /**
     * Tick counter for UpdateLEDTask. It is static, so every instance of this activity shares it;
     * onClick and onDestroy set it back to 0.
     */
    private static int mCount = 0;
    private boolean isSettingLaunch = false;
    private boolean isSetupCompleted = false;
    Timer timer = new Timer();
    Timer networktimer = new Timer();
    private SharedPreferences sharedPreferences;
    /**
     * Taps counted toward the five-tap admin shortcut. It is static, so taps add up across
     * instances until the fifth tap resets it.
     */
    private static int mlogotouchCount = 0;
    private boolean isKovaAdmin = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registerfailed);
        mLaunchsettings = findViewById(R.id.launchsettings);
        Log.i("RegisterFailed", "com.example.myled.LedBlinkReceiver.LED_ON : ");
        sharedPreferences = getSharedPreferences("initialsetup", MODE_PRIVATE);
        isSetupCompleted = sharedPreferences.getBoolean("isInitialSetupCompleted", false);
        TimerTask ledTask = new UpdateLEDTask();
        // The first tick runs at once and later ticks follow every 500 ms. Starting from 0, the
        // counter reaches 2 on the second tick, about 500 ms in, and UpdateLEDTask then cancels
        // this timer.
        timer.scheduleAtFixedRate(ledTask, 0, 500);
        TimerTask networkStatus = new networkTask();
        // Runs at once and then every 10 seconds. A Timer has a single thread, so a run that waits
        // out the 10-second connect limit delays the next one.
        networktimer.scheduleAtFixedRate(networkStatus, 0, 10000);

        // Writes a fixed value to the led_con_h sysfs node through the root shell as soon as the
        // screen is created.
        adbcommand("echo w 0x03 > ./sys/devices/platform/led_con_h/zigbee_reset");
        mLaunchsettings.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every tap, not only the fifth, stops the LED timer and zeroes the tick counter.
                // A cancelled Timer cannot be scheduled again.
                isSettingLaunch = true;
                mlogotouchCount++;
                mCount = 0;
                if (timer != null) {
                    timer.cancel();
                }
                // Five taps open the admin password screen
                if (mlogotouchCount == 5) {
                    mlogotouchCount = 0;
                    isKovaAdmin = true;
                    sharedPreferences = getSharedPreferences("initialsetup", MODE_PRIVATE);
                    // commit writes synchronously, so the flag is stored before the password
                    // screen starts.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("isKovaAdmin", true);
                    editor.commit();
                    Intent i4 = new Intent(RegisterFailed.this, EnterPassword.class);
                    startActivity(i4);
                    // Closing this screen makes onDestroy run, which also stops networktimer.
                    finish();
                }
            }
        });
    }

    // Runs a shell command as root and returns its output
    public String adbcommand(String command) {
        String excresult = "";

        try {
            // Starts su and writes the command followed by exit to its standard input, so the
            // shell ends after that one command.
            Process process = Runtime.getRuntime().exec("su");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(command + "\n");
            os.writeBytes("exit\n");
            os.flush();

            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            StringBuffer stringBuffer = new StringBuffer();
            String line;
            // Reads standard output until the shell exits and joins the lines with spaces.
            // Standard error is not read.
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
        mCount = 0;
        // Cancelling stops further runs. A run that is already going on a timer thread still
        // completes.
        if (timer != null) {
            timer.cancel();
        }
        if (networktimer != null) {
            networktimer.cancel();
        }
    }


    /**
     * Runs on networktimer's thread. When the port check succeeds, it writes an LED value, waits
     * 500 ms, opens NoCallWebview with new-task and clear-top flags, and finishes this activity.
     */
    class networkTask extends TimerTask {

        @Override
        public void run() {
            if (isPortOpen()) {
                Log.e("RegisterFailed", "isConecctedToInternet. ture : ");
                Log.e("RegisterFailed", "com.example.myled.LedBlinkReceiver.LED_RED : ");
                adbcommand("echo w 0x04 > ./sys/devices/platform/led_con_h/zigbee_reset");
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Intent i = new Intent(RegisterFailed.this, NoCallWebview.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                Log.e("RegisterFailed", "networkTask NoCallWebview :  startActivity");
                finish();
            }
        }
    }

    /**
     * Counts ticks. On the second tick it writes one LED value, resets the counter and cancels its
     * own timer.
     */
    class UpdateLEDTask extends TimerTask {

        @Override
        public void run() {
            mCount++;
            if (mCount == 2) {
                Log.i("RegisterFailed", "com.example.myled.LedBlinkReceiver.LED_ORANGE : ");
                adbcommand("echo w 0x08 > ./sys/devices/platform/led_con_h/zigbee_reset");

                mCount = 0;
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

    /**
     * Reads ServerAddress from the initialsetup preferences on each call and tries a TCP connect
     * to port 80 with a 10-second limit. It returns true only if the connect succeeds; a refused
     * connection and any other exception, such as an unresolvable host, both give false.
     */
    public boolean isPortOpen() {
        sharedPreferences = getSharedPreferences("initialsetup", MODE_PRIVATE);
        ServerAddress = sharedPreferences.getString("ServerAddress", "8.8.8.8");
        int port = 80;
        int timeout = 10000;

        try {
            Socket socket = new Socket();
            SocketAddress socketAddress = new InetSocketAddress(ServerAddress, port);
            socket.connect(socketAddress, timeout);
            socket.close();
            Log.e("RegisterFailed", "isPortOpen. ture : ");
            return true;
        } catch (ConnectException ce) {
            ce.printStackTrace();
            Log.e("RegisterFailed", "isPortOpen. ConnectException : " + ce.toString());
            return false;
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("RegisterFailed", "isPortOpen. Exception : " + ex.toString());
            return false;
        }
    }


}
