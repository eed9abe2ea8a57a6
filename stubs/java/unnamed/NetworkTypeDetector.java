// Stand-in for NetMonster Core (cz.mroczis, JitPack only): finds the radio technology of a subscription.
package unnamed;

import cz.mroczis.netmonster.core.NetMonster;

public interface NetworkTypeDetector {
    DetectedNetworkType detect(NetMonster netMonster, SubscriptionTelephony telephony);
}
