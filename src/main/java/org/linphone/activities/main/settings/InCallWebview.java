/*
 * Full-screen web page for the in-call state: it loads the URL saved as "WebPage2" in the
 * "initialsetup" preferences and keeps every link inside the same WebView. On creation it writes a
 * value to a device file through a root shell. A Timer then runs UpdateLEDTask once a second,
 * writing alternating values on ticks 2 to 8 and cancelling itself after the last one. Five taps
 * on the logo set an admin flag in preferences and open EnterPassword. A receiver registered in
 * onCreate finishes the activity on one action, and onDestroy unregisters it and cancels the
 * timer.
 */
package org.linphone.activities.main.settings;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.util.Timer;
import java.util.TimerTask;

import org.linphone.R;

public class InCallWebview extends Activity{
    Button btnBack;
    WebView webview;

    private String mWebPage2URL;
    private SharedPreferences sharedPreferences;
    /**
     * Created with the instance and scheduled in onCreate; it is cancelled either by the task on
     * its eighth tick or in onDestroy.
     */
    Timer timer= new Timer();
    MyReceiver myReceiver;
        /**
         * Static, so the tap count is shared by all instances and survives the activity being
         * recreated.
         */
        private static int mlogotouchCount = 0;


    /**
     * Static tick counter for UpdateLEDTask; it is reset to 0 only on tick 8.
     */
    private static int mCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.incallwebview);

        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("com.microsquare.kovaapp.FINISH.INCALL");
        myReceiver = new MyReceiver();
        registerReceiver(myReceiver, intentfilter);

        ImageView logo = findViewById(R.id.keanslogo);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mlogotouchCount++;

                // five taps on the logo open the admin password screen
                if (mlogotouchCount == 5) {
                    mlogotouchCount = 0;

                    sharedPreferences = getSharedPreferences("initialsetup", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // commit writes synchronously, so the flag is stored before EnterPassword
                    // starts.
                    editor.putBoolean("isKovaAdmin",true);
                    editor.commit();
                    Intent intent = new Intent(InCallWebview.this, EnterPassword.class);
                    startActivity(intent);
                }

            }
        });
        /*On LED1 */
                Log.i("InCallWebview","com.example.myled.LedBlinkReceiver.LED_ON : ");
        // Goes through adbcommand, so it needs a working su binary; on failure the exception is
        // only printed and the page still loads.
        adbcommand("echo w 0x03 > ./sys/devices/platform/led_con_h/zigbee_reset");

        TimerTask ledTask = new UpdateLEDTask();

        // First run is immediate (delay 0), then every 1000 ms; the task runs on the Timer's own
        // thread, not the UI thread.
        timer.scheduleAtFixedRate(ledTask, 0, 1000); // you can change time according your requirement..!

        webview = findViewById(R.id.webview1);
        WebSettings webSettings =  webview.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);

        webview.measure(100, 100);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Without this client, links would be handed to an external browser; the override keeps
        // navigation in this view.
        webview.setWebViewClient(new MyWebViewClient());

        openURL();
    }

    /**
     * getSetupData must run first so that mWebPage2URL is set; if the preference is missing the
     * URL is the empty string.
     */
    private void openURL() {

                getSetupData();

        webview.loadUrl(mWebPage2URL);
        webview.requestFocus();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link in the same view and returns true to tell WebView the load has been
            // handled here.
            view.loadUrl(url);

            return true;
        }
    }

    private void getSetupData() {

        sharedPreferences = getSharedPreferences("initialsetup", MODE_PRIVATE);
        mWebPage2URL = sharedPreferences.getString("WebPage2", "");

        Log.e("InCallWebview", "mWebPage2 " + mWebPage2URL);

    }

    /**
     * Starts a su process, writes the command and an exit line to its stdin, then reads its stdout
     * to the end, joining lines with a space. Blocks the calling thread until the shell closes its
     * output. Any exception is printed and the empty string is returned.
     */
    public String adbcommand(String command){


        String excresult ="";

        try
        {
            Process process = Runtime.getRuntime().exec("su");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(command + "\n");
            // exit makes the shell end after the command, so the readLine loop below reaches end
            // of stream.
            os.writeBytes("exit\n");
            os.flush();

            BufferedReader input = new BufferedReader(new InputStreamReader(process
                    .getInputStream()));
            String line;
            StringBuffer output = new StringBuffer();
            while ((line = input.readLine()) != null) {
                output.append(line+ " ");
            }
            excresult = output.toString();
            Log.d("Robin2 ", excresult);

            os.close();
            input.close();
            process.destroy();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return excresult;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("InCallWebview", "InCallWebviewonDestroy: ");
        // Unregisters the receiver registered in onCreate so it does not outlive the activity.
        if (myReceiver != null)
            unregisterReceiver(myReceiver);


        if(timer != null)
        {
            // Stops further UpdateLEDTask ticks; calling cancel again after the task has already
            // cancelled the timer has no effect.
            timer.cancel();
        }

    }

    /**
     * Each tick increments mCount: tick 1 does nothing, ticks 2 to 8 each write one value, and
     * tick 8 resets the count and cancels the timer, so one run lasts about eight seconds.
     */
    class UpdateLEDTask extends TimerTask {

        @Override
        public void run() {

            mCount = mCount + 1;

            if (mCount == 2) {
                Log.e("InCallWebview","com.example.myled.LedBlinkReceiver.LED_RED : ");

                adbcommand("echo w 0x04 > ./sys/devices/platform/led_con_h/zigbee_reset");
                    }
            else if (mCount == 3) {
                /*Off LED1 */
                Log.e("InCallWebview","com.example.myled.LedBlinkReceiver.LED_OFF : ");

                adbcommand("echo w 0x02 > ./sys/devices/platform/led_con_h/zigbee_reset");

            }
            else if (mCount == 4) {
                /*On LED1 */
                Log.e("InCallWebview","com.example.myled.LedBlinkReceiver.LED_ON : ");

                adbcommand("echo w 0x03 > ./sys/devices/platform/led_con_h/zigbee_reset");

            }

            else if (mCount == 5) {
                /*Off LED1 */
                Log.e("InCallWebview","com.example.myled.LedBlinkReceiver.LED_OFF : ");

                adbcommand("echo w 0x02 > ./sys/devices/platform/led_con_h/zigbee_reset");

            }
            else if (mCount == 6) {
                 /*On LED1 */
                Log.e("InCallWebview","com.example.myled.LedBlinkReceiver.LED_ON : ");

                adbcommand("echo w 0x03 > ./sys/devices/platform/led_con_h/zigbee_reset");

            }
            else if (mCount == 7) {
                /*Off LED1 */
                Log.e("InCallWebview","com.example.myled.LedBlinkReceiver.LED_OFF : ");

                adbcommand("echo w 0x02 > ./sys/devices/platform/led_con_h/zigbee_reset");

            }
            else if(mCount == 8) {
                /*On LED1 */
                Log.e("InCallWebview","com.example.myled.LedBlinkReceiver.LED_ON : ");

                adbcommand("echo w 0x03 > ./sys/devices/platform/led_con_h/zigbee_reset");

                // Reset before cancelling so a later run counts from zero again.
                mCount = 0;

                if (timer != null) {
                    timer.cancel();
                }
            }
        }

    }

    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Action is matched ignoring case; the filter set up in onCreate admits only this
            // action.
            if (intent.getAction().equalsIgnoreCase("com.microsquare.kovaapp.FINISH.INCALL")) {
                Log.e("InCallWebview", "com.microsquare.kovaapp.FINISH.INCALL: ");

                finish();
            }

        }
    }

}
