// Stand-in for NetMonster Core (cz.mroczis, JitPack only): entry point that hands out the telephony of one subscription.
package cz.mroczis.netmonster.core;

import android.content.Context;

import unnamed.SubscriptionProvider;
import unnamed.SubscriptionTelephony;

public class NetMonster {
    private final Context context;
    private final SubscriptionProvider subscriptions;

    public NetMonster(Context context, SubscriptionProvider subscriptions) {
        this.context = context.getApplicationContext();
        this.subscriptions = subscriptions;
    }

    public SubscriptionTelephony getTelephony(int subscriptionId) {
        return new SubscriptionTelephony(context, subscriptionId);
    }
}
