/*
 * Handles a broadcast by checking whether Wi-Fi, mobile or Ethernet networks are available, and
 * opens RegisterFailed when none of the three is. When at least one is available it only logs.
 */
package org.linphone.activities.main.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class IntenetConnectionReceiver extends BroadcastReceiver {
    public IntenetConnectionReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // All three lookups fetch the same system service; only the network type queried differs.
        ConnectivityManager wifiConMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo Wifi = wifiConMgr
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        ConnectivityManager eth0ConMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo eth0 = eth0ConMgr
                .getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);

        ConnectivityManager gprsConMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo GPRS = gprsConMgr
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);


            Log.e("Network Available ", "Flag No 0");

        // a network type missing on the device counts as unavailable
        boolean wifiAvailable = Wifi != null && Wifi.isAvailable();
        boolean gprsAvailable = GPRS != null && GPRS.isAvailable();
        boolean eth0Available = eth0 != null && eth0.isAvailable();

        // Example: Wi-Fi present but unavailable, no mobile radio (null) and no Ethernet (null)
        // make all three flags false, so the failure screen opens.
        if (!wifiAvailable && !gprsAvailable && !eth0Available) {

            Log.e("Network Not Available ", "Flag No 2");
            // Started from a receiver context, so FLAG_ACTIVITY_NEW_TASK is needed to launch an
            // activity; CLEAR_TOP clears activities above an existing RegisterFailed in its task.
            Intent intent1 = new Intent(context, RegisterFailed.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent1);


        }
        else {
            Log.e("Network Available ", "Flag No 1");
        }



    }
}
