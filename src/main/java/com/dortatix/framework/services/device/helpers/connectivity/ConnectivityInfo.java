package com.dortatix.framework.services.device.helpers.connectivity;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * ConnectivityInfo - connectivity facts of the device: NFC state and SIM presence.
 */
public class ConnectivityInfo {
    // below Android Q the subscriber id may still be read
    public static final boolean m_IsDeviceBelowAndroidQ = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;

    private final Context mContext;

    public ConnectivityInfo(Context context) {
        mContext = context;
    }

    // true when the device has NFC and it is switched on
    public boolean GetNFCStatus(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    // true when a SIM card is in (any state but absent / unknown)
    public boolean GetSimCardExistence() {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) return false;
        int state = tm.getSimState();
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }
}
