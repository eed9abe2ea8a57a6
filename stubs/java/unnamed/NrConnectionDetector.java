// Stand-in for NetMonster Core (cz.mroczis, JitPack only): NR when the data network is NR (standalone) or the service state reports an NR cell connected next to LTE.
package unnamed;

import android.annotation.SuppressLint;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import cz.mroczis.netmonster.core.NetMonster;

public class NrConnectionDetector implements NetworkTypeDetector {
    @SuppressLint("MissingPermission")
    @Override
    public DetectedNetworkType detect(NetMonster netMonster, SubscriptionTelephony telephony) {
        try {
            TelephonyManager tm = telephony.getTelephonyManager();
            if (tm.getDataNetworkType() == TelephonyManager.NETWORK_TYPE_NR) return new DetectedNetworkType.Nr.Connected();
            ServiceState state = tm.getServiceState();
            if (state != null && state.toString().contains("nrState=CONNECTED")) return new DetectedNetworkType.Nr.Connected();
        } catch (SecurityException ignored) {
        }
        return new DetectedNetworkType.Other();
    }
}
