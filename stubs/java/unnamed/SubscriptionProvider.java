// Stand-in for NetMonster Core (cz.mroczis, JitPack only): the active SIM subscriptions (the default data one when none can be read).
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionProvider {
    private final Context context;

    public SubscriptionProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    @SuppressLint("MissingPermission")
    public List<Integer> getSubscriptionIds() {
        List<Integer> ids = new ArrayList<>();
        try {
            SubscriptionManager manager = context.getSystemService(SubscriptionManager.class);
            List<SubscriptionInfo> infos = manager == null ? null : manager.getActiveSubscriptionInfoList();
            if (infos != null) for (SubscriptionInfo info : infos) ids.add(info.getSubscriptionId());
        } catch (SecurityException ignored) {
        }
        if (ids.isEmpty()) ids.add(SubscriptionManager.getDefaultDataSubscriptionId());
        return ids;
    }
}
