package com.dortatix.framework.services.device.helpers.connectivity;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * ConnectivitySettings - switches of the device's connectivity the framework may read or set.
 */
public class ConnectivitySettings {
    private final Context mContext;

    public ConnectivitySettings(Context context) {
        mContext = context;
    }

    public boolean IsWifiEnabled() {
        WifiManager wm = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm != null && wm.isWifiEnabled();
    }

    // false when the platform does not let apps switch Wi-Fi
    @SuppressWarnings("deprecation")
    public boolean SetWifiEnabled(boolean enabled) {
        WifiManager wm = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm != null && wm.setWifiEnabled(enabled);
    }
}
