// Stand-in for NetMonster Core (cz.mroczis, JitPack only): the TelephonyManager of one subscription.
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SubscriptionTelephony {
    private final TelephonyManager telephony;
    private final int subscriptionId;

    public SubscriptionTelephony(Context context, int subscriptionId) {
        TelephonyManager base = context.getSystemService(TelephonyManager.class);
        this.telephony = subscriptionId >= 0 ? base.createForSubscriptionId(subscriptionId) : base;
        this.subscriptionId = subscriptionId;
    }

    public TelephonyManager getTelephonyManager() {
        return telephony;
    }

    public int getSubscriptionId() {
        return subscriptionId;
    }
}
