/*
 * Full-screen web page for the idle state: it writes one value to a device file through a root
 * shell, loads the URL stored as "WebPage1" in the "initialsetup" preferences and keeps links
 * inside the WebView. Every ten seconds a Timer runs ServerCheckTask, which tries a TCP connection
 * to port 80 of the saved server address. If that connection fails, the task opens RegisterFailed
 * and finishes this activity. Five taps on the logo set an admin flag and open EnterPassword, and
 * a registered receiver finishes the activity on one action. onDestroy unregisters the receiver
 * and cancels the timer.
 */
package org.linphone.activities.main.settings;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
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
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Timer;
import java.util.TimerTask;

import org.linphone.R;
import org.linphone.api.RegistrationAppApi;
import org.linphone.api.myVolleyResponse;

public class NoCallWebview extends Activity {
    Button btnBack;
    WebView webview;

    private String mWebPage1URL;
    private SharedPreferences sharedPreferences;
    Timer NoCallTimer;
    NoCallReceiver myReceiver;

    /**
     * Static, so taps are counted across instances; reset to 0 on the fifth tap.
     */
    private static int mlogotouchCount = 0;
    long referenceId;

    private static SharedPreferences settings;
    protected static final String TAG = "NoCallWebview";

    private String ServerAddress;

    private final String sharedPrefsFile = "org.sipdroid.sipua_preferences";

    private myVolleyResponse myvolleyResponse;
    private SharedPreferences sharedpreferences ;


    private static int mLedFlowCount = 0;
    private Context mCtx;
    private ProgressDialog mProgressDialog;
    private String DownloadAPKFileName,APKLocalURL,DownloadCreatedtime;
    private DownloadManager downloadmanager;

    private String URL = "http://203.0.113.10/apks/registrationapp.apk";
    private String APKUrl;
    private boolean isFAILED = false;

    private String APIVersionNumber;
    private RegistrationAppApi mRegistrationAppApi;
    private int SelectedPOS;
    private String JsaonStringFromFile,CustomerDetailsJasonString,CustomerDetailsALLString;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.incallwebview);

        mCtx = this;

        sharedpreferences = getSharedPreferences("KioskLauncher", MODE_PRIVATE);

        /*Off LED1 */
        Log.i("NoCallWebview","com.example.myled.NoCallWebview.LED_OFF : ");
        // Runs on the UI thread before the page is set up, so onCreate waits until the su shell
        // exits.
        adbcommand("echo w 0x02 > ./sys/devices/platform/led_con_h/zigbee_reset");

        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("com.microsquare.kovaapp.FINISH.NOCALL");
        myReceiver = new NoCallReceiver();
        // Unregistered in onDestroy.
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
                    Intent intent = new Intent(NoCallWebview.this, EnterPassword.class);
                    startActivity(intent);
                }

            }
        });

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
        // Keeps link navigation inside this WebView instead of an external browser.
        webview.setWebViewClient(new MyWebViewClient());

        openURL();

        NoCallTimer = new Timer();
        TimerTask serverCheckTask = new ServerCheckTask();
        // First check runs at once, then every 10000 ms; each check can block for up to its 10000
        // ms connect timeout, and fixed-rate scheduling runs late checks in quick succession to
        // catch up.
        NoCallTimer.scheduleAtFixedRate(serverCheckTask, 0, 10000); // you can change time according your requirement..!

    }
    private void openURL() {

        getSetupData();

        Log.i("NoCallWebview","mWebPage1URL : "+mWebPage1URL);

        // Loads the empty string if WebPage1 was never saved.
        webview.loadUrl(mWebPage1URL);
        webview.requestFocus();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells WebView the load has been handled by this view.
            view.loadUrl(url);

            return true;
        }
    }

    private void getSetupData() {

        sharedPreferences = getSharedPreferences("initialsetup", MODE_PRIVATE);
        mWebPage1URL = sharedPreferences.getString("WebPage1", "");

        Log.e("NoCallWebview", "WebPage1 " + mWebPage1URL);

    }

    /**
     * Starts a su process, writes the command and an exit line to its stdin, and reads its stdout
     * to the end, joining lines with a space. Blocks until the shell closes its output. Any
     * exception is printed and the empty string is returned.
     */
    public String adbcommand(String command){


        String excresult ="";

        try
        {
            Process process = Runtime.getRuntime().exec("su");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(command + "\n");
            // exit ends the shell after the command, so the read loop below reaches end of stream.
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

        if (myReceiver != null)
            unregisterReceiver(myReceiver);

        if (NoCallTimer != null)
        {
            // Stops further server checks once the activity is gone.
            NoCallTimer.cancel();
        }
        mLedFlowCount = 0;
    }


    /**
     * Runs on the Timer thread, which keeps the blocking socket connect in isPortOpen off the UI
     * thread.
     */
    class ServerCheckTask extends TimerTask {

        @Override
        public void run() {


             if(isPortOpen())
                {
                    Log.e(TAG, "isConecctedToInternet. ture : ");

                }
                else
                {
                    Log.e(TAG, "isConecctedToInternet. false : ");

                    // On a failed check the failure screen opens and this activity finishes; the
                    // timer keeps running until onDestroy cancels it.
                    Intent intent = new Intent(NoCallWebview.this, RegisterFailed.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }

        }

    }

    /**
     * Reads the address on every call, so a changed ServerAddress preference takes effect at the
     * next check, with a fixed default address when none is saved. Returns true only when a TCP
     * connection to port 80 completes within 10000 ms. A refused connection, a timeout, an
     * unresolvable host or any other exception gives false.
     */
    public boolean isPortOpen(){

        sharedPreferences = getSharedPreferences("initialsetup", MODE_PRIVATE);
        ServerAddress = sharedPreferences.getString("ServerAddress","8.8.8.8");
        int port = 80;
        final int timeout = 10000;
        try {
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(ServerAddress, port), timeout);
            // Closed right after connecting; only reachability is tested, and no data is sent.
            socket.close();
            Log.e(TAG, "isPortOpen. ture : ");
            return true;

        } catch (ConnectException ce){
            ce.printStackTrace();
            Log.e(TAG, "isPortOpen. ConnectException : "+ce.toString());
            return false;
        } catch (Exception ex){
            ex.printStackTrace();
            Log.e(TAG, "isPortOpen. Exception : "+ex.toString());
            return false;
        }

    }

    class NoCallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Action is matched ignoring case; the filter set up in onCreate admits only this
            // action.
            if (intent.getAction().equalsIgnoreCase("com.microsquare.kovaapp.FINISH.NOCALL")) {
                Log.e("InCallWebview", "com.microsquare.kovaapp.FINISH.NOCALL: ");

                finish();
            }

        }
    }

}
