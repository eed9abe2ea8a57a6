/*
 * Decides whether tests may run by comparing the traffic already recorded in DataUsage against a
 * per-network data limit stored in preferences.
 */
package com.evtavo.hdmeasure.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.data.DataUsage;

public class TestRunHelper {

    /**
     * When Wi-Fi is connected, the Wi-Fi limit and Wi-Fi counters are used; otherwise the mobile
     * ones. A limit of -1, which is also the default when no value is stored, means no limit, and
     * a non-numeric preference makes Integer.parseInt throw. Usage is reduced by integer division,
     * so 2,500,000 bytes counts as 2 and passes a limit of 3.
     */
    public static boolean canRunTests(Context context, DataUsage dataUsage){
        SharedPreferences prefs = PreferenceHelper.getPreferences(context);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        boolean wifiConnected = wifiInfo.isConnected();
        int dataLimit;
        long dataUse;

        if(wifiConnected){
            dataLimit = Integer.parseInt(prefs.getString(context.getString(R.string.sb_dataWifiLimit), "-1"));
            dataUse   = dataUsage.getWifiDl() + dataUsage.getWifiUl();
        }else{
            dataLimit = Integer.parseInt(prefs.getString(context.getString(R.string.sb_dataMobileLimit), "-1"));
            dataUse   = dataUsage.getMobileDl() + dataUsage.getMobileUl();
        }

        dataUse /= 1000000;// bytes to megabytes
        return (dataLimit == -1 || dataUse < dataLimit);
    }
}
