package org.linphone.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * Requests to the kiosk's server, the ServerAddress of the setup.
 */
public class RegistrationAppApi {
    protected static final String TAG = "RegistrationAppApi";
    public static final String OTA_VERSION = "OTA_VERSION";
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
        String serverAddress = context.getSharedPreferences("initialsetup", Context.MODE_PRIVATE)
                .getString("ServerAddress", "8.8.8.8");
        String url = "http://" + serverAddress + "/apks/otaversion";
        Log.i(TAG, "getGetOTAVersionURL : " + url);
        final ProgressDialog progressDialog = showProgress
                ? ProgressDialog.show(context, null, "Checking for update...") : null;

        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        dismiss(progressDialog);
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
        Volley.newRequestQueue(mContext.getApplicationContext()).add(request);
    }

    private static void dismiss(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
