/*
 * Asks the kiosk's server for the newest app version over HTTP and hands the raw body to a
 * listener. The URL is built from the saved ServerAddress, and the GET goes through one Volley
 * queue shared by every instance. Both outcomes dismiss the optional progress dialog before
 * calling the listener. responselistener must be called before a request completes, because the
 * callbacks read the listener field at that point.
 */
package org.linphone.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

/**
 * Requests to the kiosk's server, the ServerAddress of the setup.
 */
public class RegistrationAppApi {
    protected static final String TAG = "RegistrationAppApi";
    public static final String OTA_VERSION = "OTA_VERSION";
    /**
     * Made once on first use and kept for the whole process.
     */
    private static RequestQueue sRequestQueue;
    private final Context mContext;
    private myVolleyResponse mResponseListener;

    public RegistrationAppApi(Context context) {
        mContext = context;
    }

    public void responselistener(myVolleyResponse listener) {
        mResponseListener = listener;
    }

    /**
     * Asks the server for the newest version of the app, {"newVersion": ..., "apkUrl": ...},
     * showing a progress dialog meanwhile when asked to.
     */
    public void getGetOTAVersionURL(Context context, boolean showProgress) {
        // Read from the constructor's context. The fixed fallback applies only when no address was
        // ever saved.
        String serverAddress = mContext.getSharedPreferences("initialsetup", Context.MODE_PRIVATE)
                .getString("ServerAddress", "8.8.8.8");
        String url = "http://" + serverAddress + "/apks/otaversion";
        Log.i(TAG, "getGetOTAVersionURL : " + url);
        // Null when no dialog is wanted; dismiss accepts that.
        final ProgressDialog progressDialog = showProgress
                ? ProgressDialog.show(context, null, "Checking for update...") : null;

        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        dismiss(progressDialog);
                        // The second argument tags the body, so one listener can tell which
                        // request answered.
                        mResponseListener.OnresponseSuccess(response, OTA_VERSION);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismiss(progressDialog);
                        Log.e(TAG, "getGetOTAVersionURL failed : " + error);
                        mResponseListener.OnresponseFailed(String.valueOf(error));
                    }
                });
        requestQueue().add(request);
    }

    /** The answers are not cached: each check asks the server again. */
    private static synchronized RequestQueue requestQueue() {
        // synchronized keeps two first callers from making two queues. start launches the
        // dispatcher threads, without which added requests would never run.
        if (sRequestQueue == null) {
            sRequestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            sRequestQueue.start();
        }
        return sRequestQueue;
    }

    private static void dismiss(ProgressDialog progressDialog) {
        // isShowing guards against dismissing a dialog that is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
